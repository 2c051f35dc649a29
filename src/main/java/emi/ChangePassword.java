/*
 * Changes the stored password. The user enters the old password and then the new one twice. check
 * tests the old entry by hashing it and comparing it with pass_value, and tests whether the two
 * new entries hash alike. Only when both tests pass is the new hex digest written, saved and the
 * configuration reloaded. The three fields are cleared after every attempt and when the window
 * closes. All hashing methods share the one MD5 MessageDigest created in initialize.
 */
package emi;

import java.awt.Frame;
import java.awt.HeadlessException;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.WindowConstants;

public class ChangePassword extends JDialog {

	private static final long serialVersionUID = 1L;
	private JLabel jlTitel = null;
	private JLabel jlText1 = null;
	private JPasswordField jPasswordField1 = null;
	private JLabel jlText2 = null;
	private JPasswordField jPasswordField2 = null;
	private JLabel jlText3 = null;
	private JPasswordField jPasswordField3 = null;
	private MessageDigest myDigest;
	private JButton jbCheckPw = null;
	private Start mainframe;

	public ChangePassword(Frame owner, boolean modal) throws HeadlessException {
		super(owner,modal);
		mainframe = (Start)owner;
		initialize();
	}

	private void initialize() {
		jlText3 = new JLabel();
		jlText3.setBounds(new java.awt.Rectangle(15,120,271,16));
		jlText3.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("change_pw_label4"));
		jlText2 = new JLabel();
		jlText2.setBounds(new java.awt.Rectangle(15,75,271,16));
		jlText2.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("change_pw_label3"));
		jlText1 = new JLabel();
		jlText1.setBounds(new java.awt.Rectangle(15,30,271,16));
		jlText1.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("change_pw_label2"));
		jlTitel = new JLabel();
		jlTitel.setBounds(new java.awt.Rectangle(15,0,271,22));
		jlTitel.setText(mainframe.getRootNode().getChild("dialog_text").getChildText("change_pw_label1"));
		this.setSize(300, 300);
		this.setPreferredSize(GuiDefs.passwordPanel);
		this.setMinimumSize(GuiDefs.passwordPanel);
		this.setMaximumSize(GuiDefs.passwordPanel);
		this.setLayout(null);
		this.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
		this.setModal(true);
		this.add(jlTitel, null);
		this.add(jlText1, null);
		this.add(getJPasswordField1(), null);
		this.add(jlText2, null);
		this.add(getJPasswordField2(), null);
		this.add(jlText3, null);
		this.add(getJPasswordField3(), null);
		this.add(getJbCheckPw(), null);
		createDigest();
		this.setTitle(mainframe.getRootNode().getChild("dialog_text").getChildText("park_name"));
		
		WindowListener windowClose = new WindowListener (){

			public void windowOpened(WindowEvent we){}
			public void windowDeiconified(WindowEvent we){}
			public void windowIconified(WindowEvent we){}
			public void windowDeactivated(WindowEvent we){}
			public void windowActivated(WindowEvent we){}
			public void windowClosed(WindowEvent we){}
			
			public void windowClosing(WindowEvent we){
				clearPwFields();
			}
			
		};
		this.addWindowListener(windowClose);
	}
	
	/**
	 * If MD5 is not available, only a message is printed and myDigest stays null; every hashing
	 * method then throws NullPointerException on use.
	 */
	private void createDigest()
	{
		try{
			myDigest = MessageDigest.getInstance("MD5");
		}catch(NoSuchAlgorithmException e){
			System.out.println("Fehler bei VerschlüsselungsInstanz "+e.toString());
		}
	}
	
	private void clearPwFields()
	{
		jPasswordField1.setText("");
		jPasswordField2.setText("");
		jPasswordField3.setText("");
	}
	
	
	
	
	/**
	 * field 2 must be hashed before clearPwFields empties it. writeData runs before loadConfig, so
	 * the new pass_value is saved before the configuration is reloaded.
	 */
	private void check()
	{
		boolean checkNewPw = false;
		boolean checkOldPw = false;
		///Test ob altes Passwort eingegeben wurde
		checkOldPw = checkPassword2(jPasswordField1.getText(),mainframe.getConfigRoot().getChild("settings").getChildText("pass_value"));
		checkNewPw = checkPassword(jPasswordField2.getText(),jPasswordField3.getText());
		if(checkNewPw && checkOldPw)
		{
			mainframe.getConfigRoot().getChild("settings").getChild("pass_value").setText(this.createCrypt(jPasswordField2.getText()));
			this.setVisible(false);
			mainframe.writeData();
			clearPwFields();
			mainframe.loadConfig();
			
		}else{
			clearPwFields();
		}	
	}
	
	
	/**
	 * Hashes both strings and compares the hex texts, so equal inputs give true. Each digest call
	 * finishes and resets the shared MessageDigest, so the second hash does not absorb the first.
	 */
	public boolean checkPassword(String word1, String word2)
	{
		boolean result= false;
		byte[] dig = myDigest.digest(word1.getBytes());
		byte[] dig2 = myDigest.digest(word2.getBytes());
		String s1 = "";
		String s2 = "";
		String temp = "";
		String temp2 = "";
		for(int i = 0;i<dig.length;i++)
		{
			// Masking with 0xff turns the signed byte into the range 0–255. toHexString adds no
			// leading zero, so 0x0a becomes "a" and 0xff becomes "ff"; a 16-byte MD5 digest
			// therefore yields 16 to 32 characters.
			s1 = Integer.toHexString(dig[i] & 0xff);
			temp = temp + s1;
		}
		for(int i = 0; i < dig2.length; i++)
		{
			s2 = Integer.toHexString((dig2[i] & 0xff));
			temp2 = temp2 + s2;
		}
		if(temp.equals(temp2)) result = true;
		return result;
	}

	/**
	 * Builds the same unpadded hex form that the comparison methods produce; this string is what
	 * gets stored in pass_value.
	 */
	public String createCrypt(String word)
	{
		String result = "";
		String temp = "";
		// getBytes uses the platform's default charset, so a password with non-ASCII characters
		// can hash differently on machines with other defaults.
		byte[] dig = myDigest.digest(word.getBytes());
		for(int i = 0; i < dig.length; i++)
		{
			temp = Integer.toHexString(dig[i] & 0xff);
			result = result + temp;
		}
		return result;
	}
	
	/**
	 * Only word1 is hashed, and word2compare is compared as given. The stored value must therefore
	 * already be in the unpadded hex form from createCrypt.
	 */
	public boolean checkPassword2(String word1, String word2compare)
	{
		boolean result= false;
		byte[] dig = myDigest.digest(word1.getBytes());
		String s1 = "one";
		String s2 = word2compare;
		String temp = "";
		for(int i = 0;i<dig.length;i++)
		{
			s1 = Integer.toHexString(dig[i] & 0xff);
			temp = temp + s1;
		}
		if(temp.equals(s2)) result = true;
		return result;
	}

	private JPasswordField getJPasswordField1() {
		if (jPasswordField1 == null) {
			jPasswordField1 = new JPasswordField();
			jPasswordField1.setBounds(new java.awt.Rectangle(15,48,271,20));
		}
		return jPasswordField1;
	}
	
	private JPasswordField getJPasswordField2() {
		if (jPasswordField2 == null) {
			jPasswordField2 = new JPasswordField();
			jPasswordField2.setBounds(new java.awt.Rectangle(15,93,271,20));
		}
		return jPasswordField2;
	}
	private JPasswordField getJPasswordField3() {
		if (jPasswordField3 == null) {
			jPasswordField3 = new JPasswordField();
			jPasswordField3.setBounds(new java.awt.Rectangle(15,138,271,20));
		}
		return jPasswordField3;
	}
	
	private JButton getJbCheckPw() {
		if (jbCheckPw == null) {
			jbCheckPw = new JButton(mainframe.getRootNode().getChild("dialog_text").getChildText("change_pw_button_text"));
			jbCheckPw.setBounds(new java.awt.Rectangle(30,190,241,26));
			jbCheckPw.addActionListener(new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						check();
					}
			});
		}
		return jbCheckPw;
	}

}
