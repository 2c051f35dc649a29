package valviDex.classview;

import org.jgraph.graph.DefaultGraphCell;

/**
 * Knoten einer Klasse im Diagramm. Der ClassWrapper ist zugleich der Wert der Zelle.
 */
public class ClassCell extends DefaultGraphCell {

	private static final long serialVersionUID = 1L;

	/** Inhalt der Klasse */
	public ClassWrapper myWrapper;

	public ClassCell(Object userObject) {
		super(userObject);
	}

	public void setMyWrapper(ClassWrapper myWrapper) {
		this.myWrapper = myWrapper;
	}
}
