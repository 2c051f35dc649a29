/*
 * Builds a white info panel with absolute positioning: a 503x503 picture on the left and, in a
 * column at x = 555, four bold headings each followed by a read-only text pane for theme,
 * duration, learning aims and prior knowledge, plus a start button below. All components are
 * created and placed once in initialize from strings stored by the constructor; the accessors
 * afterwards only read or replace fields and never rebuild or re-add anything. Clicking the start
 * button passes the current movie value to Start.StartFlash, and flushImage lets a caller release
 * the picture's image data.
 */
package emi;

import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Participants.java
 * Participants panel mit Thema, Dauer, Lernzielen und Vorkenntnissen des Patterns.
 */
public class Participants extends JPanel
{

    private static final long serialVersionUID = 1L;
    private JButton jbStartAnim = null;
    private JLabel jlAnimInfo = null;
    private String labelText;
    /**
     * moviePath holds the path of the picture shown in jlAnimInfo, while movie is the value the
     * start button hands to Start.StartFlash.
     */
    private String moviePath;
    private JLabel jlTheme = null;
    private JLabel jlDuration = null;
    private JTextPane jlThemeContent = null;
    private JTextPane jlDurationContent = null;
    private String theme = null;
    private String time = null;
    private String themeText = null;
    private String timeText = null;
    private String movie = null;
    /**
     * aim and preconditions hold heading texts; aimText and preconditionsText hold the body texts
     * shown beneath them.
     */
    private String aim = null;
    private String aimText = null;
    private String preconditions = null;
    private String preconditionsText = null;
    private String buttonText = null;
    private JTextPane jtpLearningTargetContent = null;
    private JTextPane jtpPreconditionsContent = null;
    private JLabel jlLearningTarget = null;
    private JLabel jlPreconditions = null;
    private BorderFactory myBorder;
    private boolean exists; // wird false, wenn das Bild nicht geladen werden kann
    private String test;


    /**
     * Participants Konstruktor
     * @param text Beschriftung
     * @param buttonText Button text fuer startbutton
     * @param path pfad des Bildes
     * @param theme thema
     * @param time zeit
     * @param themeText thema text
     * @param timeText zeit text
     * @param movie animation
     * @param aimHead ueberschriften lerziele
     * @param aim lerziele
     * @param preconditionsHead vorkenntnisse ueberschrift
     * @param preconditions vorkenntnisse
     */
    public Participants(String text, String buttonText, String path, String theme,
            String time, String themeText, String timeText, String movie,
            String aimHead, String aim, String preconditionsHead, String preconditions)
    {
        this.labelText = text;
        this.buttonText = buttonText;
        this.moviePath = path;
        this.theme = theme;
        this.time = time;
        this.themeText = themeText;
        this.timeText = timeText;
        this.movie = movie;
        // The parameter names shift here: the aimHead and preconditionsHead headings go into aim
        // and preconditions, the body parameters into aimText and preconditionsText.
        this.aim = aimHead;
        this.aimText = aim;
        this.preconditions = preconditionsHead;
        this.preconditionsText = preconditions;
        // initialize reads every field assigned above, so it has to run after all of them.
        this.initialize();
    }


