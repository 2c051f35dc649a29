/*
 * A Swing panel that holds the exercise for one selected diagram template, plus the tool and mouse
 * state that other components set while the user draws. The task code given to the constructor
 * decides everything: init builds only the matching Exercise, sizes komponentVector for it and
 * records its first undo step. save, both load methods and returnExercise switch on the same task
 * code to reach that one Exercise, so the task must be set before init runs. The boolean flags,
 * the ButtonPanel and the vector are only stored here and exposed through accessors for callers to
 * read and change.
 */
package valviDex;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JPanel;

import org.jdom.Document;

import settings.GUISets;

import valviDex.exercise.Exercise;

/** Diese Klasse erzeugt das Panel, welches den linken Bereich des ganzen Fensters darstellt. Hierin sind alle Komponenten beinhaltet, welche
 *  gebraucht werden, um anschliessend die Aufgaben, anhand der ausgwaehlten Schablone loesen zu koennen. Diese Klasse beinhaltet auch jeweils
 *  die uebergeordnete Klasse (facadeExercise usw.), damit die jeweilige Aufgabe, ae auch das dazugehoerige Undo beinhaltet. */
public class DrawPanel extends JPanel {
	private static final long serialVersionUID = 8553491791433982557L;
	/**
	 * Code compared against the valviDex.config.Exercise constants; it selects which of the nine
	 * exercise fields is live. The no-argument constructor leaves it at 0, and if it matches no
	 * constant, init creates no Exercise at all.
	 */
	private int task;
	/**
	 * Tool and mode flags that are only stored and returned by this class; nothing here reads
	 * them, so their meaning comes from the callers that set them.
	 */
	private boolean newClassSelected = false;
	private boolean newAssociationSelected = false;
	private boolean newInheritanceSelected = false;
	private boolean newAggregationSelected = false;
	private boolean newKompositionSelected = false;
	private boolean newAttributeSelected = false;
	private boolean newOperationSelected = false;
	private boolean addedSelected = false;
	private boolean deleteSelected = false;
	/**
	 * Raw Vector of drawn components; init pads it with nulls up to the component count of the
	 * selected template, and that count is handed to the Exercise.
	 */
	private Vector komponentVector = new Vector();
	/**
	 * Mirrors the component count that init gives the vector; setSize(int) and getSizeOfVector
	 * work on this field only, not on the vector itself.
	 */
	private int size = 0;
	private ButtonPanel button;
	private boolean okPressed = false;
	/**
	 * Progress flags for a two-click mouse action, kept here so separate listeners can share them.
	 */
	private boolean firstMouseClick = false;
	private boolean secondMouseClick = false;
	/**
	 * One field per template; after init only the one matching task is non-null unless a setter
	 * below fills another.
	 */
	private Exercise facadeExercise;
	private Exercise proxyExercise;
	private Exercise iteratorExercise;
	private Exercise stateExercise;
	private Exercise templateMethodExercise;
	private Exercise decoratorExercise;
	private Exercise observerExercise;
	private Exercise compositeExercise;
	private Exercise mkaExercise;

	/**
	 * Leaves task at its default of 0, so init only sets layout and size unless 0 equals one of
	 * the task constants.
	 */
	public DrawPanel() {
		init();
	}

	/**
	 * @param task Konstante welche selektiert wird. Entweder PROXY, STATE, TEMPLATEMETHOD, DECORATOR, FACADE, OBSERVER, ITERATOR, COMPOSITE oder MKA
	 */
	public DrawPanel(int task) {
		// The task is assigned before init because init branches on it to pick the template.
		this.task = task;
		init();
	}

