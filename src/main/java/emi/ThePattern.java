/*
 * Displays one design pattern on a white panel with absolute positioning: a picture on the left
 * and, on the right, three title labels, each above a read-only text pane. Callers fill the panel
 * through the text and title setters and through setJlPatternPicture, which also records in exists
 * whether an image was found. initialize must run before any of these setters, since they call
 * setText on the components it creates; the constructor runs it first.
 */
package emi;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextPane;

/**
 * Panel welches mit einem ausgeählten Pattern gefüllt wird.
 */
public class ThePattern extends JPanel {
    
	private static final long serialVersionUID = 1L; 
	
	private JLabel jlPatternPicture = null;
	
	private JTextPane jtpPatternsJob = null;
	private JTextPane jtpUsePatternFor = null;
	private JTextPane jtpNotUsePattern = null;
	private Start mainframe ;
	
	/**
	 * Starts as "facade" until setCurrent changes it.
	 */
	private String current = "facade";
	
	private String[] s;
	
	private JLabel jlTitle1 = null;
	private JLabel jlTitle2 = null;
	private JLabel jlTitle3 = null;
	
	private BorderFactory myBorder;
	private boolean exists;
	
	private String test;
	
    /**
     * Creates the panel for the given pattern data.
     */
    public ThePattern(String[] s) {
        // The components are built before the data array is stored; initialize does not read s.
        initialize();
        this.s = s;
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize() {
		
		// The titles sit at x 555 with tops 15, 225 and 435. Each matching text pane starts 30
		// pixels lower (45, 255, 465), so label and pane stack as a heading and its body.
		this.jlTitle3 = new JLabel();
		this.jlTitle3.setBounds(new Rectangle(555, 435, 346, 31));
		this.jlTitle3.setFont(new Font("Arial", Font.BOLD, 16));
		this.jlTitle2 = new JLabel();
		this.jlTitle2.setBounds(new Rectangle(555, 225, 346, 31));
		this.jlTitle2.setFont(new Font("Arial", Font.BOLD, 16));
		this.jlTitle1 = new JLabel();
		this.jlTitle1.setBounds(new Rectangle(555, 15, 346, 31));
		this.jlTitle1.setFont(new Font("Arial", Font.BOLD, 16));
		this.jlPatternPicture = new JLabel();
		// A square 503-pixel area left of the text column; the label shows the loaded image
		// unscaled inside it.
		this.jlPatternPicture.setBounds(new Rectangle(15, 15, 503, 503));
		this.setPreferredSize(GuiDefs.TabbedPanePanelSize);
		this.setSize(GuiDefs.TabbedPanePanelSize);
		// With a null layout, every child is placed by its own bounds, so parent containers use
		// the preferred size set above.
		this.setLayout(null);
		this.setBackground(Color.white);
		this.add(this.jlPatternPicture, null);
		this.add(getJtpUsePatternFor(), null);
		this.add(getJtpNotUsePattern(), null);
		this.add(getJtpPatternsJob(), null);
		this.add(this.jlTitle1, null);
		this.add(this.jlTitle2, null);
		this.add(this.jlTitle3, null);
	}
	
	private JTextPane getJtpPatternsJob()
	{
		if ( this.jtpPatternsJob == null)
		{
			this.jtpPatternsJob = new JTextPane();
			this.jtpPatternsJob.setEditable(false);
			this.jtpPatternsJob.setFont(new Font("Arial", Font.PLAIN, 14));
			this.jtpPatternsJob.setSize(new Dimension(406, 151));
			// Sized with setSize and setLocation rather than setBounds, with the same effect. It
			// is 406 by 151 like the second pane, while the third pane is only 92 high.
			this.jtpPatternsJob.setLocation(new Point(555, 45));
		}
		return this.jtpPatternsJob;
	}
	
	private JTextPane getJtpUsePatternFor()
	{
		if(  this.jtpUsePatternFor == null)
		{
			this.jtpUsePatternFor = new JTextPane();
			this.jtpUsePatternFor.setBounds(new Rectangle(555, 255, 406, 151));
			this.jtpUsePatternFor.setFont(new Font("Arial", Font.PLAIN, 14));
			this.jtpUsePatternFor.setEditable(false);
		}
		return this.jtpUsePatternFor;
		
	}
	
	private JTextPane getJtpNotUsePattern()
	{
		if (this.jtpNotUsePattern == null)
		{
			this.jtpNotUsePattern = new JTextPane();
			this.jtpNotUsePattern.setBounds(new Rectangle(555, 465, 406, 92));
			this.jtpNotUsePattern.setFont(new Font("Arial", Font.PLAIN, 14));
			this.jtpNotUsePattern.setEditable(false);
		}
		return this.jtpNotUsePattern;
	}
	
	public void setTextJtpPatternsJob(String s)
	{
		// Works only after initialize, which the constructor guarantees; the given text replaces
		// the whole content.
		this.jtpPatternsJob.setText(s);
	}
	
	public void setTextJtpNotUsePattern(String s)
	{
		this.jtpNotUsePattern.setText(s);
	}
	
	public void setTextJtpUsePatternFor(String s)
	{
		this.jtpUsePatternFor.setText(s);
	}
	
	protected void setJlTitle1(String s)
	{
		this.jlTitle1.setText(s);
	}
	
	protected void setJlTitle2(String s)
	{
		this.jlTitle2.setText(s);
	}
	
	protected void setJlTitle3(String s)
	{
		this.jlTitle3.setText(s);
	}
	
	public void flushImage()
	{
	// Requires an ImageIcon on the label. flush releases the image's cached pixel data, so the
	// image is rebuilt on next use.
	ImageIcon icon = (ImageIcon)this.jlPatternPicture.getIcon();
	icon.getImage().flush();
	icon = null;
	}
	
	public void setJlPatternPicture(String s)
	{
		try
		{
			// exists is true only when Start.loadImage yields an icon. A null result or a
			// NullPointerException during loading leaves it false, and the black one-pixel border
			// is drawn in every case.
			this.jlPatternPicture.setIcon(Start.loadImage(s));
			this.exists = this.jlPatternPicture.getIcon() != null;
		}catch (NullPointerException e)
		{
		  this.exists = false;	
		}
		this.jlPatternPicture.setBorder(BorderFactory.createLineBorder(Color.black, 1));
	}

	public String getCurrent() {
		return current;
	}



	public void setCurrent(String current) {
		this.current = current;
	}



	public boolean isExists() {
		return exists;
	}



	public void setExists(boolean exists) {
		this.exists = exists;
	}



	public JLabel getJlPatternPicture() {
		return jlPatternPicture;
	}



	public JLabel getJlTitle1() {
		return jlTitle1;
	}



	public void setJlTitle1(JLabel jlTitle1) {
		this.jlTitle1 = jlTitle1;
	}



	public JLabel getJlTitle2() {
		return jlTitle2;
	}



	public void setJlTitle2(JLabel jlTitle2) {
		this.jlTitle2 = jlTitle2;
	}



	public JLabel getJlTitle3() {
		return jlTitle3;
	}



	public void setJlTitle3(JLabel jlTitle3) {
		this.jlTitle3 = jlTitle3;
	}

	public Start getMainframe() {
		return mainframe;
	}



	public void setMainframe(Start mainframe) {
		this.mainframe = mainframe;
	}



	public BorderFactory getMyBorder() {
		return myBorder;
	}



	public void setMyBorder(BorderFactory myBorder) {
		this.myBorder = myBorder;
	}



	public String[] getS() {
		return s;
	}



	public void setS(String[] s) {
		this.s = s;
	}



	public String getTest() {
		return test;
	}



	public void setTest(String test) {
		this.test = test;
	}

	public void setJtpNotUsePattern(JTextPane jtp_not_use_Pattern)
	{
		this.jtpNotUsePattern = jtp_not_use_Pattern;
	}
	
	public void setJtpPatternsJob(JTextPane jtp_patterns_job)
	{
		this.jtpPatternsJob= jtp_patterns_job;
	}
	
	public void setJtpUsePatternFor(JTextPane jtp_use_Pattern_for)
	{
		this.jtpUsePatternFor= jtp_use_Pattern_for;
	}
	
}
