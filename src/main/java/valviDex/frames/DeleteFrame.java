/*
 * Shows a small dialog for deleting one part of the class diagram held by the DrawPanel's
 * exercise: a class, an attribute, an operation, or an inheritance, association, aggregation or
 * composition link. The radio buttons choose the kind of part. Each choice refills the combo box
 * from the exercise's class list through one of the showAll methods, and checkComboBox then
 * switches the OK button on or off. okAction removes the matching XML children from the list last
 * loaded into classList, hands the list back to the exercise, writes it to a file and closes the
 * dialog through exit. Every refresh must be followed by checkComboBox, because that is what keeps
 * OK disabled when there is nothing to delete.
 */
package valviDex.frames;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.jdom.Element;

import settings.GUISets;

import valviDex.DrawPanel;
import valviDex.config.Exercise;
import valviDex.config.Text;

/**
 * Delete Frame
 */
public class DeleteFrame extends JFrame{

	private static final long serialVersionUID = 1L;
	private JLabel question1;
	private JLabel question2;
	private ButtonGroup check;
	private JRadioButton deleteClass;
	private JRadioButton deleteInheritance;
	private JRadioButton deleteAssociation;
	private JRadioButton deleteAggregation;
	private JRadioButton deleteComposition;
	private JRadioButton deleteAttribute;
	private JRadioButton deleteOperation;
	/**
	 * Holds the display strings built by the showAll methods; okAction later matches the selected
	 * string against the same format.
	 */
	private JComboBox object;
	private JButton okButton;
	private JButton cancelButton;
	private DrawPanel draw;
	private JPanel mainPanel;
	/**
	 * Shared between the showAll methods and okAction: every refresh replaces it with the
	 * exercise's current class list, and okAction edits and returns exactly that list, so a
	 * deletion always works on the list behind the entries on screen.
	 */
	List classList;
	/**
	 * Size of classList at the last refresh, used only as the loop bound inside the showAll
	 * methods.
	 */
	int anzahl;
	/**
	 * Source of the labels, tooltips and help texts shown by this dialog.
	 */
	private Text text;

	/******************** Konstruktor********************************/

	public DeleteFrame(DrawPanel draw, int start) {
		// The panel is kept so the dialog can reach the exercise data and, on exit, the button bar
		// it belongs to.
		this.draw = draw ;
		text = new Text();
		init(start);


	}

	/*********************** init ********************************/

