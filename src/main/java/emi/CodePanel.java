/*
 * Shows a given text read-only in a text area inside a scroll pane sized by GuiDefs; the vertical
 * scroll bar appears only when the text overflows.
 */
package emi;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class CodePanel extends JPanel {

	private static final long serialVersionUID = 1L;
	private String text;
	@SuppressWarnings("unused")
	private JScrollPane sp = null;
	
	public CodePanel(String t){
		this.text = t;
		init();
	}
	
	private void init(){
		JTextArea textA = new JTextArea();
		textA.setText(this.text);
		textA.setEditable(false);
		sp = new JScrollPane(textA);
		sp.setPreferredSize(GuiDefs.codeScrollPaneSize);
		sp.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		this.add(sp);
	}

}
