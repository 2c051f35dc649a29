package valviDex.config;

import java.awt.Color;

/**
 * Konstanten von valviDex: die Nummern der Aufgaben (Schablonen), die Einfuegearten der
 * InsertFrame, die Kennungen der InfoFrame und die Farben der Oberflaeche.
 */
public class Exercise {

	/** Aufgaben */
	public static final int PROXY = 1;
	public static final int FACADE = 2;
	public static final int STATE = 3;
	public static final int TEMPLATEMETHOD = 4;
	public static final int ITERATOR = 5;
	public static final int OBSERVER = 6;
	public static final int COMPOSITE = 7;
	public static final int DECORATOR = 8;
	public static final int MKA = 9;

	/** Einfuegearten der InsertFrame */
	public static final int ATTRIBUTE = 1;
	public static final int OPERATION = 2;
	public static final int ASSOCIATION = 3;
	public static final int INHERITANCE = 4;
	public static final int AGGREGATION = 5;
	public static final int COMPOSITION = 6;

	/** Kennungen der InfoFrame */
	public static final int WARNING_UNDO = 1;
	public static final int WARNING_REDO = 2;
	public static final int EVALUATE = 3;

	/** Farben */
	public static final Color WHITE = Color.WHITE;
	public static final Color BLUE = new Color(0, 51, 153);
	public static final Color BLACK = Color.BLACK;
}
