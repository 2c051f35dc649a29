/*
 * Builds a fixed-size header panel with GridBagLayout: two bold titles stacked on the left, an
 * optional pattern logo and a park button sharing the right-hand cell, and a background image
 * label spanning both columns. The constructor stores the title texts and logo path before
 * initialize runs, because the lazy getters read those fields while creating their components.
 * Clicking the park button works through the main frame's info state, may open the
 * save-configuration dialog, and brings the main frame back to the interface panel.
 */
package emi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * OverviewLabel.java
 * Kopfleiste mit zwei Titeln, dem Logo des Patterns und dem Park Button.
 */
public class OverviewLabel extends JPanel
{

    private static final long serialVersionUID = 1L;
    /**
     * Main frame whose info state and panel switching are driven by the park button's listener.
     */
    private Start mainframe;
    /**
     * Each component below is created on the first call of its getter and reused on later calls.
     */
    private JLabel bluebox = null;
    private JLabel titel1 = null;
    private JLabel titel2 = null;
    private JButton patternLogo = null;
    /**
     * Constructor arguments kept for initialize and the getters; a null path means no logo is
     * added.
     */
    private String text1;
    private String text2;
    private String path;
    private JButton parkButton = null;


    /**
     * OverviewLabel Konstruktor
     * @param s Referenz auf Hauptframe
     * @param text1 Titel 1 des Pattern
     * @param text2 Titel 2 des Patterns
     * @param path Pfad des Logos des Patterns
     */
    public OverviewLabel(Start s, String text1, String text2, String path)
    {
        // These fields must be set before initialize, since getTitel1, getTitel2 and
        // getPatternLogo read them while the panel is built.
        mainframe = s;
        this.text1 = text1;
        this.text2 = text2;
        this.path = path;
        this.initialize();
    }


    /**
     * Methode zum initialisieren des Overviewlabel.
     */
    private void initialize()
    {
        GridBagConstraints pattern_logo_gridBagConstraints = new GridBagConstraints();
        // Logo and park button share cell (1,0) and are both anchored EAST, so only their right
        // insets separate them: the logo stops 123 pixels from the cell's right edge and the
        // button 20, which leaves room for the 50-pixel button beside the logo.
        pattern_logo_gridBagConstraints.insets = new Insets(1, 1, 1, 123);
        pattern_logo_gridBagConstraints.gridx = 1;
        pattern_logo_gridBagConstraints.gridy = 0;
        // Negative internal padding shrinks the logo below its 50x50 preferred size: when laid out
        // at preferred sizes, 50 - 20 gives a 30x30 button.
        pattern_logo_gridBagConstraints.ipadx = -20;
        pattern_logo_gridBagConstraints.ipady = -20;
        pattern_logo_gridBagConstraints.gridheight = 2;
        pattern_logo_gridBagConstraints.fill = GridBagConstraints.NONE;
        pattern_logo_gridBagConstraints.anchor = GridBagConstraints.EAST;
        GridBagConstraints blue_box_gridBagConstraints = new GridBagConstraints();
        // Spanning both columns and both rows, the box lies under the titles, the logo and the
        // button.
        blue_box_gridBagConstraints.gridheight = 2;
        blue_box_gridBagConstraints.gridx = 0;
        blue_box_gridBagConstraints.gridy = 0;
        blue_box_gridBagConstraints.gridwidth = 2;
        GridBagConstraints park_button_gridBagConstraints = new GridBagConstraints();
        park_button_gridBagConstraints.insets = new Insets(1, 1, 1, 20);
        park_button_gridBagConstraints.gridx = 1;
        park_button_gridBagConstraints.gridy = 0;
        park_button_gridBagConstraints.ipadx = 0;
        park_button_gridBagConstraints.ipady = 0;
        park_button_gridBagConstraints.gridheight = 2;
        park_button_gridBagConstraints.fill = GridBagConstraints.NONE;
        park_button_gridBagConstraints.anchor = GridBagConstraints.EAST;
        GridBagConstraints titel2_gridBagConstraints = new GridBagConstraints();
        // ipadx widens each title label by 350 pixels, while the right inset of -317 lets it reach
        // that far past its cell, so column 0 grows by only 18 + 350 - 317 = 51 pixels beyond the
        // text width.
        titel2_gridBagConstraints.insets = new Insets(1, 18, 1, -317);
        titel2_gridBagConstraints.gridy = 1;
        titel2_gridBagConstraints.ipadx = 350;
        titel2_gridBagConstraints.ipady = 14;
        titel2_gridBagConstraints.gridx = 0;
        titel2_gridBagConstraints.anchor = GridBagConstraints.WEST;
        GridBagConstraints titel1_gridBagConstraints = new GridBagConstraints();
        // The top inset of 8 pushes the first title down from the panel's top edge; otherwise it
        // uses the same geometry as the second title in row 1.
        titel1_gridBagConstraints.insets = new Insets(8, 18, 1, -317);
        titel1_gridBagConstraints.gridy = 0;
        titel1_gridBagConstraints.ipadx = 350;
        titel1_gridBagConstraints.ipady = 14;
        titel1_gridBagConstraints.gridx = 0;
        titel1_gridBagConstraints.anchor = GridBagConstraints.WEST;
        // The same size is set as current, preferred, minimum and maximum size, so the enclosing
        // layout can neither stretch nor squeeze the header.
        this.setSize(GuiDefs.overviewLabelSize);
        this.setPreferredSize(GuiDefs.overviewLabelSize);
        this.setMinimumSize(GuiDefs.overviewLabelSize);
        this.setMaximumSize(GuiDefs.overviewLabelSize);
        this.setLayout(new GridBagLayout());
        this.add(getTitel1(), titel1_gridBagConstraints);
        this.add(getTitel2(), titel2_gridBagConstraints);
        this.add(getParkButton(), park_button_gridBagConstraints);
        // Without a logo path the park button is alone in column 1.
        if (path != null)
            this.add(getPatternLogo(path), pattern_logo_gridBagConstraints);
        // Added last, the background box gets the highest component index and is therefore painted
        // beneath the components added before it.
        this.add(getBluebox(), blue_box_gridBagConstraints);
    }


