package emi;

import java.awt.Dimension;
import java.io.IOException;

import javax.swing.JEditorPane;
import javax.swing.JPanel;

/**
 * Der Glossarreiter des Infocenters: zeigt die Begriffe der Muster mit ihren Erklaerungen aus
 * Glossar.html neben den Klassen von emi.
 */
public class Glossar extends JPanel {

	private static final long serialVersionUID = 1L;

	public Glossar() {
		JEditorPane pane = new JEditorPane();
		pane.setPreferredSize(new Dimension(900, 1000));
		pane.setContentType("text/html");
		pane.setEditable(false);
		try {
			pane.setPage(getClass().getResource("Glossar.html"));
		} catch (IOException e) {
			System.err.println("Error Displaying");
		}
		add(pane);
	}
}
