/*
 * Asks a yes/no question in a dialog owned by the main Start frame and, depending on the answer,
 * either commits or discards pending settings. The button captions and the window title come from
 * the "dialog_text" node of the frame's root node. The constructor stores the question before
 * initialize builds the content pane, because the label reads that field. Accept and Cancel both
 * close the dialog, revoke access on the Infocenter and clear its configState. Each then returns
 * to the infocenter view or to the interface panel, depending on whether the infocenter is active.
 */
package emi;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SaveConfigDialog extends JDialog {


	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JLabel jlQuestion = null;
	private JButton jbAccept = null;
	private JButton jbCancel = null;

	
	private Start mainframe =  null;
		
	private Infocenter info = null;
	
	private Settings set = null;
	
	private String question; 
	
	/**
	 * Creates the dialog with the given question text.
	 * @throws HeadlessException
	 */
	public SaveConfigDialog(Frame owner, boolean modal, String text, Infocenter i) throws HeadlessException {
		super(owner, modal);
		// The owner must be a Start instance; any other Frame makes this cast throw
		// ClassCastException.
		mainframe = (Start)this.getOwner();
		question = text;
		info = i;
		set = info.getSets();
		setTitle(mainframe.getRootNode().getChild("dialog_text").getChildText("park_name"));
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(272, 176);
		this.setContentPane(getJContentPane());
		
		// One listener handles the keyboard: Enter and J trigger Accept, and Escape and N trigger
		// Cancel. It uses doClick, so the same action listeners run as for a mouse click.
		KeyListener key = new KeyListener()
		{

			public void keyTyped(KeyEvent e)
			{
			}


			public void keyPressed(KeyEvent e)
			{
				if (e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					jbAccept.doClick();
				}
				if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					jbCancel.doClick();
				}
				if (e.getKeyCode() == KeyEvent.VK_J)
				{
					jbAccept.doClick();
				}
				if (e.getKeyCode() == KeyEvent.VK_N)
				{
					jbCancel.doClick();
				}
			}


			public void keyReleased(KeyEvent e)
			{
			}

		};

		// Registered on the dialog and on every child component, since key events go to whichever
		// component holds focus.
		this.addKeyListener(key);
		this.jbAccept.addKeyListener(key);
		this.jbCancel.addKeyListener(key);
		this.jlQuestion.addKeyListener(key);
		
	}
	
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Built once. The buttons are created here through their getters, so jbAccept and jbCancel
		// are non-null by the time initialize attaches the key listener.
		if (jContentPane == null) {
			jlQuestion = new JLabel();
			jlQuestion.setBounds(new Rectangle(15, 45, 241, 16));
			jlQuestion.setHorizontalTextPosition(JLabel.LEADING);
			jlQuestion.setHorizontalAlignment(JLabel.CENTER);
			jlQuestion.setText(question);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jlQuestion, null);
			jContentPane.add(getJbAccept(), null);
			jContentPane.add(getJbCancel(), null);	
		
		}
		return jContentPane;
	}

	/**
	 * This method initializes jbAccept	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJbAccept() {
		if (jbAccept == null)
		{
			jbAccept = new JButton();
			jbAccept.setBounds(new Rectangle(15, 89, 106, 32));
			jbAccept.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("ok2"));
			jbAccept.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
				{

					// Changes are applied and written before the interface panel is reset, so the
					// reset sees the accepted configuration.
					// Die aktuellen Einstellungen: restoreSets ersetzt sie nach jedem Abbrechen
					info.getSets().acceptChanges();
					mainframe.resetInterfacePanel();
					
					// Both branches hide the settings panel and reset access; only the view that
					// becomes visible differs.
					mainframe.VisibleOff();
				if (mainframe.info.isActiv())
				{
					mainframe.setInfocenterVisible();
					info.setSettingsVisible(false);
					mainframe.SaveConfigDialogVisible(false);
					info.accessDenied();
					info.configState = false;
				}
				else
				{
					mainframe.SaveConfigDialogVisible(false);
					mainframe.setInterfacePanelVisible();
					info.setSettingsVisible(false);
					info.accessDenied();
					info.configState = false;
				}
				}				
			});
		}
		return jbAccept;
	}

	/**
	 * This method initializes jbCancel	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJbCancel() {
		if (jbCancel == null)
		{
			jbCancel = new JButton();
			jbCancel.setBounds(new Rectangle(150, 89, 106, 32));
			jbCancel.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("cancel2"));
			jbCancel.addActionListener(new ActionListener()
				{
				public void actionPerformed(ActionEvent e)
				{
					
						// Unlike Accept, this handler calls VisibleOff only when the infocenter is
						// inactive. It ends with info.restoreSets() instead of acceptChanges.
						mainframe.SaveConfigDialogVisible(false);
						if (mainframe.info.isActiv())
						{
							mainframe.setInfocenterVisible();
							info.accessDenied();
							info.configState = false;
							info.restoreSets();
						}
						else
						{
							mainframe.VisibleOff();
							mainframe.setInterfacePanelVisible();
							info.accessDenied();
							info.configState = false;
							info.restoreSets();
						}
				}
				});
		}
		return jbCancel;
	}
}
