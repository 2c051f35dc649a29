/*
 * Asks a yes/no question before the program closes. Confirming calls the main frame's exit, and
 * cancelling asks the main frame to hide the dialog through setExitDialogVisible(false). Enter or
 * J confirms, and Escape or N cancels. The owner must be a Start, which also supplies the title
 * and button labels.
 */
package emi;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class ExitDialog extends JDialog{

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JLabel jl_question = null;
	private JButton jbAccept = null;
	private JButton jbCancel = null;
	private Start mainframe = null;
	private String question;
	
	public ExitDialog(Frame owner,boolean modal, String text) throws HeadlessException {
		super(owner,modal);
		// The owner is cast before initialize because the button getters read their labels through
		// mainframe; a non-Start owner throws ClassCastException here.
		mainframe=(Start)getOwner();
		this.question=text;
		setTitle(mainframe.getRootNode().getChild("dialog_text").getChildText("park_name"));
		initialize();
	}
	
	private void initialize() {
		this.setSize(309,177);
		this.setContentPane(getJContentPane());
		
		// Each shortcut just clicks a button, so keys and mouse share one code path. The listener
		// goes on the dialog and on each component because key events reach only the focused one.
		KeyListener key = new KeyListener(){

			public void keyTyped(KeyEvent e) {
				
			}

			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER) jbAccept.doClick();
				if(e.getKeyCode()==KeyEvent.VK_ESCAPE) jbCancel.doClick();
				if(e.getKeyCode()==KeyEvent.VK_J) jbAccept.doClick();
				if(e.getKeyCode()==KeyEvent.VK_N) jbCancel.doClick();
				
			}

			public void keyReleased(KeyEvent e) {
				
			}
			
		};
		this.addKeyListener(key);
		jbAccept.addKeyListener(key);
		jbCancel.addKeyListener(key);
		jl_question.addKeyListener(key);
		
	}
	
	/**
	 * initialize calls this first, so jl_question, jbAccept and jbCancel exist before the key
	 * listener is attached to them.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jl_question = new JLabel();
			jl_question.setBounds(new java.awt.Rectangle(15,45,271,16));
			jl_question.setHorizontalTextPosition(SwingConstants.LEADING);
			jl_question.setHorizontalAlignment(SwingConstants.CENTER);
			jl_question.setText(question);
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jl_question, null);
			jContentPane.add(getJbAccept(), null);
			jContentPane.add(getJbCancel(), null);
		}
		return jContentPane;
	}
	
	private JButton getJbAccept() {
		if (jbAccept == null) {
			jbAccept = new JButton();
			jbAccept.setBounds(new java.awt.Rectangle(15,90,106,32));
			jbAccept.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("ok2"));
			jbAccept.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						mainframe.exit(); 
					}
			});
		}
		return jbAccept;
	}
	
	private JButton getJbCancel() {
		if (jbCancel == null) {
			jbCancel = new JButton();
			jbCancel.setBounds(new java.awt.Rectangle(180,90,106,32));
			jbCancel.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("cancel2"));
			jbCancel.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// The dialog is not disposed here; the main frame decides its visibility.
						mainframe.setExitDialogVisible(false);
					}
			});
		}
		return jbCancel;
	}
	

}
