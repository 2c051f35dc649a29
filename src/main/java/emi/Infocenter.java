/*
 * Builds the information panel: an overview label on top and, below it, a tabbed pane with six
 * tabs (intro animation, park intro animation, glossary, links, settings, about). Captions and
 * texts come from the infocenterData and dialog_text children of the main frame's JDOM root node.
 * The constructor only stores the frame and the pattern data. initialize builds the components,
 * and initAccessCheck must have run before the settings tab is selected. Choosing the settings tab
 * hides the Settings panel and shows the password dialog; accessAllowed and accessDenied close
 * that dialog and show or keep hiding the panel. configState governs what happens when the user
 * then leaves the settings tab.
 */
package emi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Toolkit;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.jdom.Element;

/**
 * Der Informationsreiter mit den einzelnen Register eintraegen
 * 
 * 
 */
public class Infocenter extends JPanel {
	/**
	 * Supplies the XML root node for all texts, acts as owner of the password dialog and shows the
	 * save-configuration dialog.
	 */
	private Start mainframe = null;
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Einstellungsreiter vor der Suche
	 * (Damit der Infocenter authorisiert werden kann)
	 */
	private Settings set = null; 
	
	/**
	 * Array fuer die Musterdokumentation
	 */
	private String[][] pats;
	
	/**
	 * Das Dialog fuer die Passwortabfrage
	 */
	private JDialog accessCheck = null;

	private Glossar myGloss = null;

	private JTabbedPane jtpMainPane = null;

	private JPanel jpAbout = null;
  
	private Animation intro  = null;
	
	private Animation introPark  = null;
	
	/**
	 * Beinhaltet alle Internet links der Anwendung
	 */
	private LinksFrame links  = null;
	
	/**
	 * Within this class it is set true only by accessAllowed. The tab listener clears it when the
	 * user moves from the unlocked settings tab to another tab.
	 */
	protected boolean configState = false;
	
	private OverviewLabel overviewLabel;  
	
	private boolean activ = false;
	
	/**
	 * Erzeugt das Infocenter mit Hauptfenster und Musterdaten
	 */
	public Infocenter(Start s, String[][] data) {
		super();
		// Muster Lexikon
		pats = data;
		mainframe = s;

	}

	/**
	 * Es wurde ein korrektes Passwort eingegeben, 
	 * jetzt kann der Settings Reiter angezeigt werden
	 */
	public void accessAllowed() {
		
		// The dialog is hidden first and the settings panel shown. configState is set last, so the
		// next tab change is treated as leaving an unlocked settings tab.
		accessCheck.setVisible(false);
		set.setVisible(true);
		configState = true;
	}
	/**
	 * Wird Methode aufgerufen,so wurde das Passwort nicht korrekt eingegeben, 
	 * der Settings-Reiter wird nicht angezeigt !
	 */
	public void accessDenied() {

		accessCheck.setVisible(false);
		set.setVisible(false);
		// Moving to tab 0 takes the user off the settings tab, so a hidden panel is not left
		// selected. This selection also fires the tab listener for index 0.
		jtpMainPane.setSelectedIndex(0);

	}
	
	/**
	 * Erzeugt den Passwortdialog
	 */
	public void initAccessCheck() {
		
		// Passwortabfrage
		accessCheck = new AccessCheck(mainframe, true, this);

		// Zentriere das AccessCheck
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = accessCheck.getSize();

		// Clamping to the screen keeps both offsets non-negative. For example, a 300 by 250 dialog
		// on a 1024 by 768 screen is placed at (362, 259).
		frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
		frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
		accessCheck.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

	}

