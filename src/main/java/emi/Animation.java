/*
 * Shows one animation tab. A 503-pixel preview image sits on the left; theme, duration and
 * optional source text sit on the right; a start button launches one of two movie files. The main
 * frame's sound state at click time picks the file: movie when sound is on, movieOmu otherwise.
 * exists records whether the preview image loaded, so callers can detect a missing image. All
 * components use absolute bounds on a null layout, with the panel size taken from GuiDefs.
 */
package emi;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

public class Animation extends JPanel{

	private static final long serialVersionUID = 1L;
	private JButton jbStartAnim = null;
	private JLabel jlAnimInfo = null;
	private String labelText;
	private String animPath;
	private JLabel jlThema = null;
	private JLabel jlDauer = null;
	private JTextPane jlThemaInhalt = null;
	private JTextPane jlDauerInhalt = null;	
	private String theme = null;
	private String time = null;
	private String themeText = null;
	private String timeText = null;
	private String movie = null;
	private String movieOmu = null;
	private String buttonText = null;
	private String sourceLabel = "";
	private String sourceContent = "";
	private boolean exists;
	private Start mainframe;
	private JLabel jlSource = null;
	private JTextPane jlSourceContent = null;
	private LinksFrame links;

	/**
	 * The shorter constructor leaves sourceLabel and sourceContent at their empty defaults. The
	 * source heading and text components are still added but show nothing.
	 */
	public Animation(String text, String buttonText, String path, String theme,
			String time, String themeText, String timeText, String movie, String movieOmu,Start s) {
		super();
		this.labelText=text;
		this.buttonText=buttonText;
		this.animPath=path;
		this.theme=theme;
		this.time=time;
		this.themeText=themeText;
		this.timeText=timeText;
		this.movie=movie;
		this.movieOmu=movieOmu;
		this.mainframe= s;
		links = new LinksFrame();
		initialize();			
	}
	/**
	 * Same as the first constructor, but it also fills the source heading and the source text
	 * shown below the duration.
	 */
	public Animation(String text, String buttonText, String path, String theme,
			String time, String themeText, String timeText, String movie, String movieOmu,Start s, String sourceLabel,String sourceText) {
		super();
		this.labelText=text;
		this.buttonText=buttonText;
		this.animPath=path;
		this.theme=theme;
		this.time=time;
		this.themeText=themeText;
		this.timeText=timeText;
		this.movie=movie;
		this.movieOmu=movieOmu;
		this.mainframe= s;
		this.sourceLabel=sourceLabel;
		this.sourceContent=sourceText;
		initialize();	
	}
	
	/**
	 * The right-hand column starts at x=555, past the image label, which spans x=15 to 518 (15 +
	 * 503). The theme text runs from y=45 to 136, the duration from 165 to 226 and the source from
	 * 270 downward, so the blocks do not overlap.
	 */
	private void initialize() {
		jlSource = new JLabel();
		jlSource.setBounds(new java.awt.Rectangle(555,270,196,31));
		jlSource.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,16));
		jlSource.setBackground(Color.white);
		jlSource.setText(this.sourceLabel);
		
		jlDauerInhalt = new JTextPane();
		jlDauerInhalt.setBounds(new java.awt.Rectangle(555,195,406,31));
		jlDauerInhalt.setFont(new java.awt.Font("Arial",java.awt.Font.PLAIN,14));
		jlDauerInhalt.setEditable(false);
		jlDauerInhalt.setText(this.timeText);
		
		jlSourceContent = new JTextPane();
		jlSourceContent.setBounds(new java.awt.Rectangle(555,300,421,166));
		jlSourceContent.setFont(new java.awt.Font("Arial",java.awt.Font.PLAIN,13));
		jlSourceContent.setEditable(false);
		jlSourceContent.setText(this.sourceContent);
		
		jlThemaInhalt = new JTextPane();
		jlThemaInhalt.setBounds(new java.awt.Rectangle(555,45,406,91));
		jlThemaInhalt.setFont(new java.awt.Font("Arial",java.awt.Font.PLAIN,14));
		jlThemaInhalt.setEditable(false);
		jlThemaInhalt.setText(this.themeText);
		
		jlDauer = new JLabel();
		jlDauer.setBounds(new java.awt.Rectangle(555,165,76,31));
		jlDauer.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,16));
		jlDauer.setBackground(Color.white);	
		jlDauer.setText(this.time);
		
		jlThema = new JLabel();
		jlThema.setBounds(new java.awt.Rectangle(555,15,76,31));
		jlThema.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,16));
		jlThema.setBackground(Color.white);
		jlThema.setText(this.theme);
		
		jlAnimInfo = new JLabel();
		jlAnimInfo.setBounds(new java.awt.Rectangle(15,15,503,503));

		// A null icon and a NullPointerException while loading both leave exists false. The panel
		// is still built in either case, just without a preview.
		try{
			jlAnimInfo.setIcon(Start.loadImage(this.animPath));
			this.exists = jlAnimInfo.getIcon() != null;
		}
		catch(NullPointerException e){
			this.exists=false;
		}
		
		// The border is set after the icon attempt, so an empty black frame still marks the
		// preview area when no image loaded.
		jlAnimInfo.setBorder(BorderFactory.createLineBorder(Color.black,1));
		
		this.setLayout(null);
		this.setBackground(Color.white);
		this.setSize(GuiDefs.TabbedPanePanelSize);
		this.setPreferredSize(GuiDefs.TabbedPanePanelSize);
		this.add(getJbStartAnim(), null);
		this.add(jlAnimInfo, null);
		this.add(jlThema, null);
		this.add(jlDauer,null);
		this.add(jlThemaInhalt,null);
		this.add(jlDauerInhalt,null);
		this.add(jlSource,null);
		this.add(jlSourceContent,null);
	}

	/**
	 * Releases the cached pixel data of the preview image. The icon stays on the label, and the
	 * image data is rebuilt if it is painted again.
	 */
	public void flushImage(){
		ImageIcon icon = (ImageIcon)jlAnimInfo.getIcon();
        icon.getImage().flush();
        icon=null;
	}
	
	private JButton getJbStartAnim() {
		if (jbStartAnim == null) {
			jbStartAnim = new JButton("Start");
			jbStartAnim.setText(this.buttonText);
			jbStartAnim.setLocation(690,510);
			jbStartAnim.setSize(GuiDefs.startButtonSize);
			jbStartAnim.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The sound state is read on each click, not at construction. A toggle in
					// AudioConfig, which calls setSoundState, therefore affects the next start
					// without rebuilding this panel.
					if(mainframe.getSoundState()){
						Start.StartFlash(movie);
					}
					else 
					{
						Start.StartFlash(movieOmu);
					}
				}
			});
		}
		return jbStartAnim;
	}

	/**
	 * True only if the preview icon was non-null right after loading during construction;
	 * setExists can overwrite it afterwards.
	 */
	public boolean isExists() {
		return exists;
	}
	public void setExists(boolean exists) {
		this.exists = exists;
	}
	public String getLabelText() {
		return labelText;
	}
	public void setLabelText(String label_text) {
		this.labelText = label_text;
	}
	private JTextPane getJTextPane() {
		if(this.jlSourceContent == null) {
			this.jlSourceContent =  new JTextPane();
			jlSourceContent.setBounds(new java.awt.Rectangle(555,300,421,166));
		}
		return this.jlSourceContent;
	}
	
}
