/*
 * Builds a fixed-layout white panel with a bordered preview image on the left and, on the right,
 * bold headings above read-only text panes for theme, duration, learning target and preconditions,
 * plus a button that passes the movie value to Start.StartFlash. The constructor stores every
 * string first, and initialize then copies them into components once. After that, the setters
 * change only the stored fields or references, not the components already on the panel. Whether
 * the preview loaded is kept in exists, which callers can query before calling flushImage to
 * release the image data.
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

public class UmlView extends JPanel {
	private static final long serialVersionUID = 1L;
	
    private JButton jbStartAnim = null;
    private JLabel jlAnimInfo = null;
    private String labelText;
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
        
    private String aim = null;
    private String aimText = null;
    private String preconditions = null;
    private String preconditionsText = null;
        
    private String buttonText = null;
    private JTextPane jtpLearningTargetContent = null;
    private JTextPane jtpPreconditionsContent = null;
	
	private JLabel jlLearnTarget = null ;
    private JLabel jlPreconditions = null ;
    
    /**
     * True only when Start.loadImage returned a non-null icon without throwing a
     * NullPointerException. Any other outcome leaves it false, so the panel still appears, just
     * without a preview.
     */
    private boolean exists;
        
    private String test;

	/**
	 * All fields are assigned before initialize runs because initialize reads them. Calling it
	 * earlier would fill the components with nulls.
	 */
	public UmlView(String text, String buttonText, String moviePath, String theme, String time, String themeText, 
			String timeText, String movie, String aim, String aimText, String preconditions, String preconditionsText) {
		
		this.labelText = text;
       	this.buttonText = buttonText;
        this.moviePath = moviePath;
        
        this.theme = theme;
        this.time = time;
        this.themeText = themeText;
        this.timeText = timeText;
        
        this.movie = movie;
        
        this.aim = aim;
        this.aimText = aimText;
        this.preconditions = preconditions;
        this.preconditionsText = preconditionsText;
        
		initialize();
	}


	/**
	 * Positions are absolute because the layout is null. The image label spans x 15 to 518, so the
	 * text column starts at x 555. Each heading is 31 high, with its pane starting 30 below it:
	 * theme at 15 with content 45 to 136, duration at 165 and 195, target at 255 with content 285
	 * to 346, preconditions at 375 with content 405 to 466.
	 */
	private void initialize() {

	        
        jlPreconditions = new JLabel();				// preconditions field
        jlPreconditions.setBounds(new Rectangle(555, 375, 391, 31));
        jlPreconditions.setText(preconditions);
        jlPreconditions.setFont(new Font("Arial", Font.BOLD, 16));
        
        jlLearnTarget = new JLabel();				// learning target field
        jlLearnTarget.setBounds(new Rectangle(555, 255, 391, 31));
        jlLearnTarget.setText(aim);
        jlLearnTarget.setFont(new Font("Arial", Font.BOLD, 16));
        
   		// The pane is read-only so the displayed text cannot be edited; it is still selectable.
   		jlDurationContent = new JTextPane();
   		jlDurationContent.setBounds(new Rectangle(555, 195, 406, 31));
   		jlDurationContent.setFont(new Font("Arial", Font.PLAIN, 14));
   		jlDurationContent.setEditable(false);
   		jlDurationContent.setText(timeText);
        
        jlThemeContent = new JTextPane();
        jlThemeContent.setBounds(new Rectangle(555, 45, 406, 91));
        jlThemeContent.setFont(new Font("Arial", Font.PLAIN, 14));
        jlThemeContent.setEditable(false);
        jlThemeContent.setText(themeText);    //inserted theme content

        jlDuration = new JLabel();
        jlDuration.setBounds(new Rectangle(555, 165, 76, 31));
        jlDuration.setFont(new Font("Arial", Font.BOLD, 16));
        jlDuration.setBackground(Color.white);
        jlDuration.setText(time);

        jlTheme = new JLabel();
        jlTheme.setBounds(new Rectangle(555, 15, 76, 31));
        jlTheme.setFont(new Font("Arial", Font.BOLD, 16));
        jlTheme.setBackground(Color.white);
        jlTheme.setText(theme);
        
        jlAnimInfo = new JLabel();
        // A square 503 by 503 area at 15,15 holds the preview icon at its own size; larger images
        // are clipped by the label bounds.
        jlAnimInfo.setBounds(new Rectangle(15, 15, 503, 503));
        //the preview image is loaded from the movie path
        
		try {
			
			// A NullPointerException raised while loading is caught and treated as "no image", so
			// construction always completes. A null icon without an exception also yields false.
			jlAnimInfo.setIcon(Start.loadImage(moviePath));
			exists = jlAnimInfo.getIcon() != null;
			
		} catch (NullPointerException e) {
			exists = false;
		}
		
        // The border is set whether or not an image loaded, so an empty frame marks a missing
        // preview.
        jlAnimInfo.setBorder(BorderFactory.createLineBorder(Color.black,1));

        //frame configurations
        this.setSize(GuiDefs.TabbedPanePanelSize);
        this.setPreferredSize(GuiDefs.TabbedPanePanelSize);
        // With a null layout, each component shows only if it has bounds or a size and location.
        // That is why every component here and in the lazy getters sets them explicitly.
        this.setLayout(null);
        this.setBackground(Color.white);
        this.add(getJbStartAnim(), null);
        this.add(jlAnimInfo, null);
        this.add(jlTheme, null);
        this.add(jlDuration, null);
        this.add(jlThemeContent, null);
        this.add(jlDurationContent, null);
        this.add(getJtpLearningTargetContent(), null);
        this.add(getJtpPreconditionsContent(), null);
        this.add(jlLearnTarget, null);
        this.add(jlPreconditions, null);
        
	}
	
	/**
	 * Expects the label to hold an ImageIcon. If loading failed, getIcon returns null and this
	 * throws a NullPointerException, so check isExists first. Flushing drops the image's cached
	 * pixel data while the icon stays attached to the label.
	 */
	public void flushImage(){
		ImageIcon icon= (ImageIcon) jlAnimInfo.getIcon();
		
		icon.getImage().flush();
		
		icon=null;
	}
	
	
    /**
     * Creates the button once and returns the same instance afterwards. The "Start" caption is
     * immediately replaced by buttonText, so a null buttonText leaves the button without a
     * caption.
     */
    private JButton getJbStartAnim() {
        if(jbStartAnim == null) {
            jbStartAnim = new JButton("Start");
            jbStartAnim.setText(buttonText);
            jbStartAnim.setLocation(690, 510);
            jbStartAnim.setSize(GuiDefs.startButtonSize);
            jbStartAnim.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                		// Reads the movie field at click time, not at construction, so a later
                		// setMovie changes what this button starts.
                		Start.StartFlash(movie);
                }
            });
        }
        return jbStartAnim;
    } 
    
    
    
    /**
     * Lazily built and called once from initialize; its text comes from aimText as it stood at
     * that moment.
     */
    private JTextPane getJtpLearningTargetContent() {
        if(jtpLearningTargetContent == null) {
            jtpLearningTargetContent = new JTextPane();
            jtpLearningTargetContent.setBounds(new java.awt.Rectangle(555, 285, 406, 61));
            jtpLearningTargetContent.setEditable(false);
            jtpLearningTargetContent.setText(aimText);
            jtpLearningTargetContent.setFont(new Font("Arial", Font.PLAIN, 14));
        }
        return jtpLearningTargetContent;
    }
    
    
    
    /**
     * Same lazy pattern as the learning-target pane, filled from preconditionsText at construction
     * time.
     */
    private JTextPane getJtpPreconditionsContent() {
        if(jtpPreconditionsContent == null) {
            jtpPreconditionsContent = new JTextPane();
            jtpPreconditionsContent.setBounds(new java.awt.Rectangle(555, 405, 406, 61));
            jtpPreconditionsContent.setEditable(false);
            jtpPreconditionsContent.setText(preconditionsText);
            jtpPreconditionsContent.setFont(new Font("Arial", Font.PLAIN, 14));
        }
        return jtpPreconditionsContent;
    }


	public String getAim() {
		return aim;
	}


	public void setAim(String aim) {
		this.aim = aim;
	}


	public String getAimText() {
		return aimText;
	}


	public void setAimText(String aimText) {
		this.aimText = aimText;
	}


	public String getButtonText() {
		return buttonText;
	}


	public void setButtonText(String buttonText) {
		this.buttonText = buttonText;
	}


	public boolean isExists() {
		return exists;
	}


	/**
	 * Changes only the flag; it neither loads nor removes the preview image.
	 */
	public void setExists(boolean exists) {
		this.exists = exists;
	}


	public JLabel getJlAnimInfo() {
		return jlAnimInfo;
	}


	/**
	 * Swaps only the reference. The label added in initialize stays on the panel, and flushImage
	 * would then act on the new label's icon.
	 */
	public void setJlAnimInfo(JLabel jlAnimInfo) {
		this.jlAnimInfo = jlAnimInfo;
	}


	public JLabel getJlDuration() {
		return jlDuration;
	}


	public void setJlDuration(JLabel jlDuration) {
		this.jlDuration = jlDuration;
	}


	public JTextPane getJlDurationContent() {
		return jlDurationContent;
	}


	public void setJlDurationContent(JTextPane jlDurationContent) {
		this.jlDurationContent = jlDurationContent;
	}


	public JLabel getJlLearnTarget() {
		return jlLearnTarget;
	}


	public void setJlLearnTarget(JLabel jlLearnTarget) {
		this.jlLearnTarget = jlLearnTarget;
	}



	public JLabel getJlTheme() {
		return jlTheme;
	}


	public void setJlTheme(JLabel jlTheme) {
		this.jlTheme = jlTheme;
	}


	public JTextPane getJlThemeContent() {
		return jlThemeContent;
	}


	public void setJlThemeContent(JTextPane jlThemeContent) {
		this.jlThemeContent = jlThemeContent;
	}


	public JLabel getJlPreconditions() {
		return jlPreconditions;
	}


	public void setJlPreconditions(JLabel jlPreconditions) {
		this.jlPreconditions = jlPreconditions;
	}


	public String getLabelText() {
		return labelText;
	}


	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}


	public String getMovie() {
		return movie;
	}


	public void setMovie(String movie) {
		this.movie = movie;
	}


	public String getMoviePath() {
		return moviePath;
	}


	public void setMoviePath(String moviePath) {
		this.moviePath = moviePath;
	}


	public String getPreconditions() {
		return preconditions;
	}


	public void setPreconditions(String preconditions) {
		this.preconditions = preconditions;
	}


	public String getPreconditionsText() {
		return preconditionsText;
	}


	public void setPreconditionsText(String preconditionsText) {
		this.preconditionsText = preconditionsText;
	}


	public String getTest() {
		return test;
	}


	public void setTest(String test) {
		this.test = test;
	}


	public String getTheme() {
		return theme;
	}


	public void setTheme(String theme) {
		this.theme = theme;
	}


	public String getThemeText() {
		return themeText;
	}


	public void setThemeText(String themeText) {
		this.themeText = themeText;
	}


	public String getTime() {
		return time;
	}


	public void setTime(String time) {
		this.time = time;
	}


	public String getTimeText() {
		return timeText;
	}


	public void setTimeText(String timeText) {
		this.timeText = timeText;
	}

	/**
	 * Because initialize has already added the original button, this replacement is neither added
	 * to the panel nor removed from it. getJbStartAnim will simply return it from then on.
	 */
	public void setJbStartAnim(JButton jbStartAnim) {
		this.jbStartAnim = jbStartAnim;
	}


	public void setJtpLearningTargetContent(JTextPane jtpLearningTargetContent) {
		this.jtpLearningTargetContent = jtpLearningTargetContent;
	}


	public void setJtpPreconditionsContent(JTextPane jtpPreconditionsContent) {
		this.jtpPreconditionsContent = jtpPreconditionsContent;
	}

}
