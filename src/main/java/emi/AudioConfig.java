/*
 * A checkbox that mirrors the sound_state setting in the main frame's configuration. On creation
 * the box is set from the stored text and that value is pushed into the main frame. Each later
 * toggle updates the main frame's sound state, rewrites the sound_state element and saves through
 * writeData. updateConfig copies the box state into the configuration without saving.
 */
package emi;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import org.jdom.Element;

public class AudioConfig extends JPanel implements ItemListener {

	private static final long serialVersionUID = 1L;
	private JCheckBox jcbAudio = null;
	private JLabel jlName = null;
	private Start mainframe = null;
	private Element myTextData;
	

	/**
	 * The two checks cover both states, so exactly one branch runs per event and each toggle
	 * causes one save.
	 */
	public void itemStateChanged(ItemEvent e) {
		
		JCheckBox box = (JCheckBox)e.getSource();
		
		if(box.isSelected()){
			mainframe.setSoundState(true);
			Element temp = mainframe.getConfigRoot().getChild("settings").getChild("sound_state");
			temp.setText("true");
			mainframe.writeData();
		}
		if(!box.isSelected())
		{
			mainframe.setSoundState(false);
			Element temp = mainframe.getConfigRoot().getChild("settings").getChild("sound_state");
			temp.setText("false");
			mainframe.writeData();
		}	
		
	}

	public AudioConfig(Start s) {
		super();
		mainframe=s;
		myTextData = mainframe.getRootNode().getChild("dialog_text");
		initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		jlName = new JLabel();
		jlName.setText(" ");
		jlName.setHorizontalAlignment(SwingConstants.CENTER);	
		this.setSize(300, 200);
		this.setLayout(new BorderLayout());
		this.add(getJcbAudio(), BorderLayout.CENTER);
		this.add(jlName,BorderLayout.NORTH);
	}

	/**
	 * This method initializes jcbAudio	
	 * 	
	 * @return javax.swing.JCheckBox	
	 */
	private JCheckBox getJcbAudio() {
		// state stays false unless sound_state holds "true" in any letter case; for example "TRUE"
		// counts as on and "yes" as off.
		boolean state = false;
		if (jcbAudio == null) {
			jcbAudio = new JCheckBox();
			jcbAudio.setText(myTextData.getChildText("audio"));
			jcbAudio.addItemListener(this);
			Element temp = mainframe.getConfigRoot().getChild("settings").getChild("sound_state");
			
			if(temp.getText().equalsIgnoreCase("true")){
				state = true;
			}
			
			// The listener is already registered, so a stored true selects the box here, fires
			// itemStateChanged and saves the configuration. A stored false leaves the box
			// unchanged and fires nothing.
			jcbAudio.setSelected(state);
			mainframe.setSoundState(state);
		}
		return jcbAudio;
	}
	
	public void updateConfig()
	{
		String result = "false";
		if(jcbAudio.isSelected()) result = "true";
		Element temp = mainframe.getConfigRoot().getChild("settings").getChild("sound_state");
		temp.setText(result);
	}

}
