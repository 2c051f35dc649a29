package valviDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import settings.GUISets;

import valviDex.config.Exercise;

/**
 * Modelliert das Hauptpanel. Hier sind unter anderem die Komponenten der vorhandenen Panels
 * und ihre Anordnung untereinander bestimmt.
 *
 */
public class MainPanel extends JPanel {

	private static final long serialVersionUID = 6147967064783211144L;

	
	/**
	 * Der Konstruktor hat als Übergabeparmeter die gewählte Aufgabe.
	 * Durch diese Aufgabe können die verschiedenen Panels initialisiert werden. 
	 *  Die Anordnung (Positionierung) wird mit Hilfe des GridBagLayouts bestimmt.
	 * @param task = gewünschte Aufgabe
	 */
	public MainPanel (int task) {
		this.task = task;
	    taskPanel = new TaskPanel(this.task);
		drawPanel = new DrawPanel(this.task);
		// fastHelpPanel comes from a field initializer and already exists here, so the button
		// panel gets the same instance that init puts in the third row.
		buttonPanel = new ButtonPanel(fastHelpPanel, drawPanel);
		
		init();
	}
	
	/**
	 * Initialisierungsemthode. Setzt die verschiedenen Panels.
	 */
	public void init()  {
		GridBagLayout layout= new GridBagLayout();
		setLayout(layout);		
		setBackground(Exercise.WHITE);
		drawPanel.setBorder(BorderFactory.createLineBorder(Exercise.BLUE));
		
		/**Anordnung der Komponenten*/
		add(taskPanel, 		new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 2, 1, 1.0, 0.0,
								GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, GUISets.STANDARD_INSETS, 0, 0));
		// The drawing area spans the second and third rows of the first column and, with weighty
		// 1.0 and weightx 0.9, takes almost all extra space; the panels beside it keep their
		// preferred size.
		add(drawPanel, 		new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 1, 2, 0.9, 1.0,
								GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GUISets.STANDARD_INSETS, 0, 0));
		add(buttonPanel, 	new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SECOND_ROW, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GUISets.STANDARD_INSETS, 0, 0));
		
		add(fastHelpPanel, 	new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0,
								GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH, GUISets.STANDARD_INSETS, 0, 0));

	}
	
	/** Erzeugt ein neues Objekt fastHelpPanel vom Typ FastHelpPanel*/
	private FastHelpPanel fastHelpPanel = new FastHelpPanel();
	/** Aufgabenstellung vom Typ TaskPanel*/
	private TaskPanel taskPanel;
	/** Zeichenfläche vom Typ DrawPanel*/
	private DrawPanel drawPanel;	
	/** Button-Leiste vom Typ ButtonPanel*/
	private ButtonPanel buttonPanel;
	/** Instanzvariable task*/
	private int task;
	
	public int getTask() {
		return task;
	}
	public void setTask(int task) {
		// Only the stored number changes; the panels built in the constructor keep their task.
		this.task = task;
	}
}
