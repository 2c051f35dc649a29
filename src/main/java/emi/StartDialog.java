/*
 * Shows an opening question in a dialog owned by the Start frame. Accept plays the park's intro
 * movie and closes the dialog; Cancel only closes it. The question is shown in a read-only bold
 * JTextArea, so it can span several lines separated by newlines. The same keyboard shortcuts as
 * the buttons are wired to the dialog and its parts. Captions, title and movie names are read from
 * the frame's root node.
 */
package emi;

import java.awt.Color;
import java.awt.Font;
import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextArea;

public class StartDialog extends JDialog {


	private static final long serialVersionUID = 1L;

	private JPanel jContentPane = null;

	private JTextArea jl_question = null;
	private Start mainframe =  null;
	private String question;
	private JButton jbAccept = null;
	private JButton jbCancel = null;
	/**
	 * Creates the dialog with the given question text.
	 * @throws HeadlessException
	 */
	public StartDialog(Frame owner, boolean modal, String text) throws HeadlessException {
		super(owner, modal);
		// The owner must be a Start, or the cast fails; initialize relies on it for the title and
		// captions.
		mainframe = (Start)this.getOwner();
		question = text;
		initialize();
	}
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		this.setSize(296, 176);
		this.setContentPane(getJContentPane());
		this.setTitle(mainframe.getRootNode().getChild("dialog_text").getChildText("park_name"));
		
		// Enter and J press Accept, and Escape and N press Cancel, through doClick so the normal
		// action listeners run.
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

		// Added to each component because key events reach only the focused one.
		this.addKeyListener(key);
		this.jbAccept.addKeyListener(key);
		this.jbCancel.addKeyListener(key);
		this.jl_question.addKeyListener(key);
		
	}
	
	
	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jl_question = new JTextArea();
			jl_question.setBounds(new Rectangle(12, 14, 263, 53));
			// The opaque gray background and setEditable(false) make the text area read like a
			// label.
			jl_question.setBackground(new Color(238, 238, 238));
			jl_question.setEditable(false);
			jl_question.setFont(new Font("Arial", Font.BOLD, 12));
			jl_question.setText(question);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jl_question, null);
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
			jbAccept.setBounds(new Rectangle(15, 90, 106, 32));
			jbAccept.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("ok2"));
			jbAccept.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{

					// With sound on, StartFlash gets the "park_intro_movie" entry of
					// "infocenterData"; with sound off, it gets the "park_intro_movie_omu" entry.
					if (mainframe.getSoundState())
					{
						Start.StartFlash(mainframe.getRootNode().getChild(
							"infocenterData").getChildText("park_intro_movie"));
					}
					if ( ! mainframe.getSoundState())
					{
						Start.StartFlash(mainframe.getRootNode().getChild(
							"infocenterData").getChildText(
							"park_intro_movie_omu"));
					}
					mainframe.startDialogVisible(false);
				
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
			jbCancel.setBounds(new Rectangle(165, 90, 106, 32));
			jbCancel.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("cancel2"));
			jbCancel.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
						// Closes without playing anything.
						mainframe.startDialogVisible(false);
					}
				});
			}
		return jbCancel;
	}
}