    /**
     * Methode um das Interface des Participants panel zu erstellen.
     */
    private void initialize()
    {
        jlPreconditions = new JLabel();
        // Layout is absolute, so each component gets explicit bounds; in the right column every
        // heading sits 30 pixels above its text pane, here 375 and 405.
        jlPreconditions.setBounds(new Rectangle(555, 375, 376, 31));
        jlPreconditions.setText(preconditions);
        jlPreconditions.setFont(new java.awt.Font("Arial", Font.BOLD, 16));

        jlLearningTarget = new JLabel();
        jlLearningTarget.setBounds(new Rectangle(555, 255, 376, 31));
        jlLearningTarget.setText(aim);
        jlLearningTarget.setFont(new java.awt.Font("Arial", Font.BOLD, 16));

        jlDurationContent = new JTextPane();
        jlDurationContent.setBounds(new Rectangle(555, 195, 406, 31));
        jlDurationContent.setFont(new java.awt.Font("Arial", Font.PLAIN, 14));
        jlDurationContent.setEditable(false);
        jlDurationContent.setText(timeText);

        jlThemeContent = new JTextPane();
        jlThemeContent.setBounds(new Rectangle(555, 45, 406, 91));
        jlThemeContent.setFont(new java.awt.Font("Arial", Font.PLAIN, 14));
        jlThemeContent.setEditable(false);
        jlThemeContent.setText(themeText);

        jlDuration = new JLabel();
        jlDuration.setBounds(new Rectangle(555, 165, 61, 31));
        jlDuration.setFont(new java.awt.Font("Arial", Font.BOLD, 16));
        jlDuration.setBackground(Color.white);
        jlDuration.setText(time);

        jlTheme = new JLabel();
        jlTheme.setBounds(new Rectangle(555, 15, 61, 31));
        jlTheme.setFont(new java.awt.Font("Arial", Font.BOLD, 16));
        jlTheme.setBackground(Color.white);
        jlTheme.setText(theme);

        jlAnimInfo = new JLabel();
        jlAnimInfo.setBounds(new Rectangle(15, 15, 503, 503));
        try
        {
            // exists ends up true only when an icon was actually set; a null result or a
            // NullPointerException during loading both leave it false.
            jlAnimInfo.setIcon(Start.loadImage(moviePath)); // Bild aus dem Pfad
                                                            // holen
            exists = jlAnimInfo.getIcon() != null;
        } catch(NullPointerException n)
        {
            exists = false;
        }
        // The one-pixel black border frames the picture area even when no image was loaded.
        jlAnimInfo.setBorder(BorderFactory.createLineBorder(Color.black, 1));
        this.setSize(GuiDefs.TabbedPanePanelSize);
        this.setPreferredSize(GuiDefs.TabbedPanePanelSize);
        // With a null layout the setBounds calls above decide every position and the children's
        // preferred sizes are not used.
        this.setLayout(null);
        this.setBackground(Color.white);
        // Calling the lazy getters here means the button and the two lower text panes exist from
        // construction on.
        this.add(getJbStartAnim(), null);
        this.add(jlAnimInfo, null);
        this.add(jlTheme, null);
        this.add(jlDuration, null);
        this.add(jlThemeContent, null);
        this.add(jlDurationContent, null);
        this.add(getJtpLearningTargetContent(), null);
        this.add(getJtpPreconditionsContent(), null);
        this.add(jlLearningTarget, null);
        this.add(jlPreconditions, null);
    }


    /**
     * Methode die das Bild aus dem jlAnimInfo entlaed
     */
    public void flushImage()
    {
        try
        {
            // The icon is cast to ImageIcon and its Image flushed, which drops its loaded pixel
            // data so it must be recreated if painted again. With no icon, the
            // NullPointerException is caught and reported.
            javax.swing.ImageIcon icon = (ImageIcon)jlAnimInfo.getIcon();
            icon.getImage().flush();
            icon = null;
        } catch(java.lang.NullPointerException npe)
        {
            System.out.println("Fehler bei flush() Methode von Participants");
        }
    }


    /**
     * Methode die den Start Button erstellt.
     * @return Start Button
     */
    private JButton getJbStartAnim()
    {
        if (jbStartAnim == null)
        {
            jbStartAnim = new JButton("Start button");
            jbStartAnim.setText(buttonText);
            // Location and size are set separately; under the null layout they alone place the
            // button.
            jbStartAnim.setLocation(690, 510);
            jbStartAnim.setSize(GuiDefs.startButtonSize);
            jbStartAnim.addActionListener(new ActionListener()
            {

                public void actionPerformed(ActionEvent e)
                {
                    // movie is read when the button is clicked, so a later setMovie changes which
                    // animation is started.
                    Start.StartFlash(movie);
                }
            });
        }
        return jbStartAnim;
    }


    /**
     * Methode um die Lernziele als Inhaltstext zu erstellen.
     * @return JTextPane Objekt
     */
    private JTextPane getJtpLearningTargetContent()
    {
        if (jtpLearningTargetContent == null)
        {
            jtpLearningTargetContent = new JTextPane();
            jtpLearningTargetContent.setBounds(new Rectangle(555, 285, 406, 61));
            jtpLearningTargetContent.setEditable(false);
            jtpLearningTargetContent.setText(aimText);
            jtpLearningTargetContent.setFont(new java.awt.Font("Arial", Font.PLAIN, 14));
        }
        return jtpLearningTargetContent;
    }


    /**
     * Methode um die Vorkenntnisse als Inhaltstext zu erstellen.
     * @return JTextPane Objekt
     */
    private JTextPane getJtpPreconditionsContent()
    {
        if (jtpPreconditionsContent == null)
        {
            jtpPreconditionsContent = new JTextPane();
            jtpPreconditionsContent.setBounds(new Rectangle(555, 405, 406, 61));
            jtpPreconditionsContent.setEditable(false);
            jtpPreconditionsContent.setText(preconditionsText);
            jtpPreconditionsContent.setFont(new java.awt.Font("Arial", Font.PLAIN, 14));
        }
        return jtpPreconditionsContent;
    }


    public String getAim()
    {
        return aim;
    }


    /**
     * Only the stored heading text changes; jlLearningTarget keeps the text it copied in
     * initialize.
     */
    public void setAim(String aim)
    {
        this.aim = aim;
    }


    public String getAimText()
    {
        return aimText;
    }


