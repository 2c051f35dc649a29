/*
 * Collects shared constants for the valviDex interface in one place: zero-based column and row
 * indexes for GridBagLayout cells, insets, component sizes in pixels, the exercise numbers and the
 * number of components per exercise. All fields are public static final, so callers read them
 * directly without creating an instance.
 */
package settings;

import java.awt.Dimension;
import java.awt.Insets;

import valviDex.config.Exercise;

/**
 * Gemeinsame Einstellungen der Oberflaeche von valviDex: Zellen und Zeilen der GridBagLayouts,
 * Abstaende, Groessen sowie die Aufgaben mit der Zahl ihrer Komponenten.
 */
public class GUISets {

	/** Spalten der GridBagLayouts */
	public static final int FIRST_CELL = 0;
	/**
	 * Columns count from zero, as GridBagConstraints.gridx does, so SECOND_CELL places a component
	 * in the second column.
	 */
	public static final int SECOND_CELL = 1;
	public static final int THIRD_CELL = 2;

	/** Zeilen der GridBagLayouts */
	public static final int FIRST_ROW = 0;
	/**
	 * Rows count from zero, as gridy does, so SEVENTH_ROW is index 6.
	 */
	public static final int SECOND_ROW = 1;
	public static final int THIRD_ROW = 2;
	public static final int FOURTH_ROW = 3;
	public static final int FIFTH_ROW = 4;
	public static final int SIXTH_ROW = 5;
	public static final int SEVENTH_ROW = 6;

	/** Abstaende */
	public static final Insets DEFAULT_INSETS = new Insets(2, 2, 2, 2);
	public static final Insets STANDARD_INSETS = new Insets(3, 3, 3, 3);
	/**
	 * DIAG_INSETS leaves no gap at all, while the two insets above keep 2 and 3 pixels on every
	 * side.
	 */
	public static final Insets DIAG_INSETS = new Insets(0, 0, 0, 0);

	/** Groessen */
	public static final Dimension DRAW_PANEL_DIMENSION = new Dimension(720, 440);
	/**
	 * Dimensions give width first and then height, so the exercise area is a wide strip of 940 by
	 * 50 pixels.
	 */
	public static final Dimension EXERCISE_AREA_DIMENSION = new Dimension(940, 50);
	public static final Dimension BUTTON_PANEL_DIMENSION = new Dimension(100, 270);
	public static final Dimension BUTTON_PIC_DIMENSION = new Dimension(32, 32);
	public static final Dimension BUTTON_DIMENSION = new Dimension(110, 25);
	public static final Dimension FAST_HELP_PANEL_DIMENSION = new Dimension(200, 150);
	public static final Dimension TEXT_AREA_DIMENSION = new Dimension(190, 70);
	public static final Dimension INFO_PANEL_DIMENSION = new Dimension(400, 200);

	/** Aufgaben, dieselben Werte wie in valviDex.config.Exercise */
	public static final int PROXY = Exercise.PROXY;
	/**
	 * Each value is a compile-time constant copied from Exercise; for example, FACADE is 2 there
	 * and here. Classes that use these fields embed the number, so a change in Exercise takes
	 * effect in them only after they are recompiled.
	 */
	public static final int FACADE = Exercise.FACADE;
	public static final int STATE = Exercise.STATE;
	public static final int TEMPLATE_METHOD = Exercise.TEMPLATEMETHOD;
	public static final int ITERATOR = Exercise.ITERATOR;
	public static final int OBSERVER = Exercise.OBSERVER;
	public static final int COMPOSITE = Exercise.COMPOSITE;
	public static final int DECORATOR = Exercise.DECORATOR;
	public static final int MKA = Exercise.MKA;

	/** Zahl der Komponenten je Aufgabe */
	public static final int PROXY_SIZE = 20;
	/**
	 * All nine exercises use 20 components; separate constants let one exercise change its count
	 * without touching the others.
	 */
	public static final int FACADE_SIZE = 20;
	public static final int STATE_SIZE = 20;
	public static final int TEMPLATE_METHOD_SIZE = 20;
	public static final int ITERATOR_SIZE = 20;
	public static final int OBSERVER_SIZE = 20;
	public static final int COMPOSITE_SIZE = 20;
	public static final int DECORATOR_SIZE = 20;
	public static final int MKA_SIZE = 20;
}
