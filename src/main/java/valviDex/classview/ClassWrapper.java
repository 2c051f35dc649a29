package valviDex.classview;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Inhalt einer Klasse im Diagramm: Name, abstract-Kennzeichen und die Tabellen der Attribute und
 * Operationen, je Zeile [Datentyp, Bezeichner].
 */
public class ClassWrapper {

	/** Operationen der Klasse */
	public Object[][] opData = new Object[0][2];

	/** Attribute der Klasse */
	public Object[][] attData = new Object[0][2];

	/** Klasse ist abstrakt */
	public boolean abs = false;

	private String label = "";

	private DefaultMutableTreeNode value;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public DefaultMutableTreeNode getValue() {
		return value;
	}

	public void setValue(DefaultMutableTreeNode value) {
		this.value = value;
	}

	/** JGraph zeigt den Namen der Klasse */
	@Override
	public String toString() {
		return label;
	}
}
