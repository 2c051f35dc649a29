/*
 * Builds the class-diagram editor's tool panel: a bold, coloured header above a two-column grid of
 * fourteen icon buttons, each acting on the exercise held by the shared DrawPanel. Most buttons'
 * action listeners first show their help text in the FastHelpPanel, but only while that panel's
 * on/off toggle is selected. They then either change the exercise directly (restart, undo, redo),
 * open a file dialog (save, load) or open a separate frame (insert, delete, evaluate). New classes
 * are named in a dialog opened from the new-class button's mouse listener. Buttons that open a
 * frame first disable every button through setEverythingEnable(false), and the buttons stay
 * disabled until some caller passes true.
 */
package valviDex;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextPane;
import javax.swing.filechooser.FileFilter;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import settings.GUISets;

import valviDex.config.Exercise;
import valviDex.config.Text;
import valviDex.frames.DeleteFrame;
import valviDex.frames.InfoFrame;
import valviDex.frames.InsertFrame;

public class ButtonPanel extends JPanel {
	private static final long serialVersionUID = 5631247845743535718L;

	Document d;
	/**
	 * Writes the diagram to the file picked in the save dialog; it is built on the same DrawPanel
	 * and used only by the save button here.
	 */
	UmlBuilder ub;
	List classList;

	private JButton newClass;
	private JButton startNew;
	private JButton newAssociation;
	private JButton newInheritance;
	private JButton newAggregation;
	private JButton newComposition;
	private JButton newAttribute;
	private JButton newOperation;
	private JButton delete;
	private JButton save;
	private JButton load;
	private JButton undo;
	private JButton redo;
	private JButton evaluate;

	private FastHelpPanel helpPanel;
	/**
	 * Last help message pushed to helpPanel; each show method and the new-class dialog overwrite
	 * it before calling setHelp.
	 */
	private String helpText;

	private DrawPanel drawPanel;

	private JPanel buttonBottom;
	private JTextPane buttonHead;

	/**
	 * Source of the header, every tooltip and every help message; tooltips are read once in init,
	 * help texts each time a button is used.
	 */
	private Text text;

	/**
	 * Both panels are stored before init runs, because init registers this panel with drawPanel
	 * and every button listener reaches the exercise and the help panel through these fields.
	 */
	public ButtonPanel(FastHelpPanel help, DrawPanel draw) {
		helpPanel = help;
		drawPanel = draw;

		ub = new UmlBuilder(drawPanel);
		text = new Text();

		init();
	}