	/** Initialisiert das DrawPanel. Hierbei wird die Klasse zunaechst als BorderLayout gesetzt. Anschliessend der komponentVector auf
	 *  die richtige Groesse gesetzt und schliesslich die uebergeordnete Klasse (facadeExercise usw.) erzeugt, damit auch das Undo
	 *  verwendet werden kann. Ausserdem werden gleich die Undo Daten in die Daten des Undo geschrieben. */
	public void init() {
		this.setLayout(new BorderLayout());
		// Each branch follows the same order: set the count, pad the vector, create the Exercise
		// with a data file, a save file and an undo file name plus this panel, the count and the
		// GUISets id, then add an undo step. The step must come after construction because the
		// undo object belongs to the new Exercise; it records the starting state as step one.
		if (this.task == valviDex.config.Exercise.OBSERVER) {
			this.size = GUISets.OBSERVER_SIZE;
			this.komponentVector.setSize(this.size);
			// The second file name is the one load() later reads back as the save file for this
			// template.
			this.observerExercise = new Exercise("dataObserver.xml", "dataObserverSave.xml", "undoObserver.xml", false, this,
					komponentVector.size(), GUISets.OBSERVER);
			this.observerExercise.getUndo().addStep();
		} else if (this.task == valviDex.config.Exercise.COMPOSITE) {
			this.size = GUISets.COMPOSITE_SIZE;
			this.komponentVector.setSize(this.size);
			this.compositeExercise = new Exercise("dataComposite.xml", "dataCompositeSave.xml", "undoComposite.xml", false, this,
					komponentVector.size(), GUISets.COMPOSITE);
			this.compositeExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.FACADE) {
			this.size = GUISets.FACADE_SIZE;
			this.komponentVector.setSize(this.size);
			this.facadeExercise = new Exercise("dataFacade.xml", "dataFacadeSave.xml", "undoFacade.xml", false, this,
					komponentVector.size(), GUISets.FACADE);
			this.facadeExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.PROXY) {
			// Same order as the other branches; the size chosen here decides how many slots the
			// Exercise is told about.
			this.size = GUISets.PROXY_SIZE; // Hier noch je nach Schablone, die darzustellenden Komponenten einsetzen. Also das Array
			// bereit machen.
			this.komponentVector.setSize(this.size);
			this.proxyExercise = new Exercise("dataProxy.xml", "dataProxySave.xml", "undoProxy.xml", false, this, komponentVector
					.size(), GUISets.PROXY);
			this.proxyExercise.getUndo().addStep();
		} else if (this.task == valviDex.config.Exercise.DECORATOR) {
			this.size = GUISets.DECORATOR_SIZE;
			this.komponentVector.setSize(this.size);
			this.decoratorExercise = new Exercise("dataDecorator.xml", "dataDecoratorSave.xml", "undoDecorator.xml", false, this,
					komponentVector.size(), GUISets.DECORATOR);
			this.decoratorExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.ITERATOR) {
			this.size = GUISets.ITERATOR_SIZE;
			this.komponentVector.setSize(this.size);
			this.iteratorExercise = new Exercise("dataIterator.xml", "dataIteratorSave.xml", "undoIterator.xml", false, this,
					komponentVector.size(), GUISets.ITERATOR);
			this.iteratorExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.TEMPLATEMETHOD) {
			this.size = GUISets.TEMPLATE_METHOD_SIZE;
			this.komponentVector.setSize(this.size);
			this.templateMethodExercise = new Exercise("dataTemplateMethod.xml", "dataTemplateMethodSave.xml",
					"undoTemplateMethod.xml", false, this, komponentVector.size(), GUISets.TEMPLATE_METHOD);
			this.templateMethodExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.STATE) {
			this.size = GUISets.STATE_SIZE;
			this.komponentVector.setSize(this.size);
			this.stateExercise = new Exercise("dataState.xml", "dataStateSave.xml", "undoState.xml", false, this,
					komponentVector.size(), GUISets.STATE);
			this.stateExercise.getUndo().addStep();
		} else if (task == valviDex.config.Exercise.MKA) {
			this.size = GUISets.MKA_SIZE;
			this.komponentVector.setSize(this.size);
			this.mkaExercise = new Exercise("dataMKA.xml", "dataMKASave.xml", "undoMKA.xml", false, this, komponentVector.size(),
					GUISets.MKA);
			this.mkaExercise.getUndo().addStep();
		}

		// These calls take a Dimension and set the real Swing size; the setSize(int) overload
		// declared below only changes the count field.
		this.setSize(GUISets.DRAW_PANEL_DIMENSION);
		this.setMaximumSize(GUISets.DRAW_PANEL_DIMENSION);
		this.setPreferredSize(GUISets.DRAW_PANEL_DIMENSION);
		this.repaint();
	}