	/**
	 * This method initializes this
	 */
	public void initialize() {
		
		// gbc1 puts the overview label in row 0 with weighty 0, so the label keeps its preferred
		// height. gbc2 puts the tabbed pane in row 1 with weighty 100, so it takes all extra
		// vertical space. Both fill in both directions with a 1-pixel inset.
		GridBagConstraints gbc1 = new GridBagConstraints();
	    gbc1.insets = new Insets(1,1,1,1);
	    gbc1.gridx = 0;
	    gbc1.gridy = 0;
	    gbc1.weightx = 100;
	    gbc1.weighty = 0;
	    gbc1.gridheight = 1;
	    gbc1.gridwidth = 1;
	    gbc1.fill= GridBagConstraints.BOTH;
		
		GridBagConstraints gbc2 = new GridBagConstraints();
	    gbc2.insets = new Insets(1,1,1,1);
	    gbc2.gridx = 0;
	    gbc2.gridy = 1;
	    gbc2.weightx = 100;
	    gbc2.weighty = 100;
	    gbc2.gridheight = 2;
	    gbc2.gridwidth = 1;
	    gbc2.fill= GridBagConstraints.BOTH;

		// Passing the same Dimension as minimum, maximum, preferred and current size pins the
		// panel at 1000 by 722 under any layout.
		Dimension d = GuiDefs.infocenterPanelSize;
		setMinimumSize(d);
		setMaximumSize(d);
		setPreferredSize(d);
		setSize(d);
		setLayout( new GridBagLayout());
		
		add(getOverviewLabel(),gbc1);
		setVisible(true);
		
		add(getJtpMainPane(), gbc2);
		
	  }

	  private OverviewLabel getOverviewLabel() {
		  
		  // The label is created on the first call from the two pattern title texts. Later calls
		  // return the same label.
		  if (overviewLabel == null) {
		      
		      Element current = mainframe.getRootNode().getChild("infocenterData");
		      
		      String text1 = current.getChildText("pattern_title1");
		      String text2 = current.getChildText("pattern_title2");
		      		      
		      overviewLabel = new OverviewLabel(mainframe, 
		          text1,
		          text2,
		          null);
		      
		      return overviewLabel;  
		    } else {
		      return overviewLabel;  
		    } 		  
		}

	/**
	 * Haupttabs des Infocenters
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private JTabbedPane getJtpMainPane() {

	    // The root lookup runs on every call, even when the pane already exists.
	    Element current = mainframe.getRootNode().getChild("infocenterData");
		
		if (jtpMainPane == null) {

			// The order of the addTab calls fixes the indices that the listener and restoreSets
			// rely on: 0 intro, 1 park intro, 2 glossary, 3 links, 4 settings, 5 about.
			jtpMainPane = new JTabbedPane();
			Dimension d = new Dimension(980,720);
			jtpMainPane.setMinimumSize(d);
			jtpMainPane.setMaximumSize(d);
			jtpMainPane.setPreferredSize(d);
			jtpMainPane.setSize(d);
			jtpMainPane.addTab(current.getChildText("intro"), Start.loadImage(GuiDefs.animation_icon_path),getIntro());
			jtpMainPane.addTab(current.getChildText("intro_park"), Start.loadImage(GuiDefs.animation_icon_path),getIntroPark());
			jtpMainPane.addTab(current.getChildText("glossary"),
					               Start.loadImage(GuiDefs.glossary_icon_path), 
					               new JScrollPane(getGlossar()));
			jtpMainPane.addTab(current.getChildText("links"),
	               Start.loadImage(GuiDefs.links_icon_path), 
	               new JScrollPane(getLinks()));
			
			// The Settings panel sits inside a BorderLayout holder, so restoreSets can swap in a
			// new Settings without replacing the tab itself.
			JPanel jpSettings = new JPanel(new BorderLayout());
			jpSettings.add(getSettings(pats));
			jtpMainPane.addTab(current.getChildText("settings"), 
					               Start.loadImage(GuiDefs.settings_icon_path),
					               jpSettings);
			
			jtpMainPane.addTab(current.getChildText("info"),
			               Start.loadImage(GuiDefs.info_icon_path),
			               getAbout());
			// The listener is added after all tabs exist, so the automatic selection of the first
			// tab during addTab does not reach it.
			jtpMainPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {

					// Indices 0 to 3 and 5 run the same steps when the user leaves the unlocked
					// settings tab. If Settings reports changes, its flag and configState are
					// cleared and the main frame's save dialog is shown. The second test then sees
					// the flag as the first branch left it; when that is false, the panel is
					// hidden and configState cleared. Re-selecting the current index fires no new
					// event, because the selection model notifies only on an actual change.
					if(jtpMainPane.getSelectedIndex() == 0 && configState) {
					  if(set.getChangeConfig() == true) {
						  set.setChangedConfig(false);
						  configState = false;
						  mainframe.SaveConfigDialogVisible(true);

					  }
					  
					  if(set.getChangeConfig() == false) {
						  setSettingsVisible(false);
						  jtpMainPane.setSelectedIndex(0);
						  configState = false;
					  }
					}
					if(jtpMainPane.getSelectedIndex() == 1 && configState) {
						  if(set.getChangeConfig() == true) {
							  set.setChangedConfig(false);
							  configState = false;
							  mainframe.SaveConfigDialogVisible(true);
						  }
						  if(set.getChangeConfig() == false) {
							  setSettingsVisible(false);
							  jtpMainPane.setSelectedIndex(1);
							  configState = false;
						  }
						}
					if(jtpMainPane.getSelectedIndex() == 2 && configState) {
						  if(set.getChangeConfig() == true) {
							  set.setChangedConfig(false);
							  configState = false;
							  mainframe.SaveConfigDialogVisible(true);
					      }
						  if(set.getChangeConfig() == false) {
							  setSettingsVisible(false);
							  jtpMainPane.setSelectedIndex(2);
							  configState = false;
						  } 
					    }
					if(jtpMainPane.getSelectedIndex() == 3 && configState) {
						  if(set.getChangeConfig() == true) {
							  set.setChangedConfig(false);
							  configState = false;
							  mainframe.SaveConfigDialogVisible(true);
							  
						  }
						  if(set.getChangeConfig() == false) {
							  setSettingsVisible(false);
							  jtpMainPane.setSelectedIndex(3);
							  configState = false;
						  } 
					  }
					// Each selection of the settings tab, unlocked or not, hides the panel and
					// shows the password dialog again. accessCheck must already exist at this
					// point.
					if (jtpMainPane.getSelectedIndex() == 4) {
						set.setVisible(false);
						accessCheck.setVisible(true);
					}
					
					if (jtpMainPane.getSelectedIndex() == 5 && configState) {
						
						  if(set.getChangeConfig() == true) {  
						      configState = false;
						      set.setChangedConfig(false);
						      mainframe.SaveConfigDialogVisible(true);
							  
						  }
						  if(set.getChangeConfig() == false) {
							  setSettingsVisible(false);
							  jtpMainPane.setSelectedIndex(5);
							  configState = false;
						  } 
					}
						if (jtpMainPane.getSelectedIndex() == 5) {
						}
						
					}
			});
		}

		return jtpMainPane;
	}

	/**
	 * Setzt den Einstellungen Reiter zurueck
	 */
	public void restoreSets() {
		
		// Discards the old panel. The new one replaces it in the panel at index 4, which must stay
		// the settings tab.
		set = null;
		
		initSets(pats);
		// This needs initialize to have built the tabbed pane first, since jtpMainPane is
		// otherwise null.
		JPanel jpSettings = (JPanel) jtpMainPane.getComponentAt(4);
		jpSettings.removeAll();
		jpSettings.add(set);
	}

