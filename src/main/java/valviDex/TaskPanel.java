package valviDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import settings.GUISets;

import valviDex.config.Exercise;
import valviDex.config.Text;

/**
 * Modelliert das wichtige Task Panel, das die Aufgabenstellung
 * in der interaktiven Sitzung darstellt. Das Panel ist mit einer
 * bei Bedarf vertikal scrollbaren Textbox versehen.
 *
 */
public class TaskPanel extends JPanel {

	private static final long serialVersionUID = -2378444637667587004L;


	/**
	 * Der Konstruktor dient der Initialisierung der Task Area.
	 * Er setzt die benötigte Aufgabe fest.
	 * @param exercise = Welche Aufgabe?
	 */
	public TaskPanel (int exercise) {
		this.exercise = exercise;
		init();
	}
	
	/**
	 * Methode zum Setzen der Task-Area
	 */
	public void init()  {
		Text text = new Text();
		GridBagLayout layout= new GridBagLayout();
		setLayout(layout);
		setBackground(Exercise.WHITE);
		
		
		/**Setzt die Farben*/
		task.setBackground(Exercise.WHITE);
		task.setForeground(Exercise.BLACK);
		task.setEditable(false);
			
		/**Setzt die Aufgabe*/
		if(exercise == Exercise.COMPOSITE){
			taskExercise = text.getEXERCISE_KOMPOSITUM();
		}
		if(exercise == Exercise.OBSERVER){
			taskExercise = text.getEXERCISE_BEOBACHTER();
		}
		if(exercise == Exercise.FACADE){
			taskExercise = text.getEXERCISE_FASSADE();
		}
		if(exercise == Exercise.PROXY){
			taskExercise = text.getEXERCISE_PROXY();
		}
		if(exercise == Exercise.DECORATOR){
			taskExercise = text.getEXERCISE_DEKORIERER();
		}
		if(exercise == Exercise.ITERATOR){
			taskExercise = text.getEXERCISE_ITERATOR();
		}
		if(exercise == Exercise.TEMPLATEMETHOD){
			taskExercise = text.getEXERCISE_SCHABLONENMETHODE();
		}
		if(exercise == Exercise.STATE){
			taskExercise = text.getEXERCISE_ZUSTAND();
		}
		if(exercise == Exercise.MKA){
			taskExercise = text.getEXERCISE_MKA();
		}

		task.setText(taskExercise);
		/**Scrollbar wird gesetzt*/
		scroll = new JScrollPane(task);
		scroll.setPreferredSize(GUISets.EXERCISE_AREA_DIMENSION);
		// Preferred and minimum size are equal, so the layout never squeezes the exercise area
		// below this size.
		scroll.setMinimumSize(GUISets.EXERCISE_AREA_DIMENSION);
		// Horizontal scrolling is off; the vertical bar appears only when the text is taller than
		// the area.
		scroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		
		/**Setzt die Aufgabenueberschrift*/
		taskTitle.setText(text.getTASK_HEAD());
		
		 StyledDocument doc = taskTitle.getStyledDocument();/**gibt einen Ueberblick uuuber den Dokumentinhalt*/
		 SimpleAttributeSet fett = new SimpleAttributeSet();/**Zeichenattribute fuer Fettschrift*/
		 StyleConstants.setBold(fett, true);

		 String selText = taskTitle.getText();/**Markieren*/
		 int selTextPos = 0;/**Position beginnt mit Index 0, also erster Buchstabe in der Zeile*/
		 int selTextLen = selText.length();
		 // Wie in FastHelpPanel: fett ab Index 0 ueber die ganze Laenge des Titels, vorhandene
		 // Attribute werden ersetzt.
		 doc.setCharacterAttributes(selTextPos, selTextLen, fett, true);/**true-> vorhandene Attribute werden ersetzt*/

		taskTitle.setBackground(Exercise.BLUE);
		taskTitle.setForeground(Exercise.WHITE);
		task.setBorder(BorderFactory.createLineBorder(Exercise.BLUE));
		
		taskTitle.setEditable(false);
		/**Anordnung der Komponenten*/
		add(taskTitle, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,GUISets.DEFAULT_INSETS, 0, 0));
		// Weighty 0.0 gives the scroll pane no extra height, so it keeps the fixed area height
		// while stretching horizontally.
		add(scroll, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 1, 1, 1.0, 0.0,
                GridBagConstraints.NORTHWEST, GridBagConstraints.BOTH,GUISets.DEFAULT_INSETS, 0, 0));
		
	}
	
	private JTextPane taskTitle = new JTextPane();
	private JTextPane task= new JTextPane();
	private JScrollPane scroll;
	private int exercise;
	private String taskExercise;

	
}
