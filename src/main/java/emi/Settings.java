/*
 * Builds the configuration panel: one PatternConfig per row of the pattern table, then an audio
 * section and a button panel holding Accept and the password button. Accept pushes every
 * PatternConfig's state through update_config, saves once through the frame's writeData and
 * rebuilds the interface panel, but only while the changed flag is set. In this code,
 * setChangedConfig is the only way that flag becomes true. The password dialog is created and
 * centred once during initialize and reused afterwards.
 */
package emi;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Liste der Konficurationsbildschirm für Pattern
 * 
 */
public class Settings extends JPanel {

	private static final long serialVersionUID = 1L;
	private Start mainframe = null;

	private String[][] pattern;

	private PatternConfig[] pConfig;
	
	private AudioConfig audioConfig = null;
	
	private JButton jb_accept;
	private JButton jbPassword;

	private JPanel jp_buttons;

	private JPanel jpAudio;

	private Infocenter myInfo;
	
	private ChangePassword pwDialog ;

	private boolean changed = false;
	
	protected ChangePassword getPwDialog()
	{
		return pwDialog;
	}
	
	/**
	 * Standardkonstruktor
	 * 
	 * @param s
	 *            Mainframe
	 * @param p
	 *            Liste der Designpatterns
	 */
	public Settings(Start s, String[][] p, Infocenter i)
	{
		mainframe = s;
		myInfo = i;
		pattern = p;
		// One slot per pattern row, filled in order by initialize.
		pConfig = new PatternConfig[p.length];
		initialize();

	}

	/**
	 * initialisiert die Einstellungsliste
	 */
	private void initialize() {
		
		this.setSize(GuiDefs.TabbedPanePanelSize);
		// Rows grow with the pattern count. With 4 patterns there are 3 rows, and the 6 components
		// (4 patterns, audio, buttons) fill a 3 by 2 grid.
		this.setLayout(new GridLayout(pattern.length / 2 + 1, 2));
		
		
		for (int i = 0; i < pattern.length; i++) {
			// Each row must hold at least three entries: id, state text and display name. A state
			// of "active" in any letter case means enabled; anything else means disabled.
			String id = pattern[i][0];
			boolean state;
			if (pattern[i][1].equalsIgnoreCase("active")) {
				state = true;
			} else {
				state = false;
			}
			String name = pattern[i][2];
			
			PatternConfig pat = new PatternConfig(mainframe, id, name, state, this);
			pConfig[i] = pat;
			this.add(pat);
		}
		this.add(getAudioConfig());
		this.add(getButtons());
		
		initPwDialog();
		this.setVisible(false);
	}

	public ChangePassword initPwDialog()
	{
		// Created only on the first call; later calls return the same dialog.
		if (pwDialog == null)
		{
			pwDialog = new ChangePassword(mainframe, true);
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = pwDialog.getSize();
			frameSize.height = frameSize.height > screenSize.height ? screenSize.height : frameSize.height;
			frameSize.width = frameSize.width > screenSize.width ? screenSize.width : frameSize.width;
			// The size is clamped to the screen before centring. For example, a 400x300 dialog on
			// a 1280x1024 screen lands at (440, 362).
			pwDialog.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);
		}
		return pwDialog;
	}
	
	
	public void setChangedConfig(boolean s)
	{
		changed = s;
	}

	public boolean getChangeConfig()
	{
		return changed;
	}
	
	private JButton getJbAccept() {
		if (jb_accept == null) {
			jb_accept = new JButton( mainframe.getRootNode().getChild("dialog_text").getChildText("pattern_config_button") );
			jb_accept.setMaximumSize(GuiDefs.settings_button_size);
			jb_accept.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				// Does nothing unless a change was recorded, and clears the flag only after saving
				// and refreshing.
				if (changed)
				{
					acceptChanges();
					mainframe.resetInterfacePanel();
					changed = false;
				}
				}
			});
		}
		return jb_accept;
	}
	
	private JButton getJbPassword() {
		if (jbPassword == null) {
			jbPassword = new JButton(
					mainframe.getRootNode().getChild("dialog_text")
							.getChildText("pattern_config_pw_button"));
			jbPassword.setMaximumSize(GuiDefs.settings_button_size);
            
			jbPassword.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e)
				{
					// pwDialog is set by initPwDialog at the end of initialize, before any click
					// can reach this listener.
					pwDialog.setVisible(true);
				}
			});
		}
		return jbPassword;
	}

	/**
	 * Applies all pattern settings and saves the data.
	 */
	protected void acceptChanges() {
		for (int i = 0; i < pConfig.length; i++) {
			PatternConfig p = pConfig[i];
			p.update_config();
		}
		// Written once, after all pattern configs have been updated, not once per pattern.
		mainframe.writeData();
	}

	private JPanel getButtons()
	{
		if (jp_buttons == null)
		{
			jp_buttons = new JPanel();
			jp_buttons.setLayout(new BorderLayout());
			jp_buttons.setSize(250,200);
			JPanel intern = new JPanel();
			JPanel intern2 = new JPanel();
			intern.add(getJbAccept());
			intern2.add(getJbPassword());
			jp_buttons.add(intern, BorderLayout.SOUTH);
			jp_buttons.add(intern2, BorderLayout.NORTH);
		}
		return jp_buttons;		
	}
	
	private AudioConfig getAudioConfig()
	{
		if(audioConfig == null)
			audioConfig = new AudioConfig(mainframe);
		return audioConfig;
	}
	
}