	public void initSets(String[][] data) {
		// Unlike getSettings, this does not hide the new panel.
		set = new Settings(mainframe, data, this);

	}

	/**
	 * Setzt die Sichtbarkeit des Settings Reiters
	 * 
	 * @param visible sichtbar oder nicht
	 */
	public void setSettingsVisible(boolean visible) {
		this.set.setVisible(visible);
		mainframe.repaint();
	}

	/**
	 * Inforeiter mit kleinen Informatinen ueber die 
	 * EMI Anwendung
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getAbout() {
		
		if (jpAbout == null) {
			    // The about panel is created once from the about text and the picture path in
			    // GuiDefs.
			    Element current = mainframe.getRootNode().getChild("infocenterData");
			  	String text = current.getChildText("about");
			  	String path = GuiDefs.Infocenter_about_picture_path;
			
				jpAbout = new Info(text, path);
			}
		

		
		return jpAbout;
	}
	
	public JPanel getIntroPark() {
		
		if (introPark == null) {
		  
		    // The shared headings and button text come from dialog_text. The icon, topic, duration
		    // and both movie entries come from the park_intro_* keys of infocenterData. The
		    // Animation is built once and cached.
		    Element data = mainframe.getRootNode().getChild("dialog_text");
		    
            Element current = mainframe.getRootNode().getChild("infocenterData");
          
            String text = data.getChildText("animation_text");
            String button_text = data.getChildText("start_button_text");
            
            String anim_path = current.getChildText("park_intro_icon");
            String anim_thema_head = data.getChildText("thema");
            String anim_dauer_head = data.getChildText("dauer");

            String anim_thema_text = current.getChildText("park_intro_text");
            String anim_dauer_text = current.getChildText("park_intro_dauer");
            String anim_movie = current.getChildText("park_intro_movie");
            String anim_movie_omu = current.getChildText("park_intro_movie_omu");
            
            introPark =  new Animation(text,
                                 button_text,
                                 anim_path,
                                 anim_thema_head,
                                 anim_dauer_head, 
                                 anim_thema_text,
                                 anim_dauer_text, 
                                 anim_movie,
                                 anim_movie_omu,
                                 mainframe);
		}
		
		return introPark;
	}
	
	
	
	/**
	 * Einfuehrung in die Anwendung
	 * 
* @return javax.swing.JPanel
	 */
	