    /**
     * The learning-aims pane keeps the text it was given in initialize.
     */
    public void setAimText(String aimText)
    {
        this.aimText = aimText;
    }


    public String getButtonText()
    {
        return buttonText;
    }


    /**
     * The button was already created in initialize, so its caption stays unchanged.
     */
    public void setButtonText(String buttonText)
    {
        this.buttonText = buttonText;
    }


    /**
     * Reports whether a picture was set on jlAnimInfo during initialize.
     */
    public boolean isExists()
    {
        return exists;
    }


    /**
     * Overrides the flag without loading or checking any image.
     */
    public void setExists(boolean exists)
    {
        this.exists = exists;
    }


    public JLabel getJlAnimInfo()
    {
        return jlAnimInfo;
    }


    /**
     * Replaces only the field: the label added to the panel stays on screen, while flushImage then
     * works on the new label.
     */
    public void setJlAnimInfo(JLabel jl_anim_info)
    {
        this.jlAnimInfo = jl_anim_info;
    }


    public JLabel getJlDuration()
    {
        return jlDuration;
    }


    /**
     * As with the picture label, the panel keeps showing the original component.
     */
    public void setJlDuration(JLabel jlDauer)
    {
        this.jlDuration = jlDauer;
    }


    public JTextPane getJlDurationContent()
    {
        return jlDurationContent;
    }


    public void setJlDurationContent(JTextPane jlDauerInhalt)
    {
        this.jlDurationContent = jlDauerInhalt;
    }


    public JLabel getJlLearningTarget()
    {
        return jlLearningTarget;
    }


    public void setJlLearningTarget(JLabel jlLernziele)
    {
        this.jlLearningTarget = jlLernziele;
    }


    public JLabel getJlTheme()
    {
        return jlTheme;
    }


    public void setJlTheme(JLabel jlThema)
    {
        this.jlTheme = jlThema;
    }


    public JTextPane getJlThemeContent()
    {
        return jlThemeContent;
    }


    public void setJlThemeContent(JTextPane jlThemaInhalt)
    {
        this.jlThemeContent = jlThemaInhalt;
    }


    public JLabel getJlPreconditions()
    {
        return jlPreconditions;
    }


    public void setJlPreconditions(JLabel jlVorkenntnisse)
    {
        this.jlPreconditions = jlVorkenntnisse;
    }


    public String getLabelText()
    {
        return labelText;
    }


    public void setLabelText(String label_text)
    {
        this.labelText = label_text;
    }


    public String getMovie()
    {
        return movie;
    }


    /**
     * Takes effect on the next click of the start button, because its listener reads this field.
     */
    public void setMovie(String movie)
    {
        this.movie = movie;
    }


    public String getMoviePath()
    {
        return moviePath;
    }


    /**
     * Does not reload the picture; only initialize reads moviePath.
     */
    public void setMoviePath(String moviePath)
    {
        this.moviePath = moviePath;
    }


    public BorderFactory getMyBorder()
    {
        return myBorder;
    }


    public void setMyBorder(BorderFactory myBorder)
    {
        this.myBorder = myBorder;
    }


    public String getPreconditions()
    {
        return preconditions;
    }


    public void setPreconditions(String preconditions)
    {
        this.preconditions = preconditions;
    }


    public String getPreconditionsText()
    {
        return preconditionsText;
    }


    public void setPreconditionsText(String preconditionsText)
    {
        this.preconditionsText = preconditionsText;
    }


    public String getTest()
    {
        return test;
    }


    public void setTest(String test)
    {
        this.test = test;
    }


    public String getTheme()
    {
        return theme;
    }


    /**
     * The theme heading keeps its text; only the stored value changes.
     */
    public void setTheme(String theme)
    {
        this.theme = theme;
    }


    public String getThemeText()
    {
        return themeText;
    }


    public void setThemeText(String themeText)
    {
        this.themeText = themeText;
    }


    public String getTime()
    {
        return time;
    }


    public void setTime(String time)
    {
        this.time = time;
    }


    public String getTimeText()
    {
        return timeText;
    }


    public void setTimeText(String timeText)
    {
        this.timeText = timeText;
    }


    /**
     * getJbStartAnim already ran in initialize, so a button set here is never added to the panel
     * by this class.
     */
    public void setJbStartAnim(JButton jb_start_anim)
    {
        this.jbStartAnim = jb_start_anim;
    }


    /**
     * The lazy getter only builds a pane while the field is null, and initialize has already done
     * so, so a pane set here is not displayed.
     */
    public void setJtpLearningTargetContent(JTextPane jtpLernzieleInhalt)
    {
        this.jtpLearningTargetContent = jtpLernzieleInhalt;
    }


    public void setJtpPreconditionsContent(JTextPane jtpVorkenntnisseInhalt)
    {
        this.jtpPreconditionsContent = jtpVorkenntnisseInhalt;
    }

}