	public void init(int start) {

		// A single GridBagLayout panel holds every control; its cells are set by the constraints
		// added near the end of init.
		mainPanel = new JPanel();
		GridBagLayout layout = new GridBagLayout();
		mainPanel.setLayout(layout);
		try {
            // Der Pfad gilt ab der Wurzel des Klassenpfads. Schlaegt das Laden fehl, wird nur die
            // Meldung ausgegeben und der Rahmen oeffnet ohne Symbol.
            BufferedImage emiIcon =  ImageIO.read(getClass().getResource("/data/grafiken/park.gif"));
            this.setIconImage(emiIcon);

		} catch (Exception e) {
			System.out.println(e.getMessage());
		}
		setTitle("Pattern Park");

		question1 = new JLabel();
		question2 = new JLabel();
		check = new ButtonGroup();
		deleteClass = new JRadioButton();
		deleteInheritance = new JRadioButton();
		deleteAssociation = new JRadioButton();
		deleteAggregation = new JRadioButton();
		deleteComposition = new JRadioButton();
		deleteAttribute = new JRadioButton();
		deleteOperation = new JRadioButton();
		object = new JComboBox();
		okButton = new JButton();
		cancelButton = new JButton();


		setBackground(Exercise.WHITE);
		mainPanel.setBackground(Exercise.WHITE);
		deleteClass.setBackground(Exercise.WHITE);
		deleteInheritance.setBackground(Exercise.WHITE);
		deleteAssociation.setBackground(Exercise.WHITE);
		deleteAggregation.setBackground(Exercise.WHITE);
		deleteComposition.setBackground(Exercise.WHITE);
		deleteAttribute.setBackground(Exercise.WHITE);
		deleteOperation.setBackground(Exercise.WHITE);
		object.setBackground(Exercise.WHITE);
		question1.setBackground(Exercise.WHITE);
		question2.setBackground(Exercise.WHITE);

		// Putting all seven radio buttons in one ButtonGroup makes them mutually exclusive, so
		// exactly one isSelected() branch in okAction is taken.
		check.add(deleteClass);
		check.add(deleteInheritance);
		check.add(deleteAssociation);
		check.add(deleteAggregation);
		check.add(deleteComposition);
		check.add(deleteAttribute);
		check.add(deleteOperation);

		// start picks the preselected kind: 0 class, 1 inheritance, 2 association, 3 aggregation,
		// 4 composition, 5 attribute, 6 operation; any other value, for example 7 or -1, falls
		// back to class. Preselecting with setSelected does not fire the action listeners, which
		// are not even registered yet, so the matching showAll method is called directly.
		if(start == 0){
			deleteClass.setSelected(true);
			showAllClasses();
		} else if (start == 1) {
			deleteInheritance.setSelected(true);
			showAllInheritances();
		} else if (start == 2) {
			deleteAssociation.setSelected(true);
			showAllAssociations();
		} else if (start == 3) {
			deleteAggregation.setSelected(true);
			showAllAggregations();
		} else if (start == 4) {
			deleteComposition.setSelected(true);
			showAllCompositions();
		} else if (start == 5) {
			deleteAttribute.setSelected(true);
			showAllAttributes();
		} else if (start == 6) {
			deleteOperation.setSelected(true);
			showAllOperations();
		} else {
			deleteClass.setSelected(true);
			showAllClasses();
		}


		question1.setText(text.getQUESTION1());
		question2.setText(text.getQUESTION2());
		deleteClass.setText(text.getDELETE_CLASS());
		deleteInheritance.setText(text.getDELETE_INHERITANCE());
		deleteAssociation.setText(text.getDELETE_ASSOCIATION());
		deleteAggregation.setText(text.getDELETE_AGGREGATION());
		deleteComposition.setText(text.getDELETE_COMPOSITION());
		deleteAttribute.setText(text.getDELETE_ATTRIBUTE());
		deleteOperation.setText(text.getDELETE_OPERATION());
		okButton.setText(text.getOkButton());
		cancelButton.setText(text.getCancelButton());

		okButton.setPreferredSize(GUISets.BUTTON_DIMENSION);
		cancelButton.setPreferredSize(GUISets.BUTTON_DIMENSION);


		// Keyboard shortcuts: Enter acts like OK, Escape like Cancel, and the letters K, A, O, V,
		// S, G and M switch to class, attribute, operation, inheritance, association, aggregation
		// and composition. Each switch repeats the radio button's own refresh-then-check pair,
		// because setSelected does not fire its action listener.
		KeyListener key = new KeyListener() {

			public void keyTyped(KeyEvent e) {}

			public void keyPressed(KeyEvent e) {
				//ENTER
				if(e.getKeyCode() == KeyEvent.VK_ENTER && okButton.isEnabled()) {
					// The isEnabled guard keeps Enter from running a deletion while the combo box
					// holds only the placeholder entry.
					okAction();
				}
				//ESCAPE
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE) {
					exit();
				}
				if(e.getKeyCode() == KeyEvent.VK_K) {
					deleteClass.setSelected(true);
					showAllClasses();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_A) {
					deleteAttribute.setSelected(true);
					showAllAttributes();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_O) {
					deleteOperation.setSelected(true);
					showAllOperations();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_V) {
					deleteInheritance.setSelected(true);
					showAllInheritances();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_S) {
					deleteAssociation.setSelected(true);
					showAllAssociations();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_G) {
					deleteAggregation.setSelected(true);
					showAllAggregations();
					checkComboBox();
				}
				if(e.getKeyCode() == KeyEvent.VK_M) {
					deleteComposition.setSelected(true);
					showAllCompositions();
					checkComboBox();
				}

			}

			public void keyReleased(KeyEvent e) {}
		};

		// The tooltips show the shortcut letter for each radio button.
		deleteClass.setToolTipText(text.getSC_K());
        deleteInheritance.setToolTipText(text.getSC_V());
        deleteAssociation.setToolTipText(text.getSC_S());
        deleteAggregation.setToolTipText(text.getSC_G());
        deleteComposition.setToolTipText(text.getSC_M());
        deleteAttribute.setToolTipText(text.getSC_A());
        deleteOperation.setToolTipText(text.getSC_O());