	/** Speichert je nach jeweils ausgewaehlter Schablone, die entsprechenden Daten. Dies macht die Methode, indem je nach ausgewaehlter
	 *  Schablone, das Exercise ausgesucht wird und von diesem Exercise, dann die write Methode ausgewaehlt wird. Also die Methode welche
	 *  die Speicher Daten enthaelt. */
	public void save() {
		// Dispatches on task and calls write on the matching Exercise; if task matches no constant
		// nothing is saved. The field for the current task must exist, because write is called on
		// it directly.
		if (this.task == valviDex.config.Exercise.COMPOSITE) {
			this.compositeExercise.write();
		} else if (this.task == valviDex.config.Exercise.DECORATOR) {
			this.decoratorExercise.write();
		} else if (this.task == valviDex.config.Exercise.FACADE) {
			this.facadeExercise.write();
		} else if (this.task == valviDex.config.Exercise.ITERATOR) {
			this.iteratorExercise.write();
		} else if (this.task == valviDex.config.Exercise.PROXY) {
			this.proxyExercise.write();
		} else if (this.task == valviDex.config.Exercise.TEMPLATEMETHOD) {
			this.templateMethodExercise.write();
		} else if (this.task == valviDex.config.Exercise.STATE) {
			this.stateExercise.write();
		} else if (this.task == valviDex.config.Exercise.OBSERVER) {
			this.observerExercise.write();
		} else if (this.task == valviDex.config.Exercise.MKA) {
			this.mkaExercise.write();
		}

	}

