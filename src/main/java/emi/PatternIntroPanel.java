package emi;

import java.awt.GridBagLayout;

import javax.swing.JPanel;

/**
 * Fixed 300 by 200 size with a GridBagLayout; no children are added here.
 */
public class PatternIntroPanel extends JPanel
{
	private static final long serialVersionUID = 1L;

	/**
	 * This is the default constructor
	 */
	public PatternIntroPanel()
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize()
	{
		this.setSize(300, 200);
		this.setLayout(new GridBagLayout());
	}

}