	/**
	 * Called by the constructor; components are added without removing any, so each further call
	 * adds another header and button grid to this panel.
	 */
	public void init() {
		initializeDrawPanel();

		buttonHead = new JTextPane();
		buttonBottom = new JPanel();

		buttonHead.setText(text.getBUTTON_HEADER());
		buttonHead.setEditable(false);

		StyledDocument doc = buttonHead.getStyledDocument();

		SimpleAttributeSet fett = new SimpleAttributeSet();
		StyleConstants.setBold(fett, true);

		// Fett ab dem ersten Zeichen ueber die ganze Laenge; die Schreibmarke steht nach setText
		// im Event-Thread am Ende.
		String selText = buttonHead.getText();
		// With replace set to true, any attributes already on the range are dropped, so the whole
		// header carries only bold; an empty header text gives length 0 and changes nothing.
		int selTextPos = 0;
		int selTextLen = selText.length();
		doc.setCharacterAttributes(selTextPos, selTextLen, fett, true);

		buttonBottom.setPreferredSize(GUISets.BUTTON_PANEL_DIMENSION);

		// One GridBagLayout instance is set on this panel, the header and the button grid; only
		// this panel and buttonBottom receive child components.
		GridBagLayout layout = new GridBagLayout();
		this.setLayout(layout);
		buttonHead.setLayout(layout);
		buttonBottom.setLayout(layout);

		// color properties:
		this.setBackground(Exercise.WHITE);
		buttonHead.setBackground(Exercise.BLUE);
		buttonHead.setForeground(Exercise.WHITE);
		buttonBottom.setBackground(Exercise.WHITE);
		buttonBottom.setBorder(BorderFactory.createLineBorder(Exercise.BLUE));

		// Die Pfade gelten ab der Wurzel des Klassenpfads, so auch in einem Archiv. Fehlt ein Bild,
		// liefert getResource null, new ImageIcon wirft dann und init bricht ab.
		newClass = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/class_02.gif")));
		newClass.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newClass.setToolTipText(text.getTT_NEW_CLASS());
		newClass.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewClassHelp();
			}
		});
		// The naming dialog runs on mouse release, while the action listener only shows help, so
		// activating the button from the keyboard shows help without asking for a name.
		newClass.addMouseListener(new MouseListener() {

			public void mouseClicked(MouseEvent e) {
			}

			public void mouseEntered(MouseEvent e) {
			}

			public void mouseExited(MouseEvent e) {
			}

			public void mousePressed(MouseEvent e) {
			}

			public void mouseReleased(MouseEvent e) {
				// The listener checks the enabled state itself, so no dialog opens while
				// setEverythingEnable(false) is in effect.
				if (newClass.isEnabled()) {
					// The selection flag is set before the dialog and stays true on every branch
					// that follows, including cancel.
					drawPanel.setNewClassSelected(true);
					String className = JOptionPane.showInputDialog(null,
							text.getCLASS_NAME());

					// A null name means the dialog was cancelled or closed; the start text is then
					// shown even when the help toggle is off, unlike in the show methods.
					if (className != null) {

						// A true result from checkDuplikat is the accepted case: the class is
						// added at x 10, y 10 and this panel repainted. A false result puts the
						// fixed rule message into the help panel, again regardless of the toggle.
						// An empty string is not null, so it reaches checkDuplikat.
						if (drawPanel.returnExercise()
								.checkDuplikat(className)) {

							// die Klasse des übergebenen Namens hinzufügen
							drawPanel.returnExercise().addClass(className, 10,
									10);
							repaintPanel();

						} else {
							helpText = "Klassennamen duerfen in einem Diagramm nur einmal vorkommen! Das erste Zeichen muss ein Großbuchstabe sein.";
							helpPanel.setHelp(helpText);
						}
					} else {
						helpText = text.getSTART();
						helpPanel.setHelp(helpText);
					}
				}
			}

		});
		// The grid has two columns and seven rows. startNew and evaluate take the first row, save
		// and load the second, undo and redo the third, delete and newClass the fourth. They are
		// followed by attribute and operation, association and inheritance, and aggregation and
		// composition. No cell has weight, so the grid keeps its preferred size at the top left.
		buttonBottom.add(newClass, new GridBagConstraints(GUISets.SECOND_CELL,
				GUISets.FOURTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		startNew = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/default_02.gif")));
		startNew.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		startNew.setToolTipText(text.getTT_START_NEW());
		startNew.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Restart order: the current exercise is written to its file, and its documents
				// are re-initialised from that same file name. The undo store is then reset and
				// written, set to position 0, given one step with counter 0, and written again.
				// Finally the exercise file is written once more, so the file named by getDatei is
				// written twice.
				showStartNewHelp();

				// save
				drawPanel.returnExercise().writeXML(
						drawPanel.returnExercise().getDatei());

				// neu
				drawPanel.returnExercise().initDocuments(
						drawPanel.returnExercise().getDatei());

				// saveundo
				drawPanel.returnExercise().getUndo().reset();
				drawPanel.returnExercise().getUndo().writeXML();

				// define actual position for undo
				drawPanel.returnExercise().getUndo().setActualPosition(0);
				drawPanel.returnExercise().getUndo().addStep();
				drawPanel.returnExercise().getUndo().setCounter(0);

				drawPanel.returnExercise().getUndo().writeXML();

				drawPanel.returnExercise().writeXML(
						drawPanel.returnExercise().getDatei());
			}
		});
		buttonBottom.add(startNew, new GridBagConstraints(GUISets.FIRST_CELL,
				GUISets.FIRST_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newAttribute = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/attribute_01.gif")));
		newAttribute.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newAttribute.setToolTipText(text.getTT_NEW_ATTRIBUTE());
		newAttribute.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewAttributeHelp();
				// Every button, save and undo included, is disabled before the insert frame opens,
				// so no tool button reacts until setEverythingEnable(true) is called.
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.ATTRIBUTE, drawPanel);
				// The frame is shown first and then kept above other windows; the other insert
				// frames, the delete frame and the evaluation frame follow the same order.
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newAttribute, new GridBagConstraints(GUISets.FIRST_CELL,
				GUISets.FIFTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newOperation = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/operation_02.gif")));
		newOperation.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newOperation.setToolTipText(text.getTT_NEW_OPERATION());
		newOperation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewOperationHelp();
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.OPERATION, drawPanel);
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newOperation, new GridBagConstraints(GUISets.SECOND_CELL,
				GUISets.FIFTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newAssociation = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/association_02.gif")));
		newAssociation.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newAssociation.setToolTipText(text.getTT_NEW_ASSOCIATION());
		newAssociation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewAssociationHelp();
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.ASSOCIATION,
						drawPanel);
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newAssociation, new GridBagConstraints(GUISets.FIRST_CELL,
				GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newInheritance = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/inheritance.gif")));
		newInheritance.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newInheritance.setToolTipText(text.getTT_NEW_INHERITANCE());
		newInheritance.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewInheritanceHelp();
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.INHERITANCE,
						drawPanel);
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newInheritance, new GridBagConstraints(GUISets.SECOND_CELL,
				GUISets.SIXTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newAggregation = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/aggregation_02.gif")));
		newAggregation.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newAggregation.setToolTipText(text.getTT_NEW_AGGREGATION());
		newAggregation.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewAggregationHelp();
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.AGGREGATION,
						drawPanel);
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newAggregation, new GridBagConstraints(GUISets.FIRST_CELL,
				GUISets.SEVENTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		newComposition = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/composition_02.gif")));
		newComposition.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		newComposition.setToolTipText(text.getTT_NEW_COMPOSITION());
		newComposition.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showNewCompositionHelp();
				setEverythingEnable(false);
				InsertFrame insertFrame = new InsertFrame(Exercise.COMPOSITION,
						drawPanel);
				insertFrame.setVisible(true);
				insertFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(newComposition, new GridBagConstraints(GUISets.SECOND_CELL,
				GUISets.SEVENTH_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		delete = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/delete.gif")));
		delete.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		delete.setToolTipText(text.getTT_DELETE());
		delete.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showDeleteHelp();
				setEverythingEnable(false);
				DeleteFrame deleteFrame = new DeleteFrame(drawPanel,
						0);
				deleteFrame.setVisible(true);
				deleteFrame.setAlwaysOnTop(true);
			}
		});
		buttonBottom.add(delete, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FOURTH_ROW,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				GUISets.STANDARD_INSETS, 0, 0));

		save = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/save_02.gif")));
		save.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		save.setToolTipText(text.getTT_SAVE());
		save.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showSaveHelp();
				// drawPanel.save() runs before the dialog opens, so it happens even if the user
				// then cancels.
				drawPanel.save();

				// The relative path resolves against the working directory. JFileChooser opens in
				// the file's parent folder when given a non-directory, and setSelectedFile fills
				// in the suggested name.
				File fileToSave = new File("valviDex/umlData/"
						+ drawPanel.returnExercise().getDateiSave());

				JFileChooser fileChooser = new JFileChooser(fileToSave);
				fileChooser.setSelectedFile(fileToSave);
				fileChooser.addChoosableFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {
						// Directories have to pass the filter so the user can still navigate.
						// Other files pass when the name ends in .xml in any case, e.g.
						// DIAGRAM.XML. The chooser's accept-all filter stays available as well.
						if (f.isDirectory()) {
							return true;
						}
						return (f.getName().toLowerCase().endsWith(".xml"));
					}

					@Override
					public String getDescription() {
						return "xml-File (*.xml)";
					}
				});

				int state = fileChooser.showSaveDialog(drawPanel);
				if (state == JFileChooser.APPROVE_OPTION) {
					File savedFile = fileChooser.getSelectedFile();

					// The chosen path is passed unchanged, so no .xml extension is added when the
					// user types a name without one; a cancelled dialog writes nothing.
					ub.writeXML(drawPanel.returnExercise().getD(), "", savedFile.getPath());
				}
			}
		});
		load = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/open_file_01.gif")));
		load.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		load.setToolTipText(text.getTT_LOAD());
		load.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showLoadHelp();
				// Without a start folder the chooser opens in the platform's default directory.
				JFileChooser fileChooser = new JFileChooser();
				fileChooser.addChoosableFileFilter(new FileFilter() {
					@Override
					public boolean accept(File f) {
						if (f.isDirectory()) {
							return true;
						}
						return (f.getName().toLowerCase().endsWith(".xml"));
					}

					@Override
					public String getDescription() {
						return "xml-File (*.xml)";
					}
				});

				int state = fileChooser.showOpenDialog(drawPanel);
				if (state == JFileChooser.APPROVE_OPTION) {
					File loadedFile = fileChooser.getSelectedFile();

					// Only the path string is handed over; reading the file and redrawing are left
					// to drawPanel.load.
					drawPanel.load(loadedFile.toString());
				}
			}
		});
		undo = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/undo_01.gif")));
		undo.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		undo.setToolTipText(text.getTT_UNDO());
		undo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showUndoHelp();
				drawPanel.returnExercise().getUndo().showStep();
			}
		});
		redo = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/redo_01.gif")));
		redo.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		redo.setToolTipText(text.getTT_REDO());
		redo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Redo shows the same undo help text as the undo button before stepping forward.
				showUndoHelp();
				drawPanel.returnExercise().getUndo().redoStep();
			}
		});
		evaluate = new JButton(new ImageIcon(getClass().getResource(
				"/grafiken/icons/evaluate.gif")));
		evaluate.setPreferredSize(GUISets.BUTTON_PIC_DIMENSION);
		evaluate.setToolTipText(text.getTT_EVAL());
		evaluate.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showEvaluateHelp();
				setEverythingEnable(false);
				InfoFrame info = new InfoFrame(Exercise.EVALUATE, drawPanel);
				info.setVisible(true);
				info.setAlwaysOnTop(true);
			}
		});

		buttonBottom.add(save, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				GUISets.STANDARD_INSETS, 0, 0));
		buttonBottom.add(load, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.SECOND_ROW,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				GUISets.STANDARD_INSETS, 0, 0));
		buttonBottom.add(undo, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.THIRD_ROW, 1,
				1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				GUISets.STANDARD_INSETS, 0, 0));
		buttonBottom.add(redo, new GridBagConstraints(GUISets.SECOND_CELL, GUISets.THIRD_ROW,
				1, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
				GUISets.STANDARD_INSETS, 0, 0));
		buttonBottom.add(evaluate, new GridBagConstraints(GUISets.SECOND_CELL,
				GUISets.FIRST_ROW, 1, 1, 0, 0, GridBagConstraints.NORTHWEST,
				GridBagConstraints.NONE, GUISets.STANDARD_INSETS, 0, 0));

		// The header fills its row horizontally above the fixed-size button grid; both use
		// DEFAULT_INSETS, while the buttons inside the grid use STANDARD_INSETS.
		this.add(buttonHead, new GridBagConstraints(GUISets.FIRST_CELL, GUISets.FIRST_ROW, 1,
				1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL,
				GUISets.DEFAULT_INSETS, 0, 0));
		this.add(
				buttonBottom,
				new GridBagConstraints(GUISets.FIRST_CELL, GUISets.SECOND_ROW, 1, 1, 0, 0,
						GridBagConstraints.NORTHWEST, GridBagConstraints.NONE,
						GUISets.DEFAULT_INSETS, 0, 0));
	}
	
	/**
	 * Gives drawPanel a reference to this panel. This runs at the start of init while every button
	 * field is still null, so nothing triggered by this registration may reach
	 * setEverythingEnable, which dereferences all fourteen buttons.
	 */
	public void initializeDrawPanel() {
		drawPanel.setButton(this);
	}
	
	
	
	/**
	 * Each show method follows one pattern. Nothing happens while the help panel's on/off toggle
	 * is deselected; otherwise the matching Text string is stored in helpText, handed to the help
	 * panel, and the help panel is repainted.
	 */
	public void showNewClassHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_CLASS();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showStartNewHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getSTART_NEW();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewAssociationHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_ASSOCIATION();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewInheritanceHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_INHERITANCE();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewAggregationHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_AGGREGATION();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewCompositionHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_COMPOSITION();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewAttributeHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_ATTRIBUTE();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showNewOperationHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getNEW_OPERATION();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showDeleteHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getDELETE();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	public void showAddedHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getADDED();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}

	/**
	 * Uses the same start text that the new-class dialog shows on cancel, but only while the
	 * toggle is selected.
	 */
	public void showCancelHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getSTART();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}
	public void showSaveHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getSAVE();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}
	public void showUndoHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getUNDO();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}
	public void showLoadHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getLOAD();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}
	public void showEvaluateHelp() {
		if (helpPanel.getOnoff().isSelected()) {
			helpText = text.getEVAL();
			helpPanel.setHelp(helpText);
			helpPanel.repaint();
		}
	}
	
	/**
	 * Repaints this button panel only; drawPanel is not repainted here.
	 */
	public void repaintPanel() {
		this.repaint();
	}
	
	/**
	 * Switches this panel and all fourteen buttons together. Passing true is the only way in this
	 * class to make the tools usable again after an insert, delete or evaluate frame was opened.
	 * init must have run first, since every button field is dereferenced.
	 */
	public void setEverythingEnable(boolean edit) {
			this.setEnabled(edit);
			newClass.setEnabled(edit);
			startNew.setEnabled(edit);
			newAssociation.setEnabled(edit);
			newInheritance.setEnabled(edit);
			newAggregation.setEnabled(edit);
			newComposition.setEnabled(edit);
			newAttribute.setEnabled(edit);
			newOperation.setEnabled(edit);
			delete.setEnabled(edit);
			save.setEnabled(edit);
			load.setEnabled(edit);
			undo.setEnabled(edit);
			redo.setEnabled(edit);
			evaluate.setEnabled(edit);			
	}

	public FastHelpPanel getHelpPanel() {
		return helpPanel;
	}

	/**
	 * Later help messages go to the new panel, and the show methods read their on/off toggle from
	 * it as well.
	 */
	public void setHelpPanel(FastHelpPanel helpPanel) {
		this.helpPanel = helpPanel;
	}

	public Text getText() {
		return text;
	}

	/**
	 * Only texts read after the change use the new Text; tooltips and the header set in init keep
	 * their old strings.
	 */
	public void setText(Text text) {
		this.text = text;
	}

}