    /**
     * Methode um die Blaue Box zu erstellen.
     * @return Blaue Box
     */
    private JLabel getBluebox()
    {
        if (bluebox == null)
        {
            bluebox = new JLabel();
            bluebox.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
            try
            {
                // A NullPointerException while loading is caught and reported, so the panel is
                // still built with an icon-less box.
                bluebox.setIcon(Start.loadImage(GuiDefs.blue_box_path));
            } catch(NullPointerException n)
            {
                System.out.println("Bluebox Bild konnte nicht geladen werden!");
            }
            return bluebox;
        }
        else
        {
            return bluebox;
        }
    }


    /**
     * Methode um den ersten Titel zu erstellen.
     * @return Erster Titel
     */
    private JLabel getTitel1()
    {
        if (titel1 == null)
        {
            // The placeholder text is replaced at once by text1.
            titel1 = new JLabel("JLabel1");
            titel1.setText(text1);
            titel1.setFont(new java.awt.Font("Arial", Font.BOLD, 22));
            return titel1;
        }
        else
        {
            return titel1;
        }
    }


    /**
     * Methode um den zweiten Titel zu erstellen.
     * @return Zweiter Titel
     */
    private JLabel getTitel2()
    {
        if (titel2 == null)
        {
            titel2 = new JLabel("JLabel2");
            titel2.setText(text2);
            titel2.setFont(new java.awt.Font("Arial", Font.BOLD, 22));
            return titel2;
        }
        else
        {
            return titel2;
        }
    }


    /**
     * Erstellt das Logo des Patterns.
     * @param path Pfad des Logos.
     * @return Logo des Patterns.
     */
    private JButton getPatternLogo(String path)
    {
        // Only called when path is non-null; once the logo exists, a different path argument is
        // ignored.
        if (patternLogo == null)
        {
            patternLogo = new JButton();
            patternLogo.setPreferredSize(new Dimension(50, 50));
            patternLogo.setIcon(Start.loadImage(path));
            patternLogo.setRolloverEnabled(false);
            // The logo is disabled so it cannot be clicked; giving it the same image as disabled
            // icon keeps Swing from showing a greyed-out version.
            patternLogo.setDisabledIcon(Start.loadImage(path));
            patternLogo.setEnabled(false);
            patternLogo.setBackground(Color.white);
        }
        return patternLogo;
    }


    /**
     * Erstellt den Park Button, der zum Interface Panel zurück führt.
     * @return Den Parkbutton
     */
    private JButton getParkButton()
    {
        if (parkButton == null)
        {
            parkButton = new JButton();
            parkButton.setPreferredSize(new Dimension(50, 50));
            parkButton.setSize(50, 50);
            parkButton.setBackground(Color.white);
            try
            {
                // getResource resolves the path relative to this class's package unless it starts
                // with a slash; a missing resource or any other load failure is caught, leaving
                // the button without an icon.
                parkButton.setIcon(new ImageIcon(this.getClass()
                        .getResource(GuiDefs.map_button_path)));
            } catch(Exception e)
            {
                System.out.println("Laden des Bildes für den Park Button fehlgeschlagen");
            }
            parkButton.addActionListener(new java.awt.event.ActionListener()
            {

                public void actionPerformed(java.awt.event.ActionEvent e)
                {
                    // The first block clears configState in both of its branches, so the second
                    // block also runs on the same click. In every case the click ends by showing the
                    // interface panel.
                    if (mainframe.getInfo().configState)
                    // Config Zustand switch
                    {
                        // With pending changes the change flag and config state are cleared and
                        // the save-configuration dialog is shown before the standard tab is
                        // restored.
                        if (mainframe.getInfo().getSets().getChangeConfig())
                        // Änderungen vorgenommen dann
                        {
                            // Dialog öffnen ob Config gespeichert werden soll
                            mainframe.getInfo().getSets().setChangedConfig(false);
                            mainframe.getInfo().configState = false;
                            mainframe.SaveConfigDialogVisible(true);
                            mainframe.getInfo().setStandardTab();
                            mainframe.info.setActiv(false);
                        }
                        if (!mainframe.getInfo().getSets().getChangeConfig())
                        // Keine Änderungen vorgenommen dann
                        {
                            // Without changes the settings view is hidden and the interface panel
                            // is shown directly.
                            mainframe.getInfo().setSettingsVisible(false);
                            mainframe.getInfo().configState = false;
                            mainframe.getInfo().setStandardTab();
                            mainframe.info.setActiv(false);
                            mainframe.VisibleOff();
                            mainframe.setInterfacePanelVisible();
                            // System.gc only asks the JVM to collect garbage; nothing here depends
                            // on it having run.
                            System.gc();
                        }
                    }
                    if (!mainframe.getInfo().configState)
                    // Config Zustand switch
                    {
                        mainframe.VisibleOff();
                        mainframe.info.setActiv(false);
                        mainframe.setInterfacePanelVisible();
                        System.gc();
                    }
                }
            });
        }
        return parkButton;
    }
}
