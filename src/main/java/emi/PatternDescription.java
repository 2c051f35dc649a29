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
 * Read-only panel with a fixed absolute layout: the pattern picture on the left, four title and
 * text-pane pairs stacked on the right.
 */
public class PatternDescription extends JPanel
{
	private static final long serialVersionUID = 1L;
	private JLabel jlPatternPicture = null;
	private JTextPane jtpDefinitions = null;
	private JTextPane jtpDisadvantages = null;
	private JTextPane jtpAdvantages = null;
	private JTextPane jtpParticipants = null;
	private Start mainframe;
	private String current = "facade";
	private String[] s;
	private JLabel jlTitle1 = null;
	private JLabel jlTitle2 = null;
	private JLabel jlTitle3 = null;
	private JLabel jlTitle4 = null;
	private BorderFactory myBorder;
	private boolean exists;
	private String test;

	/**
	 * initialize runs first and builds every pane, so the text setters work as soon as the
	 * constructor returns. The array is only stored here and read back by getS.
	 */
	public PatternDescription(String[] s)
	{
		super();
		initialize();
		this.s = s;
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		jlTitle4 = new JLabel();
		jlTitle4.setBounds(new Rectangle(540, 320, 361, 31));
		jlTitle4.setFont(new Font("Arial", Font.BOLD, 16));
		
		jlTitle3 = new JLabel();
		jlTitle3.setBounds(new Rectangle(540, 225, 361, 31));
		jlTitle3.setFont(new Font("Arial", Font.BOLD, 16));
		
		jlTitle2 = new JLabel();
		jlTitle2.setBounds(new Rectangle(540, 105, 361, 31));
		jlTitle2.setFont(new Font("Arial", Font.BOLD, 16));
		
		jlTitle1 = new JLabel();
		jlTitle1.setBounds(new Rectangle(540, 15, 361, 31));
		jlTitle1.setFont(new Font("Arial", Font.BOLD, 16));
		
		jlPatternPicture = new JLabel();
		// 15 plus 503 ends the picture at x 518, leaving a 22 pixel gap before the text column at
		// 540.
		jlPatternPicture.setBounds(new Rectangle(15, 15, 503, 503));
		
		this.setPreferredSize(GuiDefs.TabbedPanePanelSize);
		this.setSize(GuiDefs.TabbedPanePanelSize);
		// With a null layout every child needs explicit bounds. Titles and panes alternate at x
		// 540: title1 at y 15, definitions 45 to 97, title2 105, advantages 135 to 226, title3
		// 225, disadvantages 255 to 318, title4 320, participants 353 to 579.
		this.setLayout(null);
		this.setBackground(Color.white);
		this.add(jlPatternPicture, null);
		this.add(getJtpDisadvantages(), null);
		this.add(getJtpAdvantages(), null);
		this.add(getjtpDefinitions(), null);
		this.add(getjtpParticipants(), null);
		this.add(jlTitle1, null);
		this.add(jlTitle2, null);
		this.add(jlTitle3, null);
		this.add(jlTitle4, null);
		
	}
	private JTextPane getjtpDefinitions()
	{
			if (jtpDefinitions == null)
			{
				
				jtpDefinitions = new JTextPane();
				
				jtpDefinitions.setEditable(false);
				jtpDefinitions.setFont(new Font("Arial", Font.PLAIN, 12));
				jtpDefinitions.setSize(new Dimension(436, 52));
				jtpDefinitions.setLocation(new Point(540, 45));
				
			}
			return jtpDefinitions;
	}
	
	private JTextPane getJtpDisadvantages()
	{
		if (jtpDisadvantages == null)
		{
			
			jtpDisadvantages = new JTextPane();
			jtpDisadvantages.setBounds(new Rectangle(540, 255, 436, 63));
			jtpDisadvantages.setFont(new Font("Arial", Font.PLAIN, 12));
			jtpDisadvantages.setEditable(false);
			
		}
		return jtpDisadvantages;
	}

	/**
	 * This method initializes jtpParticipants
	 * 
	 * @return javax.swing.JTextPane
	 */
	private JTextPane getjtpParticipants() 
	{
		if (jtpParticipants == null) 
	 	{
			
			jtpParticipants  = new JTextPane();
			jtpParticipants.setBounds(new Rectangle(540, 353, 436, 226));
			jtpParticipants.setFont(new Font("Arial", Font.PLAIN, 12));
			jtpParticipants.setEditable(false);
	 	}
	 	return jtpParticipants;
 	}
	
	private JTextPane getJtpAdvantages()
	{
		if (jtpAdvantages == null)
		{
			jtpAdvantages = new JTextPane();
			jtpAdvantages.setBounds(new Rectangle(540, 135, 436, 91));
			jtpAdvantages.setFont(new Font("Arial", Font.PLAIN, 12));
			jtpAdvantages.setEditable(false);
		}
		return jtpAdvantages;
	}
	
	/**
	 * The text setters write to the panes built in initialize; a pane swapped in through its
	 * JTextPane setter gets the text instead, but that pane is not on this panel.
	 */
	public void setTextJtpDefinitions(String s)
	{
		jtpDefinitions.setText(s);
	}
	
	/**
	 * This writes to the advantages pane.
	 */
	public void setTextJtpAdvantages(String s)
	{
		jtpAdvantages.setText(s);
	}
	
	/**
	 * This writes to the disadvantages pane.
	 */
	public void setTextJtpDisadvantages(String s)
	{
		jtpDisadvantages.setText(s);
	}
	
	public void setJtpParticipants(String s)
	{
		jtpParticipants.setText(s);
	}
	
