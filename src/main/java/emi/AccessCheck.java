/*
 * Asks for a password and reports the outcome to an Infocenter. The accept button compares the
 * typed text with the stored pass_value from the main frame's configuration through checkPassword2
 * of the settings' password dialog, and calls accessAllowed on a match. Cancel, Escape or closing
 * the window calls accessDenied. The owner must be a Start, because its text tree supplies the
 * title and button labels.
 */
package emi;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.SwingConstants;

public class AccessCheck extends JDialog {

	private static final long serialVersionUID = 1L;
	private JPanel jContentPane = null;
	private JPasswordField jtf_password = null;
	private JLabel jlPassword = null;
	private JButton jbAccept = null;
	private JButton jbCancel = null;
	private Start mainframe = null;
	private Infocenter info = null;

	public AccessCheck(Frame owner,boolean modal,Infocenter i) throws HeadlessException {
		super(owner,modal);
		this.info=i;
		// The cast throws ClassCastException if the owner frame is not a Start. Every later lookup
		// of labels and configuration goes through this reference, so it must be set before
		// initialize runs.
		mainframe=(Start)getOwner();
		setTitle(mainframe.getRootNode().getChild("dialog_text").getChildText("park_name"));
		initialize();
	}

	private void initialize() {
		this.setSize(272,176);
		
		this.setContentPane(getJContentPane());
		// Enter and Escape are turned into clicks on the accept and cancel buttons, so the
		// keyboard follows the same code path as the mouse.
		KeyListener key = new KeyListener(){

			public void keyTyped(KeyEvent e) {
				
			}

			public void keyPressed(KeyEvent e) {
				if(e.getKeyCode()==KeyEvent.VK_ENTER) jbAccept.doClick();
				if(e.getKeyCode()==KeyEvent.VK_ESCAPE) jbCancel.doClick();
				
			}

			public void keyReleased(KeyEvent e) {
				
			}
			
		};
		// The same listener is attached to the dialog and to each child, because key events go
		// only to the component that holds focus.
		this.addKeyListener(key);
		// These fields are non-null here only because getJContentPane, called just above, created
		// them through the lazy getters.
		jbAccept.addKeyListener(key);
		jbCancel.addKeyListener(key);
		jlPassword.addKeyListener(key);
		jtf_password.addKeyListener(key);
		WindowListener windowClose = new WindowListener (){

			public void windowOpened(WindowEvent we){}
			public void windowDeiconified(WindowEvent we){}
			public void windowIconified(WindowEvent we){}
			public void windowDeactivated(WindowEvent we){}
			public void windowActivated(WindowEvent we){}
			public void windowClosed(WindowEvent we){}
			
			// Closing through the window frame is reported to the Infocenter as a denial, the same
			// as pressing cancel.
			public void windowClosing(WindowEvent we){
				info.accessDenied();
			}
			
		};
		this.addWindowListener(windowClose);
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jlPassword = new JLabel();
			jlPassword.setBounds(new java.awt.Rectangle(15,45,106,16));
			jlPassword.setHorizontalTextPosition(SwingConstants.LEADING);
			jlPassword.setHorizontalAlignment(SwingConstants.CENTER);
			jlPassword.setText("Passwort");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(getJtf_password(), null);
			jContentPane.add(jlPassword, null);
			jContentPane.add(getJbAccept(), null);
			jContentPane.add(getJbCancel(), null);
		}
		return jContentPane;
	}

	private JPasswordField getJtf_password() {
		if (jtf_password == null) {
			jtf_password = new JPasswordField();
			jtf_password.setBounds(new java.awt.Rectangle(135,45,106,20));
		}
		return jtf_password;
	}

	private JButton getJbAccept() {
		if (jbAccept == null) {
			jbAccept = new JButton();
			jbAccept.setBounds(new java.awt.Rectangle(15,89,106,32));
			jbAccept.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("ok"));
			jbAccept.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// On a wrong password the dialog stays open with an empty field so the
						// user can try again; a match hands control to the main frame's
						// Infocenter.
						if(checkPw()){
							mainframe.info.accessAllowed();
						}else{
							jtf_password.setText(""); //lösche PasswordField
						}
					}
			});
		}
		return jbAccept;
	}
	
	/**
	 * The field is cleared before the comparison, so the plain text leaves the screen whatever the
	 * result. The typed text and the stored pass_value are both passed unchanged to
	 * checkPassword2, which decides the match.
	 */
	private boolean checkPw(){
		String pw = this.jtf_password.getText();
		String origPw = mainframe.getConfigRoot().getChild("settings").getChildText("pass_value");
		this.jtf_password.setText(""); //lösche PasswordField
		if(info.getSets().getPwDialog().checkPassword2(pw, origPw)){
			return true;
		}else{
			return false;
		}
	}
	private JButton getJbCancel() {
		if (jbCancel == null) {
			jbCancel = new JButton();
			jbCancel.setBounds(new java.awt.Rectangle(150,89,106,32));
			jbCancel.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("cancel"));
			jbCancel.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						// Clearing first means a later reopening of the dialog starts with an
						// empty field.
						jtf_password.setText(""); //lösche PasswordField
						mainframe.info.accessDenied();
					}
			});
		}
		return jbCancel;
	}

	/**
	 * @return Returns the info.
	 */
	public Infocenter getInfo() {
		return info;
	}

	/**
	 * @param info The info to set.
	 */
	public void setInfo(Infocenter info) {
		this.info = info;
	}

}