	public JPanel getIntro() {

		if (intro == null) {
		  
		    // This reads the same dialog_text entries as getIntroPark, but the pattern intro keys
		    // of infocenterData.
		    Element data = mainframe.getRootNode().getChild("dialog_text");
		    
            Element current = mainframe.getRootNode().getChild("infocenterData");
          
            String text = data.getChildText("animation_text");
            String button_text = data.getChildText("start_button_text");
            
            String anim_path = current.getChildText("anim_icon");
            String anim_thema_head = data.getChildText("thema");
            String anim_dauer_head = data.getChildText("dauer");

            String anim_thema_text = current.getChildText("patternIntroText");
            String anim_dauer_text = current.getChildText("patternIntroDauer");
            String anim_movie = current.getChildText("anim_movie");
            String anim_movie_omu = current.getChildText("anim_movie_omu");
            String source_label = current.getChildText("patternIntroLabel");
            String source_text = current.getChildText("patternIntroBilder");
            
              
            // Unlike getIntroPark, this also passes the label and text of the image sources.
            intro =  new Animation(text,
                                 button_text,
                                 anim_path,
                                 anim_thema_head,
                                 anim_dauer_head, 
                                 anim_thema_text,
                                 anim_dauer_text, 
                                 anim_movie,
                                 anim_movie_omu,
                                 mainframe,
                                 source_label,
                                 source_text);
		}
		
		return intro;
	}

  /**
   * Link Sammlung
   * 
* @return javax.swing.JPanel
   */  
  public JPanel getLinks() {
    // The panel is created once; getJtpMainPane wraps it in a scroll pane when it builds the links
    // tab.
    if (links == null) {
      links = new LinksFrame();
    }    
    return links;
    
  }
	
	/**
	 * Der Glossarreiter
	 * 
	 * @return javax.swing.JPanel
	 */
	public JPanel getGlossar() {
	
			// Like the links panel, the glossary is created once and wrapped in a scroll pane by
			// getJtpMainPane.
			if (myGloss== null) {
				

				myGloss = new Glossar();
			}
		
			return myGloss;
	
	}

	/**
	 * Der Settingsreiter
	 * 
* @return javax.swing.JPanel
	 */
	public JPanel getSettings(String[][] d) {
		// d is used only on the first call. The new panel starts hidden, so the settings tab shows
		// nothing until accessAllowed makes it visible.
		if (set== null) {

			set = new Settings(mainframe, d, this);
			set.setVisible(false);
		}

		return set;
	}

	/**
	 * Setze die Sichtbarkeit des Glossars
	 * 
	 * @param v
	 */
	public void setGlossVisible(boolean v) {
		// This requires getGlossar to have created the glossary first.
		myGloss.setVisible(v);
	}

	/**
	 * Waehlt den ersten Reiter aus
	 */
	public void setStandardTab() {
		// This selection fires the tab listener like any other change of tab.
		jtpMainPane.setSelectedIndex(0);
	}
	/**
	 * Liefert den Einstellungen Reiter
	 * @return Panel   
	 */
	public Settings getSets() {
		// Returns null until getSettings or initSets has created the panel.
		if (this.set != null) {
			return set;
		} else {
			return null;
		}

	}
	
	
	 /**
   * Setzt das Muster Datenarray wieder neu
   * @param d
   */
  public void setPats(String[][] d) {
    // This only changes the data for Settings panels created later by restoreSets. The current
    // panel is not rebuilt here.
    this.pats = d;
  }

public boolean isActiv() {
	return activ;
}

public void setActiv(boolean activ) {
	this.activ = activ;
}

	
}