	/**
	 * These setJlTitleN overloads take the heading text; the public ones further down replace the
	 * label object itself.
	 */
	protected void setJlTitle1(String s)
	{
		jlTitle1.setText(s);
	}
	protected void setJlTitle2(String s)
	{
		jlTitle2.setText(s);
	}
	protected void setJlTitle3(String s)
	{
		jlTitle3.setText(s);
	}
	protected void setJlTitle4(String s)
	{
		jlTitle4.setText(s);
	}
	
	/**
	 * An icon must already be set, so call this only after setJl_PatternPicture stored one; with
	 * no icon the cast yields null and getImage throws NullPointerException.
	 */
	public void flushImage() {
		ImageIcon icon = ( ImageIcon ) jlPatternPicture.getIcon();
		icon.getImage().flush();
		icon = null;
	}
	
	public void setJl_PatternPicture(String s)
	{
		// If loading throws NullPointerException, exists becomes false and the label keeps
		// whatever icon it had. The border is drawn either way.
		try
		{
			jlPatternPicture.setIcon(Start.loadImage(s));
			exists = jlPatternPicture.getIcon() != null;
		}
		catch(NullPointerException e)
		{
			exists = false;
		}
		jlPatternPicture.setBorder(BorderFactory.createLineBorder(Color.black, 1));
	}

	/**
	 * @return Returns the serialVersionUID.
	 */
	public static long getSerialVersionUID()
	{
		return serialVersionUID;
	}

	/**
	 * @return Returns the current.
	 */
	public String getCurrent()
	{
		return current;
	}

	/**
	 * @param current The current to set.
	 */
	public void setCurrent(String current)
	{
		this.current = current;
	}

	/**
	 * @return Returns the exists.
	 */
	public boolean isExists()
	{
		return exists;
	}

	/**
	 * @param exists The exists to set.
	 */
	public void setExists(boolean exists)
	{
		this.exists = exists;
	}

	/**
	 * @return Returns the jlPatternPicture.
	 */
	public JLabel getJlPatternPicture()
	{
		return jlPatternPicture;
	}

	/**
	 * @param jl_PatternPicture The jlPatternPicture to set.
	 */
	public void setJlPatternPicture(JLabel jl_PatternPicture)
	{
		jlPatternPicture = jl_PatternPicture;
	}

	/**
	 * @return Returns the jlTitle1.
	 */
	public JLabel getJlTitle1()
	{
		return jlTitle1;
	}

	/**
	 * @param jlTitle1 The jlTitle1 to set.
	 */
	public void setJlTitle1(JLabel jlTitle1)
	{
		this.jlTitle1 = jlTitle1;
	}

	/**
	 * @return Returns the jlTitle2.
	 */
	public JLabel getJlTitle2()
	{
		return jlTitle2;
	}

	/**
	 * @param jlTitle2 The jlTitle2 to set.
	 */
	public void setJlTitle2(JLabel jlTitle2)
	{
		this.jlTitle2 = jlTitle2;
	}

	/**
	 * @return Returns the jlTitle3.
	 */
	public JLabel getJlTitle3()
	{
		return jlTitle3;
	}

	/**
	 * @param jlTitle3 The jlTitle3 to set.
	 */
	public void setJlTitle3(JLabel jlTitle3)
	{
		this.jlTitle3 = jlTitle3;
	}

	/**
	 * @return Returns the jlTitle4.
	 */
	public JLabel getJlTitle4()
	{
		return jlTitle4;
	}

	/**
	 * @param jlTitle4 The jlTitle4 to set.
	 */
	public void setJlTitle4(JLabel jlTitle4)
	{
		this.jlTitle4 = jlTitle4;
	}

	/**
	 * @param jtpAdvantages The jtpAdvantages to set.
	 */
	public void setJtpAdvantages(JTextPane jtpAdvantages)
	{
		this.jtpAdvantages = jtpAdvantages;
	}

	/**
	 * @return Returns the jtpDefinitions.
	 */
	public JTextPane getJtpDefinitions()
	{
		return jtpDefinitions;
	}

	/**
	 * @param jtpDefinitions The jtpDefinitions to set.
	 */
	public void setJtpDefinitions(JTextPane jtpDefinitions)
	{
		this.jtpDefinitions = jtpDefinitions;
	}

	/**
	 * @param jtpDisadvantages The jtpDisadvantages to set.
	 */
	public void setJtpDisadvantages(JTextPane jtpDisadvantages)
	{
		this.jtpDisadvantages = jtpDisadvantages;
	}

	/**
	 * @return Returns the jtpParticipants.
	 */
	public JTextPane getJtpParticipants()
	{
		return jtpParticipants;
	}

	/**
	 * @param jtpParticipants The jtpParticipants to set.
	 */
	public void setJtpParticipants(JTextPane jtpParticipants)
	{
		this.jtpParticipants = jtpParticipants;
	}

	/**
	 * @return Returns the mainframe.
	 */
	public Start getMainframe()
	{
		return mainframe;
	}

	/**
	 * @param mainframe The mainframe to set.
	 */
	public void setMainframe(Start mainframe)
	{
		this.mainframe = mainframe;
	}

	/**
	 * @return Returns the myBorder.
	 */
	public BorderFactory getMyBorder()
	{
		return myBorder;
	}

	/**
	 * @param myBorder The myBorder to set.
	 */
	public void setMyBorder(BorderFactory myBorder)
	{
		this.myBorder = myBorder;
	}

	/**
	 * @return Returns the s.
	 */
	public String[] getS()
	{
		return s;
	}

	/**
	 * @param s The s to set.
	 */
	public void setS(String[] s)
	{
		this.s = s;
	}

	/**
	 * @return Returns the test.
	 */
	public String getTest()
	{
		return test;
	}

	/**
	 * @param test The test to set.
	 */
	public void setTest(String test)
	{
		this.test = test;
	}

}