		// A KeyListener only receives events while its own component has focus, so the listener is
		// attached to every control in the dialog.
		question1.addKeyListener(key);
		question2.addKeyListener(key);
		deleteClass.addKeyListener(key);
		deleteInheritance.addKeyListener(key);
		deleteAssociation.addKeyListener(key);
		deleteAggregation.addKeyListener(key);
		deleteComposition.addKeyListener(key);
		deleteAttribute.addKeyListener(key);
		deleteOperation.addKeyListener(key);
		object.addKeyListener(key);
		okButton.addKeyListener(key);
		cancelButton.addKeyListener(key);

		// Closing the window through its frame button takes the same path as Cancel, so the button
		// bar behind it is enabled again.
		WindowListener windowClose = new WindowListener() {

			public void windowOpened(WindowEvent we){}
			public void windowDeiconified(WindowEvent we){}
			public void windowIconified(WindowEvent we){}
			public void windowDeactivated(WindowEvent we){}
			public void windowActivated(WindowEvent we){}
			public void windowClosed(WindowEvent we){}

			public void windowClosing(WindowEvent we){

				exit();

			}

		};

		this.addWindowListener(windowClose);

		// Each radio button reloads the combo box for its kind and then calls checkComboBox to set
		// the enabled state of OK.
		deleteClass.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllClasses();
				checkComboBox();
			}
		});
		deleteInheritance.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllInheritances();
				checkComboBox();
			}
		});
		deleteAssociation.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllAssociations();
				checkComboBox();
			}
		});
		deleteAggregation.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllAggregations();
				checkComboBox();
			}
		});
		deleteComposition.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllCompositions();
				checkComboBox();
			}
		});
		deleteAttribute.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllAttributes();
				checkComboBox();
			}
		});
		deleteOperation.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				showAllOperations();
				checkComboBox();
			}
		});
		okButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				okAction();
			}
		});
		cancelButton.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				exit();
			}
		});

		// Layout grid: the first question spans three columns, the radio buttons fill three rows
		// (class, attribute and operation; association, aggregation and composition; then
		// inheritance), followed by the second question, the combo box across three columns, and
		// the OK and Cancel buttons side by side.
		mainPanel.add(question1,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteClass,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteAttribute,
				new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SECOND_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteOperation,
				new GridBagConstraints(GUISets.THIRD_CELL, GUISets.SECOND_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteAssociation,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteAggregation,
				new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(deleteComposition,
				new GridBagConstraints(GUISets.THIRD_CELL, GUISets.THIRD_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));
		mainPanel.add(deleteInheritance,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FOURTH_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(question2,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIFTH_ROW, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(object,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SIXTH_ROW, 3, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(okButton,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SEVENTH_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		mainPanel.add(cancelButton,
				new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SEVENTH_ROW, 1, 1, 0.0, 0.0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		add(mainPanel);
		// pack runs before setLocationRelativeTo(null) so the dialog is centred on screen at its
		// final size.
		pack();

		setLocationRelativeTo(null);
		// Checks the entries loaded by the initial refresh above, so OK starts out disabled when
		// the preselected kind has nothing to delete.
		checkComboBox();
		setResizable(false);

	}

	/******************************showAllClasses***********************************/

	public void showAllClasses() {

		// Clearing first also removes the "nicht vorhanden" placeholder that an earlier
		// checkComboBox may have added.
		object.removeAllItems();

		// Refreshing the list on every call means the combo box always reflects the exercise's
		// current state rather than the state when the dialog was opened.
		classList = draw.returnExercise().getClassList();

		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {



			Element current =(Element) classList.get(i);

			// One entry per class, showing only the text of its "name" child; okAction compares
			// relation targets and class names directly with this text.
			object.addItem(current.getChildText("name"));

		}

		repaint();

	}

	/**************************showAllAttributes*************************************/

	public void showAllAttributes() {
		// Same refresh pattern as showAllClasses, but the entries are the attributes across all
		// classes.
		object.removeAllItems();

		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);

			if(current.getChild("att")!=null) {
				// Ein Eintrag je "att"-Kind mit Namen, "aName von Klassenname"; okAction vergleicht
				// die Auswahl mit diesem Eintrag.
				for(int j = 0; j< current.getChildren("att").size(); j++) {
					Element tempElement =(Element) current.getChildren("att").get(j);
					// An attribute without an "aName" child gets no entry.
					if(tempElement.getChildText("aName")!=null) {
						String tempName = tempElement.getChildText("aName");
						object.addItem(tempName + " von "+ current.getChildText("name"));
					}
				}
			}
		}

		repaint();
	}

	/************************* showAllOperations*************************************/

	public void showAllOperations() {
		// Same refresh pattern as showAllAttributes, using "op" children and their "oName" text.
		object.removeAllItems();

		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);

			if(current.getChild("op") != null) {
				// Ein Eintrag je "op"-Kind mit Namen, "oName von Klassenname"; okAction vergleicht
				// die Auswahl mit diesem Eintrag.
				for(int j = 0; j<current.getChildren("op").size(); j++ ) {
					Element tempElement = (Element) current.getChildren("op").get(j);
					if(tempElement.getChildText("oName")!=null) {
						String tempName = tempElement.getChildText("oName");
						object.addItem(tempName+ " von "+ current.getChildText("name"));
					}
				}
			}
		}
		repaint();
	}

	/************************* showAllInheritances ***********************************/

	public void showAllInheritances() {
		// Lists every inheritance link as "Klassenname zu Ziel": each "ver" child of a class gives
		// one entry.
		object.removeAllItems();

		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);

			// getChildText returns null only when the class has no "ver" child at all, so this
			// test just skips classes without links before the child list is read.
			if(current.getChildText("ver")!= null) {
				List verList = current.getChildren("ver");
				for(int j=0; j<verList.size(); j++) {
					Element currentVer = (Element) verList.get(j);
					// For example, a class named "A" with two "ver" children whose texts are "B"
					// and "C" gives the entries "A zu B" and "A zu C".
					object.addItem(current.getChildText("name") + " zu " + currentVer.getText());
				}
			}

		}
		repaint();
	}

	/****************************** showAllCompositions ********************************/
	public void showAllCompositions() {

		// Same pattern as showAllInheritances, using the "kom" children of each class.
		object.removeAllItems();

		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);

			if(current.getChildText("kom")!= null) {
				List komList = current.getChildren("kom");
				for(int j = 0; j<komList.size(); j++) {
					Element currentKom = (Element) komList.get(j);
					object.addItem(current.getChildText("name") + " zu " + currentKom.getText());
				}
			}

		}
		repaint();
	}

	/************************************* showAllAggregations *******************************/

	public void showAllAggregations() {

		// Same pattern as showAllInheritances, using the "agg" children of each class.
		object.removeAllItems();

		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();
		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);

			if(current.getChildText("agg") != null) {
				List aggList = current.getChildren("agg");
				for(int j=0; j<aggList.size(); j++) {
					Element currentAgg = (Element) aggList.get(j);
					object.addItem(current.getChildText("name")+ " zu " + currentAgg.getText());
				}
			}
		}
		repaint();
	}

	/************************************ showAllAssociations **********************************/
	public void showAllAssociations() {

		// Same pattern as showAllInheritances, using the "ref" children of each class.
		object.removeAllItems();
		classList = draw.returnExercise().getClassList();
		anzahl = classList.size();

		for(int i=0; i<anzahl; i++) {
			Element current = (Element) classList.get(i);
			if(current.getChildText("ref") != null) {
				List refList = current.getChildren("ref");
				for(int j=0; j<refList.size(); j++) {
					Element currentRef = (Element) refList.get(j);
					object.addItem(current.getChildText("name") + " zu "+  currentRef.getText());
				}
			}
		}
		repaint();
	}

	/******************************* checkComboBox ************************************/

	public void checkComboBox() {
		// An empty box gets the single placeholder "nicht vorhanden" and is disabled together with
		// OK, so neither the button nor the Enter key can start a deletion. Otherwise both are
		// switched on again after an earlier empty state.
		if(object.getItemCount()==0) {
			object.addItem("nicht vorhanden");
			object.setEnabled(false);
			okButton.setEnabled(false);
		} else {
			object.setEnabled(true);
			okButton.setEnabled(true);
		}
	}

	/******************************** okAction ***************************************/

	public void okAction() {

		// The undo position is read before overwrite is called, so the choice of output file at
		// the end rests on the position as it was before this deletion.
		int choose = draw.returnExercise().getUndo().getActualPosition();
		draw.returnExercise().overwrite();

		// Only the branch for the selected radio button runs. Each branch edits the element
		// objects inside classList, whose child lists are the elements' own, so a removal changes
		// the element itself.
		if(deleteClass.isSelected()) {
			for(int i=0; i<classList.size(); i++) {
				Element current = (Element) classList.get(i);
				if(current.getChildText("ver")!= null) {
					List currentList = current.getChildren("ver");
					for(int j=0; j<currentList.size(); j++) {
						Element currentVer = (Element) currentList.get(j);
						// When a class is deleted, every inheritance, association, composition and
						// aggregation in any class whose text equals the deleted class name is
						// removed first. The class element itself is removed in the loop below.
						// remove(j--) prueft auch den nachrueckenden Eintrag, etwa eine doppelte
						// Assoziation.
						if(currentVer.getText().equals(object.getSelectedItem()))
							currentList.remove(j--);
					}
					// Writes the same element back into its slot after its children were edited.
					classList.set(i, current);
				}
				if(current.getChildText("ref")!=null) {
					List currentList = current.getChildren("ref");
					for(int j=0; j<currentList.size(); j++) {
						Element currentRef = (Element) currentList.get(j);
						if(currentRef.getText().equals(object.getSelectedItem()))
							currentList.remove(j--);
					}
					classList.set(i, current);
				}
				if(current.getChildText("kom")!=null) {
					List currentList = current.getChildren("kom");
					for(int j=0; j<currentList.size(); j++) {
						Element currentKom = (Element) currentList.get(j);
						if(currentKom.getText().equals(object.getSelectedItem()))
							currentList.remove(j--);
					}
					classList.set(i, current);
				}
				if(current.getChildText("agg")!=null) {
					List currentList = current.getChildren("agg");
					for(int j=0; j<currentList.size(); j++) {
						Element currentAgg = (Element) currentList.get(j);
						if(currentAgg.getText().equals(object.getSelectedItem()))
							currentList.remove(j--);
					}
					classList.set(i, current);
				}
			}
			// Second pass: with every link to the class gone, the class elements whose name equals
			// the selected entry are taken out of the list.
			for(int i=0; i<classList.size(); i++) {
				Element current = (Element) classList.get(i);
				if(current.getChildText("name").equals(object.getSelectedItem()))
					classList.remove(i);
			}
		} else if(deleteAttribute.isSelected()) {
			// The selected entry has the form "aName von Klassenname", for example "farbe von
			// Auto". The classes are walked in order, and the entry is rebuilt for each attribute
			// and compared with the selection.
			for(int i=0; i<classList.size(); i++) {
				String temp = object.getSelectedItem().toString();
				Element current =(Element) classList.get(i);
				// Eintraege lauten "aName von Klassenname" (siehe showAllAttributes). Geprueft wird
				// jede Klasse, deren Name im Eintrag vorkommt; entfernt wird nur das Attribut, dessen
				// eigener Eintrag dem gewaehlten gleicht.
				if(temp.contains(current.getChildText("name"))) {
					if(current.getChild("att")!=null) {
						for(int j = 0; j<current.getChildren("att").size(); j++) {
							Element tempElement = (Element) current.getChildren("att").get(j);
							if((tempElement.getChildText("aName")!=null) && (temp.equals(tempElement.getChildText("aName") + " von " + current.getChildText("name")))) {
								// Removes the attribute from the element's own "att" child list.
								current.getChildren("att").remove(j);
								classList.set(i, current);
							}
						}
					}
				}
			}
		} else if(deleteOperation.isSelected()) {
			// Mirrors the attribute branch for operations: the entry "oName von Klassenname" is
			// rebuilt from each "op" child and must equal the selection exactly.
			for(int i=0; i<classList.size(); i++) {
				String temp = object.getSelectedItem().toString();
				Element current =(Element) classList.get(i);
				if(temp.contains(current.getChildText("name"))) {
					if(current.getChild("op")!=null) {
						for(int j = 0; j<current.getChildren("op").size(); j++) {
							Element tempElement = (Element) current.getChildren("op").get(j);
							if((tempElement.getChildText("oName")!=null) && (temp.equals(tempElement.getChildText("oName") + " von " + current.getChildText("name")))){
								current.getChildren("op").remove(j);
								classList.set(i, current);
							}
						}
					}
				}
			}
		} else if(deleteComposition.isSelected()) {
			// The entry is read from the combo box for each class; the loop does not change it.
			for(int i=0; i<classList.size(); i++) {
				Element current =(Element) classList.get(i);
				String temp = object.getSelectedItem().toString();
				if(current.getChildText("kom")!=null) {
					List komList = current.getChildren("kom");
					for(int j=0; j<komList.size(); j++) {
						Element currentKom = (Element) komList.get(j);
						// Eintraege lauten "Klassenname zu Ziel". Entfernt wird das Kind, dessen
						// Eintrag dem gewaehlten gleicht: fuer "A zu B" das "kom"-Kind mit Text "B"
						// in der Klasse "A".
						if(temp.equals(current.getChildText("name") + " zu " + currentKom.getText())) {
							komList.remove(j);
							classList.set(i, current);
						}
					}
				}
			}
		} else if(deleteAssociation.isSelected()) {
			// For the entry "A zu B", only the class named "A" builds an equal string, and only
			// from its "ref" children whose text is "B".
			for(int i=0; i<classList.size(); i++) {
				Element current = (Element) classList.get(i);
				String temp = object.getSelectedItem().toString();
				if(current.getChildText("ref")!=null) {
					List refList = current.getChildren("ref");
					for(int j=0; j<refList.size(); j++) {
						Element currentRef = (Element) refList.get(j);
						if(temp.equals(current.getChildText("name") + " zu " + currentRef.getText())) {
							refList.remove(j);
							classList.set(i, current);
						}
					}
				}
			}
		} else if(deleteInheritance.isSelected()) {
			// Same matching as the association branch, applied to "ver" children.
			for(int i=0; i<classList.size(); i++) {
				Element current = (Element) classList.get(i);
				String temp = object.getSelectedItem().toString();
				if(current.getChildText("ver")!=null) {
					List verList = current.getChildren("ver");
					for(int j=0; j<verList.size(); j++) {
						Element currentVer = (Element) verList.get(j);
						if(temp.equals(current.getChildText("name") + " zu " + currentVer.getText())) {
							verList.remove(j);
							classList.set(i, current);
						}
					}
				}
			}
		} else if(deleteAggregation.isSelected()) {
			// Same matching as the association branch, applied to "agg" children.
			for(int i=0; i<classList.size(); i++) {
				Element current = (Element) classList.get(i);
				String temp = object.getSelectedItem().toString();
				if(current.getChildText("agg")!=null) {
					List aggList = current.getChildren("agg");
					for(int j=0; j<aggList.size(); j++) {
						Element currentAgg = (Element) aggList.get(j);
						if(temp.equals(current.getChildText("name") + " zu " + currentAgg.getText())) {
							aggList.remove(j);
							classList.set(i, current);
						}
					}
				}
			}
		}
		// Hands the edited list back to the exercise before writing, so the written file contains
		// the deletion.
		draw.returnExercise().setClassList(classList);

		// The undo position read at the start picks the output: position 0 writes to the file
		// returned by getDatei, any other position to the one returned by getDateiUndo.
		if(choose == 0) {
			draw.returnExercise().writeXML(draw.returnExercise().getDatei());
		}
		else {
			draw.returnExercise().writeXML(draw.returnExercise().getDateiUndo());
		}

		// Runs after the file is written, so the undo state check sees the saved result of this
		// deletion.
		draw.returnExercise().getUndo().checkUndo();

		// Every completed deletion closes the dialog through the same path as Cancel.
		exit();
	}

	/****************************** exit *******************************************/

	public void exit() {
		// Hides the dialog, puts the start help text back into the help panel and enables the
		// controls of the button bar again; OK, Cancel, Escape and closing the window all end
		// here.
		setVisible(false);
		String helpText = draw.getButton().getText().getSTART();
		draw.getButton().getHelpPanel().setHelp(helpText);
		draw.getButton().setEverythingEnable(true);
	}
}