	/** Laesst je nach jeweils ausgewaehlter Schablone, die passenden Komponenten aus der Datei "dataCompositeSave.xml" usw. laden,
	 *  sofern diese Klassen enthaelt. Fehlt die Datei, werden die aktuellen Daten geschrieben und anschliessend geladen. */
	public void load() {
		// Each block below is an independent if, but since task holds one value at most one runs.
		// A save file whose root has at least one umlclass child is taken in after the undo
		// history is reset; a file with no umlclass children leaves everything untouched.
		if (this.task == valviDex.config.Exercise.COMPOSITE) {
			// Any NullPointerException in this block, including a null Document from getXML,
			// switches to the fallback in the catch branch.
			try {
				Document test = this.compositeExercise.getUb().getXML("dataCompositeSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.compositeExercise.getUndo().reset();
					this.compositeExercise.getUndo().writeXML();
					this.compositeExercise.getUndo().setActualPosition(0);
					this.compositeExercise.getUndo().addStep();
					this.compositeExercise.getUndo().setCounter(0);
					this.compositeExercise.getUndo().writeXML();
					this.compositeExercise.writeXML("dataCompositeSave.xml");
					this.compositeExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				// Fallback: move the undo position to the counter, write the current state, return
				// the position to 0, then read the save file back, so the panel is brought in line
				// with what was just written.
				this.compositeExercise.getUndo().setActualPosition(this.compositeExercise.getUndo().getCounter());
				this.compositeExercise.write();
				this.compositeExercise.getUndo().setActualPosition(0);
				this.compositeExercise.writeXML("dataCompositeSave.xml");
			}
		}
		// Same sequence as the composite block, for the decorator files.
		if (this.task == valviDex.config.Exercise.DECORATOR) {
			try {
				Document test = this.decoratorExercise.getUb().getXML("dataDecoratorSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.decoratorExercise.getUndo().reset();
					this.decoratorExercise.getUndo().writeXML();
					this.decoratorExercise.getUndo().setActualPosition(0);
					this.decoratorExercise.getUndo().addStep();
					this.decoratorExercise.getUndo().setCounter(0);
					this.decoratorExercise.getUndo().writeXML();
					this.decoratorExercise.writeXML("dataDecoratorSave.xml");
					this.decoratorExercise.getUndo().checkUndo();
				}
			}

			catch (NullPointerException ee) {
				this.decoratorExercise.getUndo().setActualPosition(this.decoratorExercise.getUndo().getCounter());
				this.decoratorExercise.write();
				this.decoratorExercise.getUndo().setActualPosition(0);
				this.decoratorExercise.writeXML("dataDecoratorSave.xml");
			}
		}
		// Same sequence as the composite block, for the facade files.
		if (this.task == valviDex.config.Exercise.FACADE) {
			try {
				Document test = this.facadeExercise.getUb().getXML("dataFacadeSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.facadeExercise.getUndo().reset();
					this.facadeExercise.getUndo().writeXML();
					this.facadeExercise.getUndo().setActualPosition(0);
					this.facadeExercise.getUndo().addStep();
					this.facadeExercise.getUndo().setCounter(0);
					this.facadeExercise.getUndo().writeXML();
					this.facadeExercise.writeXML("dataFacadeSave.xml");
					this.facadeExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.facadeExercise.getUndo().setActualPosition(this.facadeExercise.getUndo().getCounter());
				this.facadeExercise.write();
				this.facadeExercise.getUndo().setActualPosition(0);
				this.facadeExercise.writeXML("dataFacadeSave.xml");
			}
		}
		// Same sequence as the composite block, for the iterator files.
		if (this.task == valviDex.config.Exercise.ITERATOR) {
			try {
				Document test = this.iteratorExercise.getUb().getXML("dataIteratorSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.iteratorExercise.getUndo().reset();
					this.iteratorExercise.getUndo().writeXML();
					this.iteratorExercise.getUndo().setActualPosition(0);
					this.iteratorExercise.getUndo().addStep();
					this.iteratorExercise.getUndo().setCounter(0);
					this.iteratorExercise.getUndo().writeXML();
					this.iteratorExercise.writeXML("dataIteratorSave.xml");
					this.iteratorExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.iteratorExercise.getUndo().setActualPosition(this.iteratorExercise.getUndo().getCounter());
				this.iteratorExercise.write();
				this.iteratorExercise.getUndo().setActualPosition(0);
				this.iteratorExercise.writeXML("dataIteratorSave.xml");
			}
		}

		// Same sequence as the composite block, for the proxy files.
		if (this.task == valviDex.config.Exercise.PROXY) {
			try {
				Document test = this.proxyExercise.getUb().getXML("dataProxySave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.proxyExercise.getUndo().reset();
					this.proxyExercise.getUndo().writeXML();
					this.proxyExercise.getUndo().setActualPosition(0);
					this.proxyExercise.getUndo().addStep();
					this.proxyExercise.getUndo().setCounter(0);
					this.proxyExercise.getUndo().writeXML();
					this.proxyExercise.writeXML("dataProxySave.xml");
					this.proxyExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.proxyExercise.getUndo().setActualPosition(this.proxyExercise.getUndo().getCounter());
				this.proxyExercise.write();
				this.proxyExercise.getUndo().setActualPosition(0);
				this.proxyExercise.writeXML("dataProxySave.xml");
			}
		}

		// Same sequence as the composite block, for the template method files.
		if (this.task == valviDex.config.Exercise.TEMPLATEMETHOD) {
			try {
				Document test = this.templateMethodExercise.getUb().getXML("dataTemplateMethodSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.templateMethodExercise.getUndo().reset();
					this.templateMethodExercise.getUndo().writeXML();
					this.templateMethodExercise.getUndo().setActualPosition(0);
					this.templateMethodExercise.getUndo().addStep();
					this.templateMethodExercise.getUndo().setCounter(0);
					this.templateMethodExercise.getUndo().writeXML();
					this.templateMethodExercise.writeXML("dataTemplateMethodSave.xml");
					this.templateMethodExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.templateMethodExercise.getUndo().setActualPosition(this.templateMethodExercise.getUndo().getCounter());
				this.templateMethodExercise.write();
				this.templateMethodExercise.getUndo().setActualPosition(0);
				this.templateMethodExercise.writeXML("dataTemplateMethodSave.xml");
			}
		}

		// Same sequence as the composite block, for the state files.
		if (this.task == valviDex.config.Exercise.STATE) {
			try {
				Document test = this.stateExercise.getUb().getXML("dataStateSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.stateExercise.getUndo().reset();
					this.stateExercise.getUndo().writeXML();
					this.stateExercise.getUndo().setActualPosition(0);
					this.stateExercise.getUndo().addStep();
					this.stateExercise.getUndo().setCounter(0);
					this.stateExercise.getUndo().writeXML();
					this.stateExercise.writeXML("dataStateSave.xml");
					this.stateExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.stateExercise.getUndo().setActualPosition(this.stateExercise.getUndo().getCounter());
				this.stateExercise.write();
				this.stateExercise.getUndo().setActualPosition(0);
				this.stateExercise.writeXML("dataStateSave.xml");
			}
		}

		// Same sequence as the composite block, for the observer files.
		if (this.task == valviDex.config.Exercise.OBSERVER) {
			try {
				Document test = this.observerExercise.getUb().getXML("dataObserverSave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.observerExercise.getUndo().reset();
					this.observerExercise.getUndo().writeXML();
					this.observerExercise.getUndo().setActualPosition(0);
					this.observerExercise.getUndo().addStep();
					this.observerExercise.getUndo().setCounter(0);
					this.observerExercise.getUndo().writeXML();
					this.observerExercise.writeXML("dataObserverSave.xml");
					this.observerExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.observerExercise.getUndo().setActualPosition(this.observerExercise.getUndo().getCounter());
				this.observerExercise.write();
				this.observerExercise.getUndo().setActualPosition(0);
				this.observerExercise.writeXML("dataObserverSave.xml");
			}
		}

		// Same sequence as the composite block, for the MKA files.
		if (this.task == valviDex.config.Exercise.MKA) {
			try {
				Document test = this.mkaExercise.getUb().getXML("dataMKASave.xml");
				if (test.getRootElement().getChildren("umlclass").size() > 0) {
					// neue Daten in dieses komponentvec raufdrucken
					this.mkaExercise.getUndo().reset();
					this.mkaExercise.getUndo().writeXML();
					this.mkaExercise.getUndo().setActualPosition(0);
					this.mkaExercise.getUndo().addStep();
					this.mkaExercise.getUndo().setCounter(0);
					this.mkaExercise.getUndo().writeXML();
					this.mkaExercise.writeXML("dataMKASave.xml");
					this.mkaExercise.getUndo().checkUndo();
				}
			} catch (NullPointerException ee) {
				this.mkaExercise.getUndo().setActualPosition(this.mkaExercise.getUndo().getCounter());
				this.mkaExercise.write();
				this.mkaExercise.getUndo().setActualPosition(0);
				this.mkaExercise.writeXML("dataMKASave.xml");
			}
		}

		// Repaints once after whichever block ran, so the panel shows the loaded or rewritten
		// components.
		this.repaint();
	}

	/** Hier werden die Daten aus der uebergebenen Datei in das aktuelle Exercise geladen. Das Undo wird dabei zurueckgesetzt.
	 * @param file Name der Datei, aus der die Daten geladen werden
	 */
	public void load(String file) {
		// Runs the same undo reset as load(), but for any file and through returnExercise, so it
		// works for whatever template task selects. Each returnExercise call repeats the dispatch
		// and creates a throwaway Exercise, and there is no check for a missing file or an empty
		// class list.
		this.returnExercise().getUndo().reset();
		this.returnExercise().getUndo().writeXML();
		this.returnExercise().getUndo().setActualPosition(0);
		this.returnExercise().getUndo().addStep();
		this.returnExercise().getUndo().setCounter(0);
		this.returnExercise().getUndo().writeXML();
		// The load flag is set only around the call that reads the file and cleared right after,
		// so code that checks it sees true only during this one read.
		this.returnExercise().setLoad(true);
		this.returnExercise().writeXML(file);
		this.returnExercise().setLoad(false);
		// checkUndo runs after the read so it sees the one-step history built above.
		this.returnExercise().getUndo().checkUndo();
		this.repaint();
		// getRootPane returns null when the panel is not inside a window, so this method needs the
		// panel to be shown first.
		this.getRootPane().repaint();
	}

	/** Mit dieser Methode wird das jeweils ausgewaehlte Exercise, nach der ausgewaehlten Schablone zurueckgegeben. */
	public Exercise returnExercise() {
		// The fresh Exercise is only the fallback result: it is returned unchanged when task
		// matches no constant. When task matches but that field was never created, the result is
		// null. Example: with task equal to MKA, the last branch returns mkaExercise.
		Exercise currentExercise = new Exercise();
		if (this.task == valviDex.config.Exercise.COMPOSITE) {
			currentExercise = this.compositeExercise;
		} else if (this.task == valviDex.config.Exercise.DECORATOR) {
			currentExercise = this.decoratorExercise;
		} else if (this.task == valviDex.config.Exercise.FACADE) {
			currentExercise = this.facadeExercise;
		} else if (this.task == valviDex.config.Exercise.ITERATOR) {
			currentExercise = this.iteratorExercise;
		} else if (this.task == valviDex.config.Exercise.OBSERVER) {
			currentExercise = this.observerExercise;
		} else if (this.task == valviDex.config.Exercise.PROXY) {
			currentExercise = this.proxyExercise;
		} else if (this.task == valviDex.config.Exercise.STATE) {
			currentExercise = this.stateExercise;
		} else if (this.task == valviDex.config.Exercise.TEMPLATEMETHOD) {
			currentExercise = this.templateMethodExercise;
		} else if (this.task == valviDex.config.Exercise.MKA) {
			currentExercise = this.mkaExercise;
		}
		return currentExercise;
	}

	/**
	 * Returns the live vector itself, so callers that change it change this panel's components.
	 */
	public Vector getKomponentVector() {
		return this.komponentVector;
	}

	/**
	 * Replaces the vector without changing size or the count the Exercise was built with; keeping
	 * them consistent is up to the caller.
	 */
	public void setKomponentVector(Vector komponentVector) {
		this.komponentVector = komponentVector;
	}

	/**
	 * Returns the count field set by init or setSize(int), not the vector's current length.
	 */
	public int getSizeOfVector() {
		return this.size;
	}

	/**
	 * Overloads the inherited setSize only by parameter type; it changes the count field and does
	 * not resize the panel or the vector.
	 */
	public void setSize(int size) {
		this.size = size;
	}

	public int getTask() {
		return this.task;
	}

	/**
	 * Does not run init again, so switching to a template whose Exercise was never created leaves
	 * save and load without an Exercise to work on.
	 */
	public void setTask(int task) {
		this.task = task;
	}

	public boolean isAddedSelected() {
		return this.addedSelected;
	}

	public void setAddedSelected(boolean addedSelected) {
		this.addedSelected = addedSelected;
	}

	public boolean isDeleteSelected() {
		return this.deleteSelected;
	}

	public void setDeleteSelected(boolean deleteSelected) {
		this.deleteSelected = deleteSelected;
	}

	public boolean isNewAggregationSelected() {
		return this.newAggregationSelected;
	}

	public void setNewAggregationSelected(boolean newAggregationSelected) {
		this.newAggregationSelected = newAggregationSelected;
	}

	public boolean isNewAssociationSelected() {
		return this.newAssociationSelected;
	}

	public void setNewAssociationSelected(boolean newAssociationSelected) {
		this.newAssociationSelected = newAssociationSelected;
	}

	public boolean isNewAttributeSelected() {
		return this.newAttributeSelected;
	}

	public void setNewAttributeSelected(boolean newAttributeSelected) {
		this.newAttributeSelected = newAttributeSelected;
	}

	public boolean isNewClassSelected() {
		return this.newClassSelected;
	}

	public void setNewClassSelected(boolean newClassSelected) {
		this.newClassSelected = newClassSelected;
	}

	public boolean isNewInheritanceSelected() {
		return this.newInheritanceSelected;
	}

	public void setNewInheritanceSelected(boolean newInheritanceSelected) {
		this.newInheritanceSelected = newInheritanceSelected;
	}

	public boolean isNewKompositionSelected() {
		return this.newKompositionSelected;
	}

	public void setNewKompositionSelected(boolean newKompositionSelected) {
		this.newKompositionSelected = newKompositionSelected;
	}

	public boolean isNewOperationSelected() {
		return this.newOperationSelected;
	}

	public void setNewOperationSelected(boolean newOperationSelected) {
		this.newOperationSelected = newOperationSelected;
	}

	public boolean isOkPressed() {
		return this.okPressed;
	}

	public void setOkPressed(boolean okPressed) {
		this.okPressed = okPressed;
	}

	/**
	 * Set and cleared by callers to track the first click of a two-click action.
	 */
	public boolean isFirstMouseClick() {
		return this.firstMouseClick;
	}

	public void setFirstMouseClick(boolean firstMouseClick) {
		this.firstMouseClick = firstMouseClick;
	}

	/**
	 * Set and cleared by callers to track the second click of a two-click action.
	 */
	public boolean isSecondMouseClick() {
		return this.secondMouseClick;
	}

	public void setSecondMouseClick(boolean secondMouseClick) {
		this.secondMouseClick = secondMouseClick;
	}

	public ButtonPanel getButton() {
		return this.button;
	}

	/**
	 * Stores the ButtonPanel so other code holding this panel can reach it; nothing in this class
	 * uses it.
	 */
	public void setButton(ButtonPanel button) {
		this.button = button;
	}

	public Exercise getCompositeExercise() {
		return this.compositeExercise;
	}

	/**
	 * Setters like this one replace the Exercise that save, load and returnExercise use when task
	 * selects that template.
	 */
	public void setCompositeExercise(Exercise compositeExercise) {
		this.compositeExercise = compositeExercise;
	}

	/**
	 * Returns the decorator Exercise, null unless init or the setter filled it.
	 */
	public Exercise getDecoratorExercise() {
		return this.decoratorExercise;
	}

	public void setDecoratorExercise(Exercise decoratorExercise) {
		this.decoratorExercise = decoratorExercise;
	}

	public Exercise getFacadeExercise() {
		return this.facadeExercise;
	}

	public void setFacadeExercise(Exercise facadeExercise) {
		this.facadeExercise = facadeExercise;
	}

	/**
	 * Returns the iterator Exercise, null unless init or the setter filled it.
	 */
	public Exercise getIteratorExercise() {
		return this.iteratorExercise;
	}

	public void setIteratorExercise(Exercise iteratorExercise) {
		this.iteratorExercise = iteratorExercise;
	}

	public Exercise getObserverExercise() {
		return this.observerExercise;
	}

	public void setObserverExercise(Exercise observerExercise) {
		this.observerExercise = observerExercise;
	}

	public Exercise getProxyExercise() {
		return this.proxyExercise;
	}

	public void setProxyExercise(Exercise proxyExercise) {
		this.proxyExercise = proxyExercise;
	}

	public Exercise getStateExercise() {
		return this.stateExercise;
	}

	public void setStateExercise(Exercise stateExercise) {
		this.stateExercise = stateExercise;
	}

	public Exercise getTemplateMethodExercise() {
		return this.templateMethodExercise;
	}

	public void setTemplateMethodExercise(Exercise templateMethodExercise) {
		this.templateMethodExercise = templateMethodExercise;
	}

	/**
	 * Returns the MKA Exercise, null unless init or the setter filled it.
	 */
	public Exercise getMkaExercise() {
		return this.mkaExercise;
	}

	public void setMkaExercise(Exercise mkaExercise) {
		this.mkaExercise = mkaExercise;
	}

}
