/*
 * Keeps a JGraph class diagram and a JDOM XML model of UML classes in step, and grades the diagram
 * against the selected design-pattern exercise. The constructor loads the exercise, save and undo
 * documents and sets up the graph. It then either builds cells from the umlclass elements through
 * init or only turns on auto-resize. Graph edits arrive in graphChanged, which writes positions,
 * names, the abstract flag, attributes, operations and ref, ver, kom and agg relations back into
 * the shared classList, then updates the undo history. The cells array holds the class cells
 * first, in classList order, then the edges, and graphChanged, addClass and init all rely on that
 * index match. evaluateExercises reads classList by class name and returns either a solution text
 * or the hints still open.
 */
package valviDex.exercise;

import java.awt.Color;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

import org.jdom.Document;
import org.jdom.Element;
import org.jgraph.JGraph;
import org.jgraph.event.GraphModelEvent;
import org.jgraph.event.GraphModelListener;
import org.jgraph.event.GraphSelectionEvent;
import org.jgraph.event.GraphSelectionListener;
import org.jgraph.graph.DefaultCellViewFactory;
import org.jgraph.graph.DefaultEdge;
import org.jgraph.graph.DefaultGraphCell;
import org.jgraph.graph.DefaultGraphModel;
import org.jgraph.graph.DefaultPort;
import org.jgraph.graph.EdgeView;
import org.jgraph.graph.GraphConstants;
import org.jgraph.graph.GraphModel;
import org.jgraph.graph.PortView;
import org.jgraph.graph.VertexView;

import valviDex.DrawPanel;
import valviDex.UmlBuilder;
import valviDex.Undo;
import valviDex.classview.ClassCell;
import valviDex.classview.ClassVertexView;
import valviDex.classview.ClassWrapper;

/**
 * Die Aufgaben werden in dieser Klasse behandelt: Aufbau des Diagramms aus der XML Datei,
 * Abgleich der Aenderungen mit dem XML Dokument und Auswertung der jeweiligen Aufgabenstellung.
 */
public class Exercise implements GraphModelListener, GraphSelectionListener 
{


	/**
	 * It starts false, so the first graphChanged call takes the reset branch instead of recording.
	 * overwrite, addClass and writeXML clear it while they trim history or rebuild the graph.
	 */
	private boolean start = false;			//Gibt an, ob Aenderungen am Graphen fuer das Undo erfasst werden
	/**
	 * Set from outside through setLoad. init then reads the file through the two-argument getXML,
	 * accepts it only with an umlmuster root, and clears the flag again in both outcomes.
	 */
	private boolean load = false;
	/**
	 * Starts false. The first graphChanged call while start is false resets the undo history and
	 * sets both start and change. Because change then stays true, later events with start false
	 * skip that reset.
	 */
	private boolean change = false;
	/**
	 * Only read and written through its getter and setter here; the undo position and counter that
	 * the methods use come from the Undo object.
	 */
	private int undoCounter = 0;

	private Undo undo; 			//Undo Objekt welches fuer die Undo Funktion benoetigt wird

	/**
	 * Path of the exercise document. initDocuments compares its argument against this field with
	 * ==, so callers must pass this exact String object, not an equal copy, to load d and
	 * classList.
	 */
	private String datei;  		//Dateiauswahl

    /**
     * Path of the save document; init and initDocuments recognise it by reference identity, and
     * write() stores the merged state there.
     */
    private String dateiSave;

    /**
     * Path of the undo document. Passing this same String object to init makes it rebuild from the
     * current undo entry instead of from d.
     */
    private String dateiUndo;

	private static final long serialVersionUID = 1L;
	/**
	 * Replaced together with graph in writeXML; this object is registered as listener on each new
	 * model, so graphChanged follows the current one.
	 */
	private GraphModel model;
	GraphModelListener graphModelListener;
	GraphSelectionListener graphSelectionListener;
	private JGraph graph;
	int cellCount = 0;
	private DrawPanel draw;
	private int size = 0;

	private int exercise = 0;


	private boolean regenerated = false;

	/**
	 * Class cells take indices 0 to classList.size()-1 in classList order, followed by ref, ver,
	 * kom and agg edges in that block order. A slot for a relation whose target name matches no
	 * class stays null. Example: 3 classes, 2 ref and 1 ver give a length of 6, with edges at 3, 4
	 * and 5.
	 */
	private DefaultGraphCell[] cells;

	/**
	 * Scratch array for addClass, one slot longer than cells; after the copy it becomes cells
	 * itself.
	 */
	private DefaultGraphCell[] cellsPlusOne;

	DefaultGraphCell cell;
	DefaultGraphCell cell1;
	DefaultGraphCell cell2;
	Object[][] operationData;
	Object[][] attributeData;
	/**
	 * Points at the live umlclass children of d or of an undo back entry, so set, add and setText
	 * through it change that document directly. Its order must match the class block of cells.
	 */
	private List classList;		//In dieser Liste werden die Klassen gesammelt
	/**
	 * Only reached through getRefList and setRefList; evaluateExercises and init use local lists
	 * of the same name instead.
	 */
	private List refList;

	/**
	 * Live list of the back children of the undo document, filled by init when it rebuilds from
	 * dateiUndo.
	 */
	private List classListUndo;	//Liste fuer die Klassen, welche im Undo Vorgang Verwendung finden

	UmlBuilder ub;

	/**
	 * classList normally points into d. write() clones it for saving, and addClass copies its
	 * first umlclass as the template for a new class.
	 */
	private Document d;			//Diese Dokumente werden fuer die XML Verarbeitung eingesetzt
    private Document clone;
    private Document undoDoc;
    private Document saveDoc;

	int anzahl;
	Element current;
	Element dre;
	Element referenced;
    Element vReferenced;
    Element kReferenced;
    Element aReferenced;
    /**
     * Static, so one value is shared by all instances; here it is only read and written through
     * getTest_name and setTest_name.
     */
    public static String test_name = "leer";

	/* Konstruktoren der Klasse */
	public Exercise(){

	}

	/**
	 * Im Konstruktor findet nur die Initialisierung des Graphen statt.
	 * Ebenfalls wird hier eine eigene ZeichenFlaeche erzeugt. Daher ist
	 * es zwingend notwendig, dass ein Objekt der Klasse DrawPanel uebergeben
	 * wird. Desweiteren zeugt der Parameter boolean regenerate, ob ein vorhandenes
	 * Diagramm uber eine XML Datei erzeugt werden muss oder nicht.
	 */
	public Exercise(String datei, String dateiSave, String dateiUndo, boolean regenerate, DrawPanel draw, int size, int exercise)
	{
		// The three paths are stored before initDocuments runs, because initDocuments picks its
		// branch by comparing its argument with these fields.
		this.datei = datei;
		this.dateiSave = dateiSave;
		this.dateiUndo = dateiUndo;
		this.draw = draw;
		// ub must exist before initDocuments, which reads each file through it, and before init,
		// which may read the save or a loaded file.
		ub = new UmlBuilder(this.draw);

		// Example: if datei and dateiSave are the same String object, the second call also matches
		// the first branch and reloads d instead of filling saveDoc.
		initDocuments(datei); //Einheitliches Dokument ab hier vorhanden
        initDocuments(dateiSave);
        initDocuments(dateiUndo);

		try
		{
			// Model and view are created inside the try, so an exception here or in init is
			// printed and the constructor returns with the object partly built.
			model = new DefaultGraphModel();
			graph = new JGraph(model);

			// Registering this object makes graphChanged receive the model edits and valueChanged
			// the selection changes of this graph.
			model.addGraphModelListener(this);
			graph.addGraphSelectionListener(this);

			// ClassCell instances get ClassVertexView rendering, and other vertices, edges and
			// ports get the stock JGraph views. writeXML installs the same factory on each new
			// graph.
			graph.getGraphLayoutCache().setFactory(new DefaultCellViewFactory()
			{
				private static final long serialVersionUID = 1L;

				@Override
				protected EdgeView createEdgeView(Object cell)
				{
					return new EdgeView(cell);
				}

				@Override
				protected PortView createPortView(Object cell)
				{
					return new PortView(cell);
				}

				@Override
				protected VertexView createVertexView(Object cell)
				{
					if (cell instanceof ClassCell)
						return new ClassVertexView(cell);
					else
						return new VertexView(cell);
				}
			});


			// cellCount and size both start as the given size; afterwards they are only read
			// through their getters.
			this.cellCount = size;
			this.size = size;
			this.regenerated = regenerate;
			this.exercise = exercise;

			// Undo is created before init runs, because inserting the cells there notifies
			// graphChanged, which calls into undo.
			this.undo = new Undo(this.draw);

			JScrollPane scroll = new JScrollPane(graph);
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			draw.add(scroll);
			// Only one of the two runs. Since datei matches none of init's branches, init then
			// reuses the classList that initDocuments loaded from the exercise file.
			if (regenerated)
				reInit();
			else
				init(datei);		//Erstellung des Grundgeruestes
		}

		catch (Exception e)
		{
			e.printStackTrace();
		}

	}
	/* Ende der Konstruktoren */


	public void initDocuments(String dateiName)
    {
        // Branches are chosen by reference identity with ==, so an equal but separate String
        // selects none and the call does nothing. Only the exercise branch sets classList; saveDoc
        // and undoDoc are loaded without touching it.
        if(dateiName == datei) {
            d = ub.getXML(dateiName);
            classList = d.getRootElement().getChildren("umlclass");
        }
        else if (dateiName == dateiSave) {
            saveDoc = ub.getXML(dateiName);
        }
        else if (dateiName == dateiUndo) {
            undoDoc = ub.getXML(dateiName);
        }
    }

	@Override
	public void valueChanged(GraphSelectionEvent sel)
	{
		// Shows the change help only when the selected cell's class is exactly ClassCell.
		// Class.toString gives "class " plus the full name, so a subclass or an edge yields empty
		// help. Example: selecting an edge clears the help panel.
		String helptext = "";
		String compare = "class valviDex.classview.ClassCell";
		if (compare.equals(sel.getCell().getClass().toString()))
		{
			helptext = draw.getButton().getText().getGRAPH_CHANGE();
		}
		else
			helptext = "";

		draw.getButton().getHelpPanel().setHelp(helptext);
		draw.getButton().getHelpPanel().repaint();
	}

	@Override
	public void graphChanged(GraphModelEvent e)
	{
		boolean removeonestep = false;
		// With recording on and an undo position above zero, overwrite first removes as many front
		// back entries as the position number before this change is recorded.
		if (start)
		{
			if (undo.getActualPosition() > 0)
				this.overwrite();

		}
		// A length of exactly one selects the single-cell branch below; longer lists without
		// removed cells go to the position loop.
		GraphModelEvent.GraphModelChange changedModel = e.getChange();
		//Modell des Diagramms

		Object[] changedCells = changedModel.getChanged(); //Zellen welche geaendert wurden
		try
		{

			/*
			 * Verket vom Diagamm zum XML - Dokument
			 */
			// Verschieben meldet jede bewegte Klasse samt ihren vier Ports. Beim Entfernen durch
			// writeXML passen cells und classList nicht mehr zusammen, daher nur ohne removed.
			if (changedCells.length > 1 && changedModel.getRemoved() == null)
			{
				for (int i = 0; i < changedCells.length; i++)
				{

					String className = changedCells[i].getClass().getName();
					if (className.equals("valviDex.classview.ClassCell"))
					{
						ClassCell changeCell = (ClassCell) changedCells[i];
						// The match is by position: cells[j] is the cell of classList entry j, so
						// the loop works only while the class block of cells and classList share
						// order and length.
						for (int j = 0; j < classList.size(); j++)
						{
							if (cells[j].equals(changedCells[i]))
							{
								current = (Element) classList.get(j);

								// Bounds are written as double text, so a class at x 120 is stored
								// as "120.0"; init later parses these texts with new Double.
								Rectangle2D r = GraphConstants.getBounds(changeCell.getAttributes());
								// updating
								current.getChild("x").setText(String.valueOf(r.getX()));
								current.getChild("y").setText(String.valueOf(r.getY()));

								// returning to list
								classList.set(j, current);

							}
						}
					}
				}

			}
			if (changedCells.length == 1)
			{
				// Klasseninhalt aendert sich (Name,Op,Att,Abstract)
				String className = changedCells[0].getClass().getName();
				// Any single edge change rebuilds every relation. All ref, ver, kom and agg
				// children are removed from every class, then each edge in cells from index
				// classList.size() onward becomes one element again. The event's own cell is not
				// read; the rebuild goes entirely through cells.
				if (className.equals("org.jgraph.graph.DefaultEdge"))
				{

					for (int i = 0; i < classList.size(); i++)
					{
						current = (Element) classList.get(i);
						current.removeChildren("ref");
						current.removeChildren("ver");
						current.removeChildren("kom");
						current.removeChildren("agg");
						

					}
					int anzahlEdges = cells.length;

					// Edge slots start right after the class block, and cells.length is read once,
					// so an edge that is not held in cells gets no relation element.
					for (int edges = classList.size(); edges < anzahlEdges;edges++)

					{
						

						DefaultEdge ed = (DefaultEdge) cells[edges];
						// Eine leere Stelle (Beziehung zu einer fehlenden Klasse) oder ein loses
						// Kantenende ergibt keine Beziehung, die uebrigen Kanten werden weiter
						// uebertragen.
						if (ed == null || ed.getSource() == null || ed.getTarget() == null)
							continue;
						// The port's parent must be a ClassCell. Its wrapper label is the class
						// name written into the relation text, so relations store names, not
						// indices.
						DefaultPort port = (DefaultPort) ed.getSource();
						ClassCell temp = (ClassCell) port.getParent();
						String source = temp.myWrapper.getLabel();
						port = (DefaultPort) ed.getTarget();
						temp = (ClassCell) port.getParent();
						String aim = temp.myWrapper.getLabel();

						// The arrow style decides the relation kind. A filled simple arrow gives
						// ref, an unfilled technical arrow gives ver, a filled diamond gives kom
						// and an unfilled diamond gives agg; any other combination adds nothing.
						// These are the same styles init sets when it draws each kind.
						Map map = ed.getAttributes();
						int arrowForm = GraphConstants.getLineEnd(map);

						boolean isFill = GraphConstants.isEndFill(map);

						
						if (arrowForm == GraphConstants.ARROW_SIMPLE && isFill) {
                            // The element goes to every class whose name equals the source label;
                            // with unique names exactly one class gets it.
                            for (int ii = 0; ii < classList.size(); ii++) {
								current = (Element) classList.get(ii);
								if (current.getChild("name").getText().equals(source)) {								
									Element reftemp = new Element("ref");

                                    reftemp.setText(aim);
     								current.addContent(reftemp);

								}
							}
                        }
						if (arrowForm == GraphConstants.ARROW_TECHNICAL && !isFill) {

							for (int ii = 0; ii < classList.size(); ii++) {
								current = (Element) classList.get(ii);
								if (current.getChild("name").getText().equals(source)) {
									Element vertemp = new Element("ver");
									vertemp.setText(aim);
									current.addContent(vertemp);
								}

							}
						}
						if (arrowForm == GraphConstants.ARROW_DIAMOND && isFill) {

							for (int ii = 0; ii < classList.size(); ii++) {
								current = (Element) classList.get(ii);
								if (current.getChild("name").getText().equals(source)) {													
									Element komtemp = new Element("kom");
									komtemp.setText(aim);
									current.addContent(komtemp);
								}

							}
						}
						if (arrowForm == GraphConstants.ARROW_DIAMOND && !isFill) {


							for (int ii = 0; ii < classList.size(); ii++) {
								current = (Element) classList.get(ii);
								if (current.getChild("name").getText().equals(source)) {								
									Element aggtemp = new Element("agg");
									aggtemp.setText(aim);
									current.addContent(aggtemp);
								}

							}

						}
					}
				} 
				else
				{
					// klasseninhalt_aendern

					ClassCell changeCell = (ClassCell) changedCells[0];
					// Both start as the placeholder "leer". If no cell in the class block equals
					// the changed cell, they stay equal and the renaming pass below changes
					// nothing.
					String nameCel="leer";
					String nameCelOld="leer";
					// Finds the changed cell's index through cells. That index selects the XML
					// element and is the one skipped in the duplicate check.
					for (int i = 0; i < classList.size(); i++)
					{
						if (cells[i].equals(changedCells[0]))
						{
							current = (Element) classList.get(i);
							   
							nameCelOld=current.getChild("name").getText();
							
							// abs is read from the wrapper before validation, and it is written as
							// abstract even when the name is rejected.
							Boolean abs = new Boolean(changeCell.myWrapper.abs);
																 
							nameCel= changeCell.myWrapper.getLabel();
							Rectangle2D r = GraphConstants.getBounds(changeCell.getAttributes());

							// updating
							current.getChild("x").setText(String.valueOf(r.getX()));
							current.getChild("y").setText(String.valueOf(r.getY()));
                            // nameGueltig stays true only when the name is usable. The comparison
                            // ignores case and skips the edited class itself, so changing only the
                            // case of its own name is allowed.
                            boolean nameGueltig= true;
                            String checkName = "";
                            for (int ii = 0; ii < classList.size(); ii++) {
								if (i!=ii)
								{
                                    Element test = (Element) classList.get(ii); // Hier wird das Objekt geholt

                                    checkName = test.getChild("name").getText();
                                
                                    if(nameCel.equalsIgnoreCase(checkName)) {
                                        nameGueltig=false;
                                    
								}
                            } }
                            
                            // Example with classes Linie and Text: renaming Text to "linie" fails
                            // the first loop, renaming it to "kreis" fails here, and renaming it
                            // to "Kreis" passes both.
                            for (int iii = 0; iii < classList.size(); iii++) {
                                if (i!=iii)
                                {
                                Element test = (Element) classList.get(iii); // Hier wird das Objekt geholt

                                checkName = test.getChild("name").getText();
                            
                                // This first-character test sits inside the loop over the other
                                // classes, so it runs only when at least one other class exists.
                                // It rejects an empty name, a lowercase first letter or a character
                                // that cannot start a Java identifier.
                                if(nameCel.isEmpty() || Character.isLowerCase(nameCel.charAt(0)) || !Character.isJavaIdentifierStart(nameCel.charAt(0))) {
                                    
                                    
								    nameGueltig=false;}
							} }

							// On success only the name text changes here; relations in other
							// classes are renamed in the pass after this loop.
							if (nameGueltig)
							{
								current.getChild("name").setText(nameCel);
							}
							else
							{
						    	// On rejection the label reverts on the wrapper, and the XML and the
						    	// relations naming the class keep the old name.
						    	changeCell.myWrapper.setLabel(nameCelOld);
						    	nameCel = nameCelOld;
						    	draw.getButton().getHelpPanel().setHelp("Klassennamen duerfen in einem Diagramm nur einmal vorkommen! Das erste Zeichen muss ein Gro\u00dfbuchstabe sein.");
								draw.getButton().getHelpPanel().repaint();
							
							}
							// abstract is removed and appended again, so it moves to the end of
							// the element's children; init reads it by name, not by position.
							Element abstr = new Element("abstract");
							abstr.setText(abs.toString());
							current.removeChild("abstract");
							current.addContent(abstr);

							// The wrapper stored as the cell value carries the edited tables. Each
							// row holds a type in column 0 and a name in column 1, both cast to
							// String.
							ClassWrapper c_w = (ClassWrapper) GraphConstants.getValue(changeCell.getAttributes());
							Object[][] attDataGUI = c_w.attData;
							Object[][] opDataGUI = c_w.opData;

							int attAnzahlGUI = attDataGUI.length;
							int opAnzahlGUI = opDataGUI.length;
							

							// All att and op children are replaced by the current rows, so rows
							// deleted in the table disappear from the XML. The blank placeholder
							// row that init gives a class without entries is written back as an
							// element with empty texts.
							current.removeChildren("att");
							current.removeChildren("op");

							for (int a = 0; a < attAnzahlGUI; a++)
							{
								Element attribut = new Element("att");
								Element attributtyp = new Element("aDatentyp");
								Element attributname = new Element("aName");
								attributtyp.setText((String) attDataGUI[a][0]);
								attributname.setText((String) attDataGUI[a][1]);
								attribut.addContent(attributtyp);
								attribut.addContent(attributname);

								current.addContent(attribut);

							}

							for (int op = 0; op < opAnzahlGUI; op++)
							{
								Element operation = new Element("op");
								Element operationtyp = new Element("oDatentyp");
								Element operationname = new Element("oName");
								operationtyp.setText((String) opDataGUI[op][0]);
								operationname.setText((String) opDataGUI[op][1]);
								operation.addContent(operationtyp);
								operation.addContent(operationname);

								current.addContent(operation);
							}
							
							// returning to list
							classList.set(i, current);
						}

					}


					// Every ref, kom, agg and ver text equal to the old name is set to the final
					// name. After a rejected rename both are the old name, so the texts stay as
					// they were.
					for (int ii = 0; ii < classList.size(); ii++) {
						current = (Element) classList.get(ii);
						
						
						List refs = current.getChildren("ref");
						for(int r=0; r < refs.size(); r++){
							Element reference = (Element) refs.get(r);
							String reftext = reference.getText();
							if (reftext.equals(nameCelOld)) {
								reference.setText(nameCel);
								refs.set(r, reference);
							}
						}
						
						List koms = current.getChildren("kom");
						for(int r=0; r < koms.size(); r++){
							Element reference = (Element) koms.get(r);
							String reftext = reference.getText();
							if (reftext.equals(nameCelOld)) {
								reference.setText(nameCel);
								koms.set(r, reference);
							}
						}
						
						List aggs = current.getChildren("agg");
						for(int r=0; r < aggs.size(); r++){
							Element reference = (Element) aggs.get(r);
							String reftext = reference.getText();
							if (reftext.equals(nameCelOld)) {
								reference.setText(nameCel);								
								aggs.set(r, reference);
							}
						}
						
						List vers = current.getChildren("ver");
						for(int r=0; r < vers.size(); r++){
							Element reference = (Element) vers.get(r);
							String reftext = reference.getText();
							if (reftext.equals(nameCelOld)) {
								reference.setText(nameCel);
								vers.set(r, reference);
							}
						}
						
						

					}
					

				}
			}

		}

		catch (NullPointerException e1)
		{

		}
		
		// With recording on, a position above zero calls undo.getClassList. A position of zero or
		// below sets the position to zero and calls checkUndo.
		if (start == true) {
			if (undo.getActualPosition() > 0)
			{
				undo.getClassList();					

			}
			else
			{
				undo.setActualPosition(0);
				start=true;
				undo.checkUndo();
			}
         }
			else if (change == false)
			{
				// Reached once, on the first change while recording is off: the history is reset
				// and recording turned on. Later events with start false do nothing here, because
				// change stays true.
				undo.reset();
				start = true;
				change = true;
			}
		
		if (removeonestep)
		{
			undo.getD().getRootElement().getChildren("back").remove(0);
			undo.writeXML();
			
		}


	}

	// Hier findet das Auswerten statt //
	public String evaluateExercises()
	{

		
		
		// Each task branch returns from inside. The composite and template-method branches build
		// their hints locally with a fixed success text; the others take task and solution texts
		// from the button's text provider.
		String completeTask = "";
		String error = "";

		// Tasks are compared with == against the constants of valviDex.config.Exercise, a class of
		// the same simple name in another package.
		if (draw.getTask() == valviDex.config.Exercise.COMPOSITE) {
			String erfolg = "Gratulation! Das UML-Puzzle zum Kompositum ist gel\u00f6st. ";
			String hinweise = "";
			String hinweis1 = "Die Klasse Grafik fehlt noch. ";
			String hinweis1a = "";
			String hinweis2 = "Die Klasse Linie fehlt ";
			String hinweis3 = "Die Klasse Text fehlt. ";
			String hinweis4 = "Die Klasse Rechteck fehlt. ";
			String logoFehlt = "Die Klasse Logo fehlt. ";
			String hinweis5 = logoFehlt;
			String hinweis5a = "";
			boolean op1 = false;
			boolean op2 = false;
			boolean op3 = false;
			boolean op4 = false;
			boolean op5 = false;
			String name = null;

			// Hints start as "class missing" texts, and each class found by exact name replaces
			// its own hint, so a missing class keeps its starting hint. Example: a diagram without
			// Text keeps "Die Klasse Text fehlt. " in the result.
			for (int i = 0; i < classList.size(); i++) {

				current = (Element) classList.get(i); // Hier wird das Objekt geholt

				name = current.getChild("name").getText();

				// Grafik is checked for the abstract flag, for exactly four operations and for
				// exactly one aggregation pointing to Logo.
				if (name.equals("Grafik"))
				{
					op1 = false;
					op2 = false;
					op3 = false;
					op4 = false;
					op5 = false;
					hinweis1 = "";
					if (!current.getChildText("abstract").equals("true")) {
						hinweis1 = "Die Oberklasse des Kompositums muss abstrakt sein. ";
					}

					// Operation hints depend on the count: none, one to three, or exactly four.
					// With more than four, hinweis1a stays empty and no operation hint is given.
					List operationen = current.getChildren("op");
					if (operationen.size() == 0)
					{
						if (hinweis1.equals("Die Oberklasse des Kompositums muss abstrakt sein. "))
							hinweis1a = "Ausserdem fehlen in dieser noch die 4 Operationen. \n";
						else
							hinweis1a = "Die vier Operationen sind noch nicht der richtigen Klasse zugeordnet. \n";
					}
					if (operationen.size() > 0 && operationen.size() < 4) {
						if (hinweis1.equals("Die Oberklasse des Kompositums muss abstrakt sein. "))
							hinweis1a = "Ausserdem fehlt in dieser noch mindestens eine Operation. \n";
						else
							hinweis1a = "In der Oberklasse fehlen noch Operationen. \n";
					}

					// The messages set inside this loop are always replaced by the three-way check
					// after it; only op1 to op4 carry results out. Each flag needs type and name
					// both to match, for example "void" with "zeichne()" for op1.
					if (operationen.size() == 4) {
						hinweis1a = "";

						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if (test.getChild("oDatentyp").getText().equals("void") || test.getChild("oName").getText().equals("zeichne()")){
								hinweis1a = "Entweder Name oder Datentyp einer Operation ist falsch geschrieben. \n";
								if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("zeichne()"))){
									op1 = true;
								}
							}
							if (test.getChild("oDatentyp").getText().equals("void") || test.getChild("oName").getText().equals("entferne(Grafik)")){
								hinweis1a = "Entweder Name oder Datentyp einer Operation ist falsch geschrieben. \n";
								if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("entferne(Grafik)"))){
									op2 = true;
								}
							}
							if (test.getChild("oDatentyp").getText().equals("void") || test.getChild("oName").getText().equals("f\u00fcgeHinzu(Grafik)")){
								hinweis1a = "Entweder Name oder Datentyp der Operation ist falsch geschrieben. \n";
								if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("f\u00fcgeHinzu(Grafik)"))){
									op3 = true;
								}

							}
							if (test.getChild("oDatentyp").getText().equals("Grafik") || test.getChild("oName").getText().equals("gibKindobjekt(int)")){
								hinweis1a = "Entweder Name oder Datentyp der Operation ist falsch geschrieben. \n";
								if ((test.getChild("oDatentyp").getText().equals("Grafik")) && (test.getChild("oName").getText().equals("gibKindobjekt(int)"))){
									op4 = true;
								}
							}
						}
						if (op1 && op2 && op3 && op4) {
							hinweis1a = "";
						}
						else if ((!op1) && (!op2) && (!op3) && (!op4)) {
							hinweis1a = "Alle Operationen sind falsch geschrieben. \u00dcberpr\u00fcfe auch die Datentypen. \n";
						}
						else {
							hinweis1a = "Eine oder mehrere Operationen sind falsch geschrieben. \n";
						}
					}
					// Der Hinweis zur Aggregation kommt in hinweis5a und wird erst nach der Schleife
					// an hinweis5 gehaengt, so zaehlt er auch, wenn Logo vor Grafik steht.
					List aggs = current.getChildren("agg");

					// With exactly one aggregation its text must be Logo. Example: a single agg
					// naming Linie gives the hint that the aggregation is wrong.
					if (aggs.size() == 0) {
						hinweis5a += "Der Klasse Logo fehlt noch eine Aggregation( Ein Logo besteht aus einfachen grafischen Objekten ). ";
					}
					else if (aggs.size() <= 1) {
						for (int j = 0; j < aggs.size(); j++) {
							Element test = (Element) aggs.get(j);

							if (test.getText().equals("Logo")) {
								op5 = true;
							}
						}
						if (!op5) {
							hinweis5a += "Die vorhandene Aggregation ist falsch. ";
						}

					}
					else if (aggs.size() > 1)
					{
						hinweis5a += "Es sind zu viele Aggregationen vorhanden. "
								+ "Nur eine Grafikobjekt soll in diesem Diagramm aus verschiedenen Grafiken bestehen. ";
					}
					hinweis1 += hinweis1a;
					op5 = false;
				}

				// A non-empty ver list is enough here, since the loop only sets the hint to empty
				// again; an empty list adds the missing-inheritance hint.
				if (name.equals("Linie")) {
					hinweis2 = "";
					op5 = false;
					List unterklasse = current.getChildren("ver");

					List operation = current.getChildren("op");
					if (unterklasse.size() != 0) {
						for (int j = 0; j < unterklasse.size(); j++) {
							Element test = (Element) unterklasse.get(j);
							if (test.getText().equals("Grafik")) {
								hinweis2 = "";
							}
						}
					}
					else {
						hinweis2 += "Der Klasse " + name + " fehlt noch eine wichtige "
								+ "Vererbungsbeziehung. " + "\n";

					}
					// With no operations, a pending inheritance hint is replaced by one combined
					// message; otherwise the missing-operation text is appended.
					if (operation.size() == 0) {
						if (!hinweis2.equals("")) {

							hinweis2 = "In Linie fehlt eine Operation sowie eine Vererbungsbeziehung. ";

						}
						else {
							hinweis2 += "Der Klasse " + name
									+ " fehlt noch eine Operation. ";

						}

					}
					// Any one operation of type void named zeichne() among several passes, because
					// op5 is only ever set to true in this loop.
					if (operation.size() > 0) {
						for (int j = 0; j < operation.size(); j++) {
							Element test = (Element) operation.get(j);
							if (test.getChild("oDatentyp").getText().equals("void") && test.getChild("oName").getText().equals("zeichne()")) {
								op5 = true;
							}
						}
						if (!op5) {
							hinweis2 += "Die Operation in der Klasse Linie ist falsch geschrieben. Beachte bitte, dass diese Operation identisch "
									+ "mit einer bestimmten Operation der Oberklasse sein muss. " + "\n";
						}
					}

				}

				// Same inheritance and operation checks as for Linie, with messages for Text.
				if (name.equals("Text")) {
					hinweis3 = "";
					List unterklasse = current.getChildren("ver");
					List operation = current.getChildren("op");
					if (unterklasse.size() != 0) {
						for (int j = 0; j < unterklasse.size(); j++) {
							Element test = (Element) unterklasse.get(j);

							if (test.getText().equals("Grafik")) {
								hinweis3 = "";
							}
						}
					}
					else {
						hinweis3 += "Der Klasse "
								+ name
								+ " fehlt noch eine wichtige "
								+ "Vererbungsbeziehung. " + "\n";

					}

					if (operation.size() == 0 ) {
						if (!hinweis3.equals("")) {

							hinweis3 = "Der Klasse Text fehlen eine Operation und eine Vererbung. ";
						}

						else {
							hinweis3 += "Der Klasse "
									+ name
									+ " fehlt noch eine Operation. ";


						}
					}
					// op5 is overwritten for every operation, so only the last one decides.
					// Example: [void zeichne(), void drucke()] ends false and adds the error,
					// while the reverse order passes.
					if (operation.size() > 0) {
						for (int j = 0; j < operation.size(); j++) {
							Element test = (Element) operation.get(j);
							if (test.getChild("oDatentyp").getText().equals("void") && test.getChild("oName").getText().equals("zeichne()")) {
								op5 = true;
							}
							else
								op5 = false;
						}
						if (!op5) {
							hinweis3 += "Die Operation in Text ist falsch. "
									+ "\n";
						}
					}
				}

				// Same checks as for Text, including the rule that only the last operation
				// decides.
				if (name.equals("Rechteck")) {
					hinweis4 = "";
					List unterklasse = current.getChildren("ver");
					List operation = current.getChildren("op");

					if (unterklasse.size() != 0) {
						for (int j = 0; j < unterklasse.size(); j++) {
							Element test = (Element) unterklasse.get(j);
							if (test.getText().equals("Grafik")) {
								hinweis4 = "";
							}
						}
					}
					else {
						hinweis4 += "Der Klasse "
								+ name
								+ " fehlt noch eine wichtige "
								+ "Vererbungsbeziehung. " + "\n";

					}
					if (operation.size() == 0) {
						if (!hinweis4.equals("")) {
							hinweis4 = "In Rechteck fehlt eine Operation und Vererbung. ";

						}
						else {
							hinweis4 += "In der Klasse " + name
									+ " fehlt noch eine Operation. ";


						}
					}
					if (operation.size() > 0) {
						for (int j = 0; j < operation.size(); j++) {
							Element test = (Element) operation.get(j);
							if (test.getChild("oDatentyp").getText().equals("void") && test.getChild("oName").getText().equals("zeichne()")) {
								op5 = true;
							}
							else
								op5 = false;
						}
						if (!op5) {
							hinweis4 += "Die Operation in Rechteck ist falsch. "
									+ "\n";
						}
					}

				}
				// Logo needs an inheritance and exactly four operations with the same signatures
				// as Grafik. Fewer than four adds a missing-operations hint; more than four adds
				// no operation hint.
				if(name.equals("Logo")) {
					hinweis5 = "";
					op1 = false;
					op2 = false;
					op3 = false;
					op4 = false;
					List unterklasse = current.getChildren("ver");
					List operation = current.getChildren("op");

					if (unterklasse.size() != 0) {
						for (int j = 0; j < unterklasse.size(); j++) {
							Element test = (Element) unterklasse.get(j);

							if (test.getText().equals("Grafik")) {
								hinweis5 = "";
							}

						}

					} else {
						hinweis5 += "Der Klasse " + name + " fehlt noch eine wichtige "
								+ "Vererbungsbeziehung. " + "\n";

					}
					if (operation.size() < 4) {
						hinweis5 += "Der Klasse " + name + " fehlen noch Operationen. ";
					}
					if (operation.size() == 4) {
						for (int j = 0; j < operation.size(); j++) {
							Element test = (Element) operation.get(j);
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("zeichne()"))) {
								op1 = true;
							}
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("f\u00fcgeHinzu(Grafik)"))) {
								op2 = true;
							}
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equals("entferne(Grafik)"))) {
								op3 = true;
							}
							if ((test.getChild("oDatentyp").getText().equals("Grafik")) && (test.getChild("oName").getText().equals("gibKindobjekt(int)"))) {
								op4 = true;
							}
						}
						if (op1 && op2 && op3 && op4) {
							// alle Operationen korrekt, kein Hinweis noetig
						} else if (!op1 && !op2 && !op3 && !op4) {
							hinweis5 += "Alle Operationen sind falsch geschrieben. \u00dcberpr\u00fcfe auch die Datentypen. " + "\n";
						} else {
							hinweis5 += "Eine oder mehrere Operationen sind falsch geschrieben. " + "\n";
						}
					}
				}

			}

			// Nur wenn Logo vorhanden ist, sonst bleibt es beim Hinweis, dass Logo fehlt.
			if (!hinweis5.equals(logoFehlt))
				hinweis5 += hinweis5a;

			// An empty concatenation means every class was found and no check left a hint, so the
			// success text is returned.
			hinweise = hinweis1 + hinweis2 + hinweis3 + hinweis4 + hinweis5;

			if (hinweise.equals(""))
				return erfolg;
			else
				return hinweise;

		}
		
		// OBSERVER
		else if (draw.getTask() == valviDex.config.Exercise.OBSERVER)
		{
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_OBS();
			// Each task text stays in the output until its condition is met and the class branches
			// below set it to empty.
			String task02 = draw.getButton().getText().getTASK_02_OBS();
			String task03 = draw.getButton().getText().getTASK_03_OBS();
			String task04 = draw.getButton().getText().getTASK_04_OBS();
			String task05 = draw.getButton().getText().getTASK_05_OBS();
			String task06 = draw.getButton().getText().getTASK_06_OBS();
			String task07 = draw.getButton().getText().getTASK_07_OBS();
			String task08 = draw.getButton().getText().getTASK_08_OBS();
			String task09 = draw.getButton().getText().getTASK_09_OBS();

			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;
			boolean t3 = false;
			boolean t4 = false;
			boolean t5 = false;
			boolean t5_1 = false;
			boolean t5_2 = false;
			boolean t5_3 = false;
			boolean t5_4 = false;
			boolean t6 = false;
			boolean t7 = false;
			boolean t8 = false;
			boolean t9 = false;

			// Class names are matched exactly and case-sensitively, while attribute checks use
			// contains with lowercase fragments. Example: an attribute "aktuelleuhrzeit" on
			// ZentraleParkUhrzeit sets t8, "Uhrzeit" does not.
			for (int i = 0; i < classList.size(); i++)
			{
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				if (name.equals("ZentraleParkUhrzeit")){
					// erledigte Aufgabe muss nicht mehr in der Aufgabenbeschreibung stehen
					task01 = "";
					t1 = true;

					// getChild returns null when there is no att child, so the guard skips classes
					// without attributes; getChildren alone would give an empty list.
					if (current.getChild("att") != null) {
						List attList = current.getChildren("att"); // alle Atributknoten des Elements gewaehlt
						for (int j = 0; j < attList.size(); j++) { // nacheinander alle Attribute durchgehen
							Element currentAtt = (Element) attList.get(j);
							String attName = currentAtt.getChild("aName").getText();
							if (attName.contains("uhrzeit")) {
								t8 = true;
								task08 = "";
							}
						}
					}

					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Subjekt")) {
								t5_1 = true;
							}
						}
					}
				}

				// FreizeitParkUhr carries four checks: abstract text "true" for t7, a ref to
				// ZentraleParkUhrzeit for t6, a ver to Beobachter for t5_2 and an attribute
				// containing "standort" for t9.
				if (name.equals("FreizeitParkUhr")){

					task02 = "";
					t2 = true;

					if (current.getChild("abstract") != null){
						if ("true".equals(current.getChildText("abstract"))) {
							task07 = "";
							t7 = true;
						}
					}

					if (current.getChild("ref") != null){
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.equals("ZentraleParkUhrzeit")) {
								task06 = "";
								t6 = true;
							}
						}
					}
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Beobachter")) {
								t5_2 = true;
							}
						}
					}
					if (current.getChild("att") != null) {
						List attList = current.getChildren("att"); // alle Atributknoten des Elements gewaehlt
						for (int j = 0; j < attList.size(); j++) { // nacheinander alle Attribute durchgehen
							Element currentAtt = (Element) attList.get(j);
							String attName = currentAtt.getChild("aName").getText();
							if (attName.contains("standort")) {
								t9 = true;
								task09 = "";
							}
						}
					}
				}
				// The two concrete clocks each need a ver to FreizeitParkUhr, which set t5_3 and
				// t5_4.
				if (name.equals("AnalogUhr")){

					task03 = "";
					t3 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("FreizeitParkUhr")) {
								t5_3 = true;
								}
							}
						}
					}
				if (name.equals("DigitalUhr")){

					task04 = "";
					t4 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("FreizeitParkUhr")) {
								t5_4 = true;
								}
							}
						}
					}

			}
			// t5 needs all four inheritances: ZentraleParkUhrzeit to Subjekt, FreizeitParkUhr to
			// Beobachter and both clocks to FreizeitParkUhr.
			if (t5_1)
				if (t5_2)
					if (t5_3)
						if (t5_4)
						{
							t5 = true;
							task05 ="";
						}
			boolean tReady = false;
			// All nine flags must hold for the solution text; otherwise tReady stays false and the
			// open task texts are listed.
			if (t1)
				if (t2)
					if (t3)
						if(t4)
							if(t5)
								if(t6)
									if(t7)
										if(t8)
											if(t9)									
										{
											tReady = true;
											completeTask = draw.getButton().getText().getSOLUTION();

							}
			// task02 == "" holds once the FreizeitParkUhr branch has assigned the empty literal.
			// The abstract hint task07 is listed only after that class exists; before that, task02
			// is listed and task07 left out.
			if (tReady == false)
				if (task02 == "") {
					completeTask = ""+task01+task03+task04+task05+task06+task07+task08+task09;
				}
				else{
					completeTask = ""+task01+task02+task03+task04+task05+task06+task08+task09;
				}
			return completeTask;
		}

		else if (draw.getTask() == valviDex.config.Exercise.FACADE)
		{
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_FAC();
			// Three hints: a Pfoertner class, every route through it, and no direct client access
			// to the subsystem classes.
			String task02 = draw.getButton().getText().getTASK_02_FAC();
			String task03 = draw.getButton().getText().getTASK_03_FAC();


			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;
			boolean t2_1 = false;
			boolean t2_2 = false;
			boolean t2_3 = false;
			boolean t2_4 = false;
			boolean t2_5 = false;
			boolean t2_6 = false;
			boolean t3 = false;
			boolean t3_1 = false;
			boolean t3_2 = false;
			boolean t3_3 = false;


			for (int i = 0; i < classList.size(); i++) {
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				// contains accepts any name with Pfoertner inside, such as "PfoertnerLoge", while
				// the branch further down needs the exact name.
				if (name.contains("Pfoertner")){
					task01 = "";
					t1 = true;
				}

				// Each of the three client classes sets one flag for a ref containing Pfoertner
				// and another for a direct ref to Kueche, Gaertner or Personalrat.
				if (name.equals("Vertreter")){
					if(current.getChild("ref") != null) {
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.contains("Pfoertner")) {
								t2_1 = true;
							}
							if (ref.equals("Kueche") || ref.equals("Gaertner") || ref.equals("Personalrat")) {
								t3_1 = true;
							}
						}

					}
				}

				if (name.equals("Besucher")){
					if(current.getChild("ref") != null) {
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.contains("Pfoertner")) {
								t2_2 = true;
							}
							if (ref.equals("Kueche") || ref.equals("Gaertner") || ref.equals("Personalrat")) {
								t3_2 = true;
							}
						}

					}
				}

				if (name.equals("Lieferant")){
					if(current.getChild("ref") != null) {
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.contains("Pfoertner")) {
								t2_3 = true;}
							if (ref.equals("Kueche") || ref.equals("Gaertner") || ref.equals("Personalrat")) {
								t3_3 = true;
							}
						}

					}
				}

				// The exact Pfoertner class must reference all three of Kueche, Personalrat and
				// Gaertner.
				if (name.equals("Pfoertner")){
					if(current.getChild("ref") != null) {
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.equals("Kueche")) {
								t2_4 = true;
							} else if (ref.equals("Personalrat")) {
								t2_5 = true;
							} else if (ref.equals("Gaertner")) {
								t2_6 = true;
							}
						}

					}
				}
			}


			// t2 needs all six: the three clients referencing a Pfoertner class and Pfoertner
			// referencing all three subsystem classes.
			if (t2_1)
				if (t2_2)
					if (t2_3)
						if (t2_4)
							if (t2_5)
								if (t2_6)
								{
                    t2 = true;
                    task02 ="";
								}


			// t3 holds when no client has a direct subsystem reference, which includes the case
			// where the client classes are absent.
			if (t3_1 == false) {
                if (t3_2 == false) {
                    if (t3_3 == false) {
                        t3 = true;
                        task03 = "";
									}
								}
							}

			boolean tReady = false;
			if (t1)
				if (t2)
					if (t3)
                    {
											tReady = true;
											completeTask = draw.getButton().getText().getSOLUTION();

    }
			if (tReady == false)
			{
				completeTask = task01 + task02 + task03;
			}
			return completeTask;
		}

		else if (draw.getTask() == valviDex.config.Exercise.DECORATOR)
		{
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_DEC();
			String task02 = draw.getButton().getText().getTASK_02_DEC();

			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;

			// At least three classes, with any names, satisfy the first task.
			if (classList.size()>=3){

				task01 = "";
				t1 = true;			}

			for (int i = 0; i < classList.size(); i++){
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				// Only entries from index 3 on are checked for a ver to Werkzeug, so the first
				// three entries in list order are never tested. addClass appends new classes at
				// the end.
				if (i >= 3) {
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Werkzeug")) {
								task02 = "";
								t2 = true;
							}
						}
					}
				}
			}

			boolean tReady =false;

			if (t1){
				if (t2){
					tReady = true;
					completeTask = draw.getButton().getText().getSOLUTION();
				}
			}
			if (tReady == false)
			{
				completeTask = task01 + task02;
			}
			return completeTask;

		}

		else if (draw.getTask() == valviDex.config.Exercise.ITERATOR)
		{
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_ITE();
			String task02 = draw.getButton().getText().getTASK_02_ITE();
			String task03 = draw.getButton().getText().getTASK_03_ITE();
			String task04 = draw.getButton().getText().getTASK_04_ITE();

			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;
			boolean t3 = false;
			boolean t3_1 = false;
			boolean t3_2 = false;
			boolean t4 = false;

			// BesucherListe needs a ver to AbstrakteListe. BesucherListenIterator needs a ver to
			// Iterator and a ref to BesucherListe.
			for (int i = 0; i < classList.size(); i++) {
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				if (name.equals("BesucherListe")){

					task01 = "";
					t1 = true;

					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("AbstrakteListe")) {
								t3_1 = true;
							}
						}
					}
				}

				if (name.equals("BesucherListenIterator")){

					task02 = "";
					t2 = true;

					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Iterator")) {
								t3_2 = true;
							}
						}
					}
				}
				if (name.equals("BesucherListenIterator")){
					if(current.getChild("ref") != null) {
						List refList = current.getChildren("ref");
						for (int j = 0; j < refList.size(); j++) {
							Element currentRef = (Element) refList.get(j);
							String ref = currentRef.getText();
							if (ref.equals("BesucherListe")) {
								t4 = true;
								task04 = "";
							}
						}
					}
				}

			}

			// t3 needs both inheritances, one from each of the two classes.
			if (t3_1)
				if (t3_2)
				{
					t3 = true;
					task03 = "";
				}

			boolean tReady = false;

			if (t1)
				if (t2)
					if (t3)
						if (t4){
							tReady = true;
							completeTask = draw.getButton().getText().getSOLUTION();
						}

			if (tReady == false)
			{
				completeTask = task01 + task02 + task03 + task04;
			}
			return completeTask;
		}
		else if (draw.getTask() == valviDex.config.Exercise.STATE)
		{
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_STA();
			String task02 = draw.getButton().getText().getTASK_02_STA();
			String task03 = draw.getButton().getText().getTASK_03_STA();
			String task04 = draw.getButton().getText().getTASK_04_STA();
			String task05 = draw.getButton().getText().getTASK_05_STA();
			String task06 = draw.getButton().getText().getTASK_06_STA();
			String task07 = draw.getButton().getText().getTASK_07_STA();
			String task08 = draw.getButton().getText().getTASK_08_STA();

			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;
			boolean t3 = false;
			boolean t4 = false;
			boolean t5 = false;
			boolean t6 = false;
			boolean t7 = false;
			boolean t7_1 = false;
			boolean t7_2 = false;
			boolean t7_3 = false;
			boolean t7_4 = false;
			boolean t7_5 = false;
			boolean t7_6 = false;
			boolean t8 = false;

			// The six state classes are matched by exact name, and each needs a ver to Zustand for
			// its t7 part.
			for (int i = 0; i < classList.size(); i++) {
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				if (name.equals("Einstiegsbereit")){
					// erledigte Aufgabe muss nicht mehr in der Aufgabenbeschreibung stehen
					task01 = "";
					t1 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand"))
							{
								t7_1 = true;
							}
						}
					}
				}
				if (name.equals("Ueberpruefend")) {

					task02 = "";
					t2 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand")) {
								t7_2 = true;
							}
						}
					}
				}
				if (name.equals("Losfahrend")) {

					task03 = "";
					t3 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand")) {
								t7_3 = true;

							}
						}
					}
				}
				if (name.equals("Fahrend")) {

					task04 = "";
					t4 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand")) {
								t7_4 = true;

							}
						}
					}
				}
				if (name.equals("Anhaltend")) {
					task05 = "";
					t5 = true;
					if (current.getChild("ver") != null) {

						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand")) {
								t7_5 = true;

							}
						}
					}
				}
				if (name.equals("Ausstiegsbereit")) {
					task06 = "";
					t6 = true;
					if (current.getChild("ver") != null) {
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++) {
							Element currentVer = (Element) verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Zustand")) {
								t7_6 = true;
							}
						}
					}
				}
				// Any class whose name contains one of these fragments satisfies t8, for example
				// "Seilbahn" or "Geisterfahrt".
				if (name.contains("Bahn") || name.contains("bahn") ||
						name.contains("Fahrt") || name.contains("fahrt"))
				{
					task08 = "";
					t8 = true;
				}


			}
			if (t7_1)
				if (t7_2)
					if (t7_3)
						if (t7_4)
							if (t7_5)
								if (t7_6){
                                    t7 = true;
                                    task07="";
								}
			// The solution text needs all eight flags; otherwise every task text not yet cleared
			// is listed in order.
			if (t1 && t2 && t3 && t4 && t5 && t6 && t7 && t8) {
				completeTask = draw.getButton().getText().getSOLUTION();
			}
			else
			{
				completeTask = task01+task02+task03+task04+task05+task06+task07+task08;
			}
			return completeTask;
		}
		else if (draw.getTask() == valviDex.config.Exercise.TEMPLATEMETHOD) {


			// Same hint scheme as the composite task: missing-class texts are replaced when the
			// class is found.
			String erfolg = "Gratulation! Das UML-Puzzle zur Templatemethode/ Schablone ist gel\u00f6st. ";
			String hinweise = "";
			String hinweis1 = "Die Klasse Bahn fehlt. ";
			String hinweis1a = "";
			String hinweis2 = "Die Klasse Fichtenflitzer fehlt. ";
			String hinweis2a = "";
			String hinweis2b = "";
			String hinweis2c = "";
			String hinweis2d = "";
			String hinweis3 = "Die Klasse MittlereStromversorgung fehlt. \n";
			String hinweis4 = "Die Klasse Sommerrodelbob fehlt. \n";
			String hinweis5 = "Die Klasse Rutschbahn fehlt. \n";

			String name = null;

			// The markers in hinweis2b, 2c and 2d are set by the three part classes and read in
			// the Fichtenflitzer branch, so those classes must come before Fichtenflitzer in
			// classList to count. Example: with Fichtenflitzer first, it sees empty markers and
			// gets the hint that all three must exist.
			for (int i = 0; i < classList.size(); i++) {
				current = (Element) classList.get(i); // Hier wird das Objekt geholt
				name = current.getChild("name").getText();

				// Bahn needs abstract "true" and four void operations named baueBahn(),
				// baueWasserbahn(), baueAchterbahn() and baueRutschbahn(), with names compared
				// ignoring case.
				if (name.equals("Bahn")) {
					hinweis1 = "";
					if (!current.getChildText("abstract").equals("true")) {
						hinweis1 = "Da die Klasse Bahn nur ein allgemeine Vorlage fuer konkrete Bahnen ist, muss sie abstrakt sein. ";
					}

					List operationen = current.getChildren("op");
					if (operationen.size() == 0) {
						if (!hinweis1.equals("")) {
							hinweis1 += "Ausserdem fehlen noch die Operationen zum Aufbau der Bahnen. " + "\n";
						}
						else {
							hinweis1 = "In der Oberklasse fehlen die Operationen zum Aufbau der Bahnen. \n";
						}
					}

					// One to three operations each give a count-specific hint; more than four
					// leaves hinweis1a empty.
					if (operationen.size() == 1) {
						hinweis1a ="Da Bahn eine abstrakte Klasse ist knnen von ihr keine Objekte instanziert werden. Hier bedeutet dies, dass es keine Bahnen gibt sondern drei verschiedene Typen von Bahnen. Diese Bauplaene oder Algorithmenn muessen in Form von Operationen vorhanden sein. \n";
					}
					if (operationen.size() == 2) {
						hinweis1a = "Zwei Operationen fehlen der Klasse Bahn. \n";
					}
					if (operationen.size() == 3) {
						hinweis1a = "Der Klasse Bahn fehlt noch eine Operation . \n";

					}

					if (operationen.size() == 4) {
						boolean op1Zaehler = false;
						boolean op2Zaehler = false;
						boolean op3Zaehler = false;
						boolean opZaehler = false;
						hinweis1a = "Entweder Name oder Datentyp der drei Operation in Bahn ist falsch geschrieben. \n";

						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equalsIgnoreCase("baueBahn()"))) {
								opZaehler = true;
							}
						}
						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equalsIgnoreCase("baueWasserbahn()"))) {
								op1Zaehler = true;
							}
						}
						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equalsIgnoreCase("baueAchterbahn()"))) {
								op2Zaehler = true;
							}
						}
						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equalsIgnoreCase("baueRutschbahn()"))) {
								op3Zaehler = true;
							}
						}
						if (opZaehler && op1Zaehler && op2Zaehler && op3Zaehler) {
							hinweis1a = "";
						}

						else if ((!opZaehler) && (!op1Zaehler) && (!op2Zaehler) && (!op3Zaehler)) {
							hinweis1a = "Entweder der Name und/oder der Datentyp aller Operation ist falsch geschrieben. \u00dcberpruefe ob der R\u00fcckgabedatentyp void \u00fcberall vorhanden ist."
									+ "\n";
						}
						else
							hinweis1a = "Bei den Bahn-Methoden ist noch ein Fehler. \n";
					}

					hinweis1 += hinweis1a;
				}
				// Each found part class starts with a missing-superclass hint. A ver to
				// Stromversorgung, Wagen or Schiene respectively clears it and sets the matching
				// marker.
				if(name.equals("MittlereStromversorgung")) {
					hinweis3 = "Der Klasse MittlereStromversorgung fehlt die Oberklasse. \n";
					List vererbung = current.getChildren("ver");
					for (int j = 0; j < vererbung.size(); j++) {
						Element test = (Element) vererbung.get(j);
						if (test.getText().equals("Stromversorgung")) {
							hinweis3 ="";
							hinweis2b = "strom";
						}
					}

				}
				if(name.equals("Sommerrodelbob")) {
					hinweis4 = "Der Klasse Sommerrodelbob fehlt die Oberklasse. \n";
					List vererbung = current.getChildren("ver");
					for (int j = 0; j < vererbung.size(); j++) {
						Element test = (Element) vererbung.get(j);
						if (test.getText().equals("Wagen")) {
							hinweis4 ="";
							hinweis2c = "bob";
						}
					}

				}
				if(name.equals("Rutschbahn")) {
					hinweis5 = "Der Klasse Rutschbahn fehlt die Oberklasse. \n";
					List vererbung = current.getChildren("ver");
					for (int j = 0; j < vererbung.size(); j++) {
						Element test = (Element) vererbung.get(j);
						if (test.getText().equals("Schiene")) {
							hinweis5 ="";
							hinweis2d = "rutsch";
						}
					}

				}
				// Fichtenflitzer is checked for its build operation, for its reference count and,
				// when the parts are in place, for which parts it references.
				if(name.equals("Fichtenflitzer")) {
					hinweis2 = "";
					List operationen = current.getChildren("op");
					// The last operation that has type void or the name baueRutschbahn() decides:
					// both matching clears the hint, only one matching sets the spelling hint.
					// Operations with neither keep the earlier result. Example: [void
					// baueRutschbahn(), int x] passes.
					if (operationen.size() != 0) {

						hinweis2a="Die eingefuegte Operation ist noch nicht korrekt. \n";
						for (int j = 0; j < operationen.size(); j++) {
							Element test = (Element) operationen.get(j);
							if (test.getChild("oDatentyp").getText().equals("void") || test.getChild("oName").getText().equalsIgnoreCase("baueRutschbahn()")) {
								hinweis2a = "Entweder Name oder Datentyp der Operation ist falsch geschrieben. \n";
								if ((test.getChild("oDatentyp").getText().equals("void")) && (test.getChild("oName").getText().equalsIgnoreCase("baueRutschbahn()"))) {
									hinweis2a = "";
								}
							}
						}

					}
					else {
						hinweis2a = "Die Operation zum Aufbau des Fichtenflitzers fehlt. \n";
					}
					hinweis2 += hinweis2a;
					// With zero or one reference, a count hint is added and the check below still
					// runs. Exactly two references adds only the hint that one is missing.
					List references = current.getChildren("ref");
					if (references.size() == 0) {
						hinweis2 += "Der Klasse Fichtenflitzer fehlen Referenzen. Welche Klassen gehoeren zu dieser Rutschbahn? " + "\n";
					}
					if (references.size() == 1) {
						hinweis2 += "Fichtenflitzer hat erst eine Referenz. Welche Klassen gehoeren zu dieser Rutschbahn? " + "\n";
					}
					// The three expected targets are MittlereStromversorgung, Sommerrodelbob and
					// Rutschbahn.
					if (references.size() != 2) {
						boolean ref1Zaehler = false;
						boolean ref2Zaehler = false;
						boolean ref3Zaehler = false;
						for (int j = 0; j < references.size(); j++) {
							Element test = (Element) references.get(j);
							if ((test.getText().equals("MittlereStromversorgung"))) {
								ref1Zaehler = true;
							}
							if ((test.getText().equals("Sommerrodelbob"))) {
								ref2Zaehler = true;
							}
							if ((test.getText().equals("Rutschbahn"))) {
								ref3Zaehler = true;
							}
						}
						// Reference hints apply only when all three part classes were found with
						// their superclasses. Otherwise one combined hint replaces the separate
						// part hints 3 to 5.
						if (hinweis2b.equals("strom") && hinweis2c.equals("bob") && hinweis2d.equals("rutsch")){
							if (ref1Zaehler && ref2Zaehler && ref3Zaehler) {
								hinweis2b = "";
							}
							else if ((!ref1Zaehler) && (!ref2Zaehler) && (!ref3Zaehler)) {
								hinweis2b = "Die Referenzen von Fichtenflitzer sind falsch. Zur Erinnerung: "
										+ "Die Rutschbahn Fichtenflitzer besteht aus folgenden Elementen: MittlereStromversorgung, Sommerrodelbob und Rutschbahn. "
										+ "Dies muss im Klassendiagramm mittels einer Beziehung dargestellt werden. "
										+ "\n";
							}
							else {
								hinweis2b = "Einige Referenzen sind falsch. \n";

							}
						}
						else {
							hinweis2b = " Die drei Klassen MittlereStromversorgung, Sommerrodelbob und  "
							+ "Rutschbahn muessen vorhanden sein. F\u00fcge die fehlenden hinzu und ordne sie am besten unter ihren jeweiligen Oberklassen an. ";
							hinweis3 = "";
							hinweis4= "";
							hinweis5 = "";
						}
						hinweis2 += hinweis2b;
					}
					else {
						hinweis2 += "Eine Referenzen fehlt noch in Fichtenflitzer. " + "\n";
					}
				}  // Fichtenflitzer


			}
			// Without Fichtenflitzer only hints 1 and 2 remain, so the part classes are not
			// reported.
			if (hinweis2.equals("Die Klasse Fichtenflitzer fehlt. ")) {
				hinweis3 = "";
				hinweis4 = "";
				hinweis5 = "";
			}
			hinweise = hinweis1 + hinweis2 + hinweis3 + hinweis4 + hinweis5;
		if (hinweise.equals(""))
			return erfolg;
	else
		return hinweise;

		}
		else if (draw.getTask() == valviDex.config.Exercise.PROXY) {
			/* Stores the different parts of the task description
			 * to generate their occurrence in the state descriptions
			 */
			String task01 = draw.getButton().getText().getTASK_01_PRO();
			String task02 = draw.getButton().getText().getTASK_02_PRO();
			String task03 = draw.getButton().getText().getTASK_03_PRO();
			String task04 = draw.getButton().getText().getTASK_04_PRO();
			String task05 = draw.getButton().getText().getTASK_05_PRO();
			String task06 = draw.getButton().getText().getTASK_06_PRO();
			String task07 = draw.getButton().getText().getTASK_07_PRO();

			// Indicates the fulfilled tasks
			boolean t1 = false;
			boolean t2 = false;
			boolean t3 = false;
			boolean t4 = false;
			boolean t5 = false;
			boolean t6 = false;
			boolean t7 = false;
			boolean t7_1 = false;
			boolean t7_2 = false;


			// Gutschein needs an operation whose name contains "ueberpruefe" and a ver to Geld.
			// Geldbetrag needs a ver to Geld, and Geld and Identitaet only need to exist.
			for (int i = 0; i < classList.size(); i++) {
				current = (Element) classList.get(i);
				String name = current.getChild("name").getText();

				if (name.equals("Gutschein")){
					// erledigte Aufgabe muss nicht mehr in der Aufgabenbeschreibung stehen
					task01 = "";
					t1 = true;

					if (current.getChild("op") != null) {
						List opList = current.getChildren("op");
						for (int j = 0; j < opList.size(); j++) {
							Element currentOp = (Element) opList.get(j);
							String opName = currentOp.getChild("oName").getText();
							if (opName.contains("ueberpruefe")) {
								task06 = "";
								t6 = true;
							}
						}
					}
					if(current.getChild("ver") != null){
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++){
							Element currentVer = (Element)verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Geld"))
							{
								t7_1 = true;
							}
						}
					}
				}
				if (name.equals("Geld")){

					task02 = "";
					t2 = true;
				}
				if (name.equals("Geldbetrag")){

					task03 = "";
					t3 = true;
					if(current.getChild("ver") != null){
						List verList = current.getChildren("ver");
						for (int j = 0; j < verList.size(); j++){
							Element currentVer = (Element)verList.get(j);
							String ver = currentVer.getText();
							if (ver.equals("Geld"))
							{
								t7_2 = true;
							}
						}
					}
				}
				if (name.equals("Identitaet")){

					task04 = "";
					t4 = true;
				}
				// Any class with a ref to Identitaet satisfies t5, not only Gutschein.
				if(current.getChild("ref") != null) {
					List refList = current.getChildren("ref");
					for (int j = 0; j < refList.size(); j++) {
						Element currentRef = (Element) refList.get(j);
						String ref = currentRef.getText();
						if (ref.equals("Identitaet")) {
							task05 = "";
							t5 = true;
						}
					}
				}
			}

			if (t7_1)
				if (t7_2)
				{
					t7 = true;
				}

			// task07 is shown, alone, only after the first six tasks are done; until then it stays
			// out of the text.
			if (t1 && t2 && t3 && t4 && t5 && t6)
			{
				if (t7)
				{
					completeTask = draw.getButton().getText().getSOLUTION();
				}
				else
				{
					completeTask = task07;
				}
			}
			else
			{
				completeTask =task01 + task02 + task03 + task04 + task05 + task06;
			}
			return completeTask;
		}
		else if (draw.getTask() == valviDex.config.Exercise.MKA) {


			// This task has no check, and its first task text is returned as it is.
			completeTask = draw.getButton().getText().getTASK_01_MKA();

			return completeTask;
		}

		// Reached for any task value not matched above, and error is the empty string.
		return error;

	}

	/**
	 * Returns a new map with black border, white background and foreground and bottom vertical
	 * alignment; the map is applied to no cell here.
	 */
	public Map createCellAttributes(Point2D point)
	{
		// Create a Map that holds the attributes for the cell
		Map map = new Hashtable();

		GraphConstants.setBorderColor(map, Color.black);
		GraphConstants.setBackground(map, Color.white);
		GraphConstants.setForeground(map, Color.white);
		GraphConstants.setVerticalAlignment(map, SwingConstants.BOTTOM);

		return map;
	}

	/**
	 * Builds a ClassCell around a ClassWrapper that holds the given tables, adds four ports, and
	 * sets bounds and value. abs is parsed by Boolean, so only "true", ignoring case, gives true.
	 */
	protected DefaultGraphCell createDefaultGraphCell(
			String name, double x, double y, String abs, Object[][] opData,Object[][] attData) {

		ClassWrapper w = new ClassWrapper();
		
		
		w.opData = opData;
		
		w.attData = attData;
		Boolean abst = new Boolean(abs);
		w.abs = abst;
						
		// Height grows by 16 per table row over a base of 38. Example: 2 operations and 1
		// attribute give 3*16+38 = 86, with the fixed width 194.
		int classnode_height = ((opData.length+attData.length)*16)+38;
		w.setLabel(name);
		Object value = w;

		ClassCell cell = new ClassCell(w);

		cell.setMyWrapper(w);
		
		// Port offsets use JGraph's 0 to 1000 relative scale. The first port sits on the left edge
		// at 400, the second on the right edge at 400, the third at top centre and the fourth at
		// bottom centre. init addresses them by child index 0 to 3, so this add order matters.
		DefaultPort port = new DefaultPort("Port OST");
		Point2D point = new Point2D.Double(0,400);
		GraphConstants.setOffset(port.getAttributes(),point);
		
		cell.add(port);

		DefaultPort port2 = new DefaultPort("Port WEST");

		Point2D point2 = new Point2D.Double(1000,400);
		GraphConstants.setOffset(port2.getAttributes(),point2);

		cell.add(port2);

		DefaultPort port3 = new DefaultPort("Port NORTH");
		Point2D point3 = new Point2D.Double(500,0);
		GraphConstants.setOffset(port3.getAttributes(),point3);

		cell.add(port3);

		port3 = new DefaultPort("Port SOUTH");
		Point2D point4 = new Point2D.Double(500,1000);
		GraphConstants.setOffset(port3.getAttributes(),point4);

		cell.add(port3);

		// setValue stores the wrapper as the cell value, and graphChanged reads it back as a
		// ClassWrapper.
		Map map = cell.getAttributes(); // Maps from Cells to Maps (Attributes)
		// Position the cell
		GraphConstants.setBounds(map, new Rectangle2D.Double(x, y, 194, classnode_height));
		GraphConstants.setOpaque(map, true);

		// Specify the gradient
		GraphConstants.setGradientColor(map, Color.white);
		GraphConstants.setBorderColor(map, Color.black);
		GraphConstants.setAutoSize(map, false);
		GraphConstants.setConstrained(map, false);
		GraphConstants.setValue(map, value);

		return cell;
	}
	
	/**
	 * Maps 0 to 0.1, 1 to 0.5, and any other value, including 0.5, to 0.9.
	 */
	public static double roundPortPos(double pos)
	{
		if(pos == 0)	{	
			pos = 0.1;
		}
		else if(pos == 1) {
			pos = 0.5;
		}
		else {
			pos = 0.9;	
		}
		return pos;
	}

	/**
	 * Builds cells from classList. It first counts the relation elements to size the array, then
	 * creates one class cell per entry, then the ref, ver, kom and agg edges in four blocks, and
	 * inserts everything into the layout cache. dateiName only chooses where classList comes from:
	 * the undo entry, the save file, a loaded file, or, for any other string, the list already
	 * present.
	 */
	@SuppressWarnings("rawtypes")
	public void init(String dateiName)
	{
		int elements = 0;
		int edges = 0;
		int vElements = 0;
		int kElements = 0;
		int aElements = 0;

		// The undo entry at the current position becomes the class list, and a negative position
		// falls back to the first entry. classList is then the live child list of that back
		// element, so later edits change the undo document.
		if(dateiName == dateiUndo) {
			classListUndo = undo.getD().getRootElement().getChildren("back");
            Element temp;
			if(undo.getActualPosition() < 0) {
                temp = (Element) classListUndo.get(0);
            }
            else temp = (Element) classListUndo.get(undo.getActualPosition());
            classList = temp.getChildren("umlclass");
		}
		else if(dateiName == dateiSave)
        {
            // Reloading the save file replaces d, so later edits go into the save document's tree.
            d = ub.getXML(dateiName);
            classList = d.getRootElement().getChildren("umlclass");
        }
		else if(load) {
			// Runs when load is set and dateiName matches neither the undo nor the save path; the
			// two-argument getXML reads the chosen file.
			System.out.println("hier in if");
			Document geladen = ub.getXML("", dateiName);
			System.out.println(geladen.getRootElement().getName().toString());
			// Only a root named umlmuster is accepted and replaces d. Otherwise an error dialog
			// appears, d and classList stay, and the current diagram is built again.
			if(geladen.getRootElement().getName().equals("umlmuster")) {
				d = geladen;
				classList = d.getRootElement().getChildren("umlclass");
			}
			else
			{
				// After the dialog, load is reset before rebuilding from datei, which keeps the
				// recursive call out of this branch.
				JOptionPane.showMessageDialog(null, draw.getButton().getText().getERROR_XML(), draw.getButton().getText().getLOAD_ERROR(), JOptionPane.ERROR_MESSAGE);
				load = false;
				init(datei);
				return;
			}
			load = false;
		}
		anzahl = classList.size();


		// Counting every relation element, matched or not, fixes the array size and the start
		// index of each edge block.
		for(int k=0;k<anzahl;k++){
			current = (Element) classList.get(k);

			List verList = current.getChildren("ver");
			for (int j = 0; j < verList.size(); j++) {
				vElements++;
			}

			List komList = current.getChildren("kom");
			for (int j = 0; j < komList.size(); j++) {
				kElements++;
			}

			List refList = current.getChildren("ref");
			for (int j = 0; j < refList.size(); j++) {
				elements++;
			}
			List aggList = current.getChildren("agg");
			for (int j = 0; j < aggList.size(); j++) {
				aElements++;
			}
		}
		// Example: 4 classes with 2 ref, 3 ver, 1 kom and 0 agg give 10 slots: classes at 0 to 3,
		// ref edges at 4 and 5, ver at 6 to 8 and kom at 9.
		this.cells = new DefaultGraphCell[anzahl + elements + vElements + kElements + aElements];


		for(int i=0;i<anzahl;i++){
			current = (Element) classList.get(i);

			// x and y must parse as numbers, such as the "120.0" that graphChanged writes.
			Double xcord = new Double(current.getChildText("x"));
			Double ycord = new Double(current.getChildText("y"));

			// abstract defaults to "false" when the element has no such child.
			List abstra = current.getChildren("abstract");
			String abst= "false";
				if (abstra.size() > 0) {
					abst = current.getChildText("abstract");
				}

				// A class without operations gets one row of empty strings so the table shows a
				// blank line; graphChanged later writes that row back as an op with empty texts.
				List operations = current.getChildren("op");
				int opAnzahl = operations.size();
				operationData = new Object[opAnzahl][2]; // Startwert UND default Methoden Werte

				if (opAnzahl > 0) {
					for (int a = 0; a < opAnzahl; a++) {
						Element e= (Element)operations.get(a);
						operationData[a][0] = e.getChildText("oDatentyp");
						operationData[a][1] = e.getChildText("oName");
	
					}
				}
				else
				{
					operationData = new Object[1][2];
					operationData[0][0]="";
					operationData[0][1]="";

				}
				
	
				// Attributes follow the same rule, and with none a local one-row blank table is
				// passed instead of the zero-length field array.
				List attributes = current.getChildren("att");

				int attAnzahl = attributes.size();
				
				
				attributeData = new Object[attAnzahl][2];

				if (attAnzahl >= 1) {
					for (int at = 0; at < attAnzahl; at++) {
						Element e= (Element)attributes.get(at);
						attributeData[at][0] = e.getChildText("aDatentyp");
						attributeData[at][1] = e.getChildText("aName");
					}

				cells[i] = createDefaultGraphCell(new String(current.getChildText("name")),
						xcord, ycord, abst, operationData, attributeData);

			}
			/*
			 * Leere Vorlage
			 */
			else{

				Object[][] attributeData = {{"", ""}};
				this.cells[i] = createDefaultGraphCell(new String(current.getChildText("name")),
						xcord, ycord, abst, operationData, attributeData);

				}
		}

		// ref edges fill the slots from anzahl onward. For each ref text, every class with that
		// exact name gets an edge from the owner.
		edges = anzahl;
		for (int i = 0; i < anzahl; i++) {
			current = (Element) classList.get(i);

			List refList = current.getChildren("ref");
			for (int k = 0; k < refList.size(); k++) {
				Element currentRef = (Element) refList.get(k);
				String reference = currentRef.getText();

				for (int j = 0; j < anzahl; j++) {
					referenced = (Element) classList.get(j);

					if (referenced.getChildText("name").equals(reference)) {
						DefaultEdge edge = new DefaultEdge();

						Map map = cells[i].getAttributes();

						Map map2 = cells[j].getAttributes();
						// The horizontal positions pick the ports. A source left of its target
						// runs from its right port to the target's left port, equal x joins both
						// left ports, and otherwise the source's left port meets the target's
						// right port. Example: source at x 100, target at 300 uses child 1, then
						// child 0.
						if (GraphConstants.getBounds(map).getX() < GraphConstants
								.getBounds(map2).getX()) {

							edge.setSource(cells[i].getChildAt(1));
							edge.setTarget(cells[j].getChildAt(0));

						} 
						else if (GraphConstants.getBounds(map)
								.getX() == GraphConstants.getBounds(map2).getX())
						{
							edge.setSource(cells[i].getChildAt(0));
							edge.setTarget(cells[j].getChildAt(0));
						}
						else
						{
							edge.setSource(cells[i].getChildAt(0));
							edge.setTarget(cells[j].getChildAt(1));
						}
						// The filled simple arrow marks a ref; graphChanged maps this style back
						// to a ref element.
						this.cells[edges] = edge;
						edges++;

						GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_SIMPLE);
						GraphConstants.setEndFill(edge.getAttributes(), true);

					}

				}

			}

		}
		// Each block restarts at its precomputed offset, so a relation with no matching class
		// leaves its slot null rather than shifting later edges.
		edges = anzahl + elements;

		for (int i = 0; i < anzahl; i++) {

			current = (Element) classList.get(i);
			List verList = current.getChildren("ver");
			for (int k = 0; k < verList.size(); k++) {
				Element currentRef = (Element) verList.get(k);
				String vReference = currentRef.getText();
				for (int j = 0; j < anzahl; j++) {
					vReferenced = (Element) classList.get(j);

					if (vReferenced.getChildText("name").equals(vReference)) {
						DefaultEdge edge = new DefaultEdge();
						// Inheritance edges run from the source's top port, child 2, to the
						// target's bottom port, child 3, with an unfilled technical arrow.
						edge.setSource(cells[i].getChildAt(2));
						edge.setTarget(cells[j].getChildAt(3));

						this.cells[edges] = edge;
						edges++;

						GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_TECHNICAL);
						GraphConstants.setEndFill(edge.getAttributes(), false);


					}
				}
			}
		}
		// Composition edges use the same port rule as ref, with a filled diamond.
		edges = anzahl + elements + vElements;

		for (int i = 0; i < anzahl; i++) {

			current = (Element) classList.get(i);
			List komList = current.getChildren("kom");
			for (int k = 0; k < komList.size(); k++) {
				Element currentKom = (Element) komList.get(k);
				String kReference = currentKom.getText();
				for (int j = 0; j < anzahl; j++) {

					kReferenced = (Element) classList.get(j);

					if (kReferenced.getChildText("name").equals(kReference)) {

						DefaultEdge edge = new DefaultEdge();
						Map map = cells[i].getAttributes();
						Map map2 = cells[j].getAttributes();
						
						if (GraphConstants.getBounds(map).getX() < GraphConstants
								.getBounds(map2).getX()) {
							edge.setSource(cells[i].getChildAt(1));
							edge.setTarget(cells[j].getChildAt(0));

						} 
						else if (GraphConstants.getBounds(map)
								.getX() == GraphConstants.getBounds(map2).getX())

						{
							edge.setSource(cells[i].getChildAt(0));
							edge.setTarget(cells[j].getChildAt(0));
						}
						else 
						{
							edge.setSource(cells[i].getChildAt(0));
							edge.setTarget(cells[j].getChildAt(1));

						}
						this.cells[edges] = edge;

						edges++;

						GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_DIAMOND);
						GraphConstants.setEndFill(edge.getAttributes(), true);

					}
				}
			}
		}
		// Aggregation edges use the same port rule, with an unfilled diamond.
		edges = anzahl + elements + vElements + kElements;

		for (int i = 0; i < anzahl; i++) {

			current = (Element) classList.get(i);
			List aggList = current.getChildren("agg");
			for (int k = 0; k < aggList.size(); k++) {
				Element currentAgg = (Element) aggList.get(k);
				String aReference = currentAgg.getText();
					for (int j = 0; j < anzahl; j++) {

						aReferenced = (Element) classList.get(j);

						if (aReferenced.getChildText("name").equals(aReference)) {



							DefaultEdge edge = new DefaultEdge();

							Map map = cells[i].getAttributes();
							Map map2 = cells[j].getAttributes();
							if (GraphConstants.getBounds(map).getX() < GraphConstants
									.getBounds(map2).getX()) {
								edge.setSource(cells[i].getChildAt(1));
								edge.setTarget(cells[j].getChildAt(0));

							} 
							else if (GraphConstants.getBounds(map)
									.getX() == GraphConstants.getBounds(map2).getX())

							{
								edge.setSource(cells[i].getChildAt(0));
								edge.setTarget(cells[j].getChildAt(0));
							}
							else	{
								edge.setSource(cells[i].getChildAt(0));
								edge.setTarget(cells[j].getChildAt(1));

							}

							this.cells[edges] = edge;
							edges++;

							GraphConstants.setLineEnd(edge.getAttributes(), GraphConstants.ARROW_DIAMOND);
							GraphConstants.setEndFill(edge.getAttributes(), false);



						}
					}

			}
		}
		// The insert notifies graphChanged, and a new scroll pane around graph is added to draw. A
		// NullPointerException here is printed and init returns.
		try
		{
			graph.getGraphLayoutCache().insert(cells);

			JScrollPane scroll = new JScrollPane(graph);
			scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			draw.add(scroll);
		} catch (NullPointerException e)
		{
			System.out.println("Exercise.java: " + e.toString());
		}


	}

	/**
	 * Builds the save file from the current undo entry. saveDoc starts as a clone of d, and its
	 * umlclass children are then made equal in number and content to clones of the entry's classes
	 * before writing. The undo position must be a valid index into the back list.
	 */
	public void write()
    {
        // Cloning keeps d and the live classList unchanged by the edits below.
        saveDoc = (Document) d.clone();

        List saveClassList = saveDoc.getRootElement().getChildren("umlclass");
        List undoL = undo.getD().getRootElement().getChildren("back");
        Element back = (Element) undoL.get(undo.getActualPosition());
        List undoClassList = back.getChildren("umlclass");

        //now update saveClassList
        if(undoClassList.size() >= saveClassList.size())
        {
            // Runs when the entry has at least as many classes: existing slots are overwritten and
            // the rest appended. Example: 3 saved classes and 5 in the entry give a set at 0 to 2
            // and an add at 3 and 4.
            for(int i=0; i<undoClassList.size(); i++)
            {
                Element test = (Element) undoClassList.get(i);
                if(i < saveClassList.size())
                {
                    Element t2 = (Element) test.clone();
                    saveClassList.set(i, t2);
                }
                else
                {
                    Element t3 = (Element) test.clone();
                    saveClassList.add(i,t3);
                }
            }
        }
        else
        {
            // Runs when the entry has fewer classes: extra saved classes are removed, with i
            // stepped back so the loop re-reads the shifted index. Example: 5 saved and 3 in the
            // entry removes the last two.
            for(int i=0; i<saveClassList.size(); i++)
            {
                if(i < undoClassList.size())
                {
                    Element test = (Element) undoClassList.get(i);
                    Element t2 = (Element) test.clone();
                    saveClassList.set(i, t2);
                }
                else{ saveClassList.remove(i); i--; }
            }

        }

        // saveDoc goes to the save path, and d keeps its own state.
        ub.writeXML(saveDoc, dateiSave);
    }


	/**
	 * Laesst die Groesse des Graphen automatisch anpassen.
	 */
	public void reInit()
	{
		// On this path the constructor builds no cells, so cells stays null until init runs, for
		// example through writeXML.
		graph.setAutoResizeGraph(true);
	}

	/**
	 * Funktion um Klassen anzulegen
	 * @param name
	 * @param x
	 * @param y
	 */

	public void addClass(String name, int x, int y){

		 this.draw.returnExercise().overwrite();

		// With start false, the model event of the insert below skips the overwrite and undo steps
		// in graphChanged, and checkUndo is called directly at the end instead.
		start=false;

		// Requires at least one class in d. Its structure serves as the template, and all content
		// apart from name and position is stripped. abstract is set to false, as in the new cell.
		Element newClass = (Element) d.getRootElement().getChild("umlclass").clone(); //Kopiere ein vorhandenes Klassenelement als Vorlage

		// The copied template must have name, x and y children. att, op and all relation children
		// are removed so the new class starts empty.
		newClass.getChild("name").setText(name);
		newClass.getChild("x").setText(String.valueOf(x));
		newClass.getChild("y").setText(String.valueOf(y));
		newClass.removeChild("abstract");
		newClass.addContent(new Element("abstract").setText("false"));
		newClass.removeChildren("att");
		newClass.removeChildren("op");
		newClass.removeChildren("ver");
		newClass.removeChildren("ref");
		newClass.removeChildren("agg");
		newClass.removeChildren("kom");

		// Appending puts the new class at index classList.size()-1, the slot it gets in cells.
		this.classList.add(this.classList.size(), newClass);

		String abst="false";

		// One blank row per table, as init gives a class without operations or attributes.
		Object[][] opData = new Object[1][2];
		opData[0][0]="";
		opData[0][1]="";

		Object[][] atData = new Object[1][2];
		atData[0][0]="";
		atData[0][1]="";

		// Erstelle aktuelle Zelle mit aktuellen Eigenschaften
		DefaultGraphCell cell = this.createDefaultGraphCell(name, x, y, abst, opData, atData);

		// Erstelle Feld, welches um ein freies Feld erweitert wurde
		this.cellsPlusOne = new DefaultGraphCell[cells.length + 1];
		// Class cells keep their indices, and the new one goes right after them, at the old class
		// count.
		for (int i = 0; i < this.classList.size() - 1; i++) {
			this.cellsPlusOne[i] = this.cells[i];
		}

		this.cellsPlusOne[this.classList.size() - 1] = cell;

		// Kanten hinter der neuen Klasse um eine Stelle verschieben
		if((this.cells.length - this.classList.size()) >= 0){
			// Every edge moves up by one. Example: 3 classes and 2 edges in a 5-slot cells give 4
			// classes after the append; slots 0 to 2 are copied, the new cell goes to 3, and j
			// runs from 4 to 5, copying old slots 3 and 4. With no edges the condition fails and
			// nothing moves.
			for (int j=this.classList.size();j<=this.cells.length; j++){
				this.cellsPlusOne[(j)]=this.cells[(j-1)];
			}
		}


		// Uebertrage aktuelles Feld in this.cells
		this.cells =this.cellsPlusOne;

		// Only the new cell is inserted, since the existing cells are already in the graph.
		this.graph.getGraphLayoutCache().insert(cell);


		// Called directly here, because recording was off while the cell was inserted.
		undo.checkUndo();

		start= true;
	}

	/**
	 * Discards the whole graph and builds a new one from the document chosen by dateiName, with
	 * recording off during the rebuild; undo() uses it with dateiUndo.
	 */
	public void writeXML(String dateiName)
	{
			draw.removeAll();

			start = false;

			// Cells are removed from the old graph together with their children; start is already
			// false, so graphChanged's undo steps do not record the removal.
			this.graph.getGraphLayoutCache().remove(cells, true, true);

			this.graph.removeAll();
			draw.removeAll();
			// The new model and graph need the listeners and the view factory again, since those
			// were attached to the old ones.
			this.model = new DefaultGraphModel();
			this.graph = new JGraph(model);

			this.model.addGraphModelListener(this);
			this.graph.addGraphSelectionListener(this);

			this.graph.getGraphLayoutCache().setFactory(new DefaultCellViewFactory()
			{

				private static final long serialVersionUID = 1L;

				@Override
				protected EdgeView createEdgeView(Object cell)
				{
					return new EdgeView(cell);
				}

				@Override
				protected PortView createPortView(Object cell)
				{
					return new PortView(cell);
				}

				@Override
				protected VertexView createVertexView(Object cell)
				{
					if (cell instanceof ClassCell)
						return new ClassVertexView(cell);
					else
						return new VertexView(cell);
				}
			});
			// init places the new graph in a new scroll pane on draw, which was cleared above.
			this.init(dateiName);
			start = true;
	}

	/**
	 * Removes history entries in front of the current undo position and lowers position and
	 * counter with each removal, writing the undo file every time.
	 */
	public void overwrite()
	{
		// start stays false when the position is already zero, so callers that need recording
		// afterwards must set it again.
		start=false;
		if (undo.getActualPosition() != 0)
		{
			int pos = undo.getActualPosition();
			// removeChild drops the first back child, so each pass removes the front entry.
			// Example: position 2 removes the first two back children and lowers position and
			// counter by two.
			for(int i=0; i<pos; i++)
			{
				  undo.getD().getRootElement().removeChild("back");
				  undo.writeXML();

				  undo.getD().getRootElement().getChildren("back");
				  undo.setActualPosition(undo.getActualPosition()-1);
					undo.setCounter(undo.getCounter()-1);
			}
			if (undo.getActualPosition()>0) {
				undo.setActualPosition(undo.getActualPosition() - 1);
				undo.setCounter(undo.getCounter() - 1);
				undo.writeXML();

			}
			start=true;
		}
	}

	/**
	 * Points classList at the live umlclass list of the undo entry at position, so later edits change that
	 * entry.
	 */
	public void classlistneu(int position, List undoL)
	{
				Element back = (Element) undoL.get(position);
				classList = back.getChildren("umlclass");
	}

	/**
	 * init then takes the class list from the undo entry at the current position.
	 */
	public void undo()
	{
		this.writeXML(dateiUndo);
	}


	public void setGraph(JGraph graph)
	{
		this.graph = graph;
	}


	public static String getTest_name()
	{
		return test_name;
	}

	public static void setTest_name(String test_name)
	{
		Exercise.test_name = test_name;
	}

	public int getAnzahl() {
		return anzahl;
	}

	public void setAnzahl(int anzahl) {
		this.anzahl = anzahl;
	}



	public Object[][] getAttributeData() {
		return attributeData;
	}

	public void setAttributeData(Object[][] attributeData) {
		this.attributeData = attributeData;
	}


	public DefaultGraphCell getCell() {
		return cell;
	}

	public void setCell(DefaultGraphCell cell) {
		this.cell = cell;
	}

	public DefaultGraphCell getCell1() {
		return cell1;
	}

	public void setCell1(DefaultGraphCell cell1) {
		this.cell1 = cell1;
	}

	public DefaultGraphCell getCell2() {
		return cell2;
	}

	public void setCell2(DefaultGraphCell cell2) {
		this.cell2 = cell2;
	}

	public int getCellCount() {
		return cellCount;
	}

	public void setCellCount(int cellCount) {
		this.cellCount = cellCount;
	}

	/**
	 * Returns the array itself; addClass replaces the field, so a reference held from before
	 * points to the old array.
	 */
	public DefaultGraphCell[] getCells() {
		return cells;
	}

	public void setCells(DefaultGraphCell[] cells) {
		this.cells = cells;
	}

	/**
	 * Returns the live list, so changes through it reach the document it belongs to.
	 */
	public List getClassList() {
		return classList;
	}

	public void setClassList(List classList) {
		this.classList = classList;
	}

	public Document getClone() {
		return clone;
	}

	public void setClone(Document clone) {
		this.clone = clone;
	}

	public Element getCurrent() {
		return current;
	}

	public void setCurrent(Element current) {
		this.current = current;
	}

	public Document getD() {
		return d;
	}

	public void setD(Document d) {
		this.d = d;
	}

	public DrawPanel getDraw() {
		return draw;
	}

	public void setDraw(DrawPanel draw) {
		this.draw = draw;
	}

	public Element getDre() {
		return dre;
	}

	public void setDre(Element dre) {
		this.dre = dre;
	}

	public int getExercise() {
		return exercise;
	}

	public void setExercise(int exercise) {
		this.exercise = exercise;
	}

	public GraphModelListener getGraphModelListener() {
		return graphModelListener;
	}

	public void setGraphModelListener(GraphModelListener graphModelListener) {
		this.graphModelListener = graphModelListener;
	}



	public Element getKReferenced() {
		return kReferenced;
	}

	public void setKReferenced(Element referenced) {
		this.kReferenced = referenced;
	}


	public GraphModel getModel() {
		return model;
	}

	public void setModel(GraphModel model) {
		this.model = model;
	}

	public Object[][] getOperationData() {
		return operationData;
	}

	public void setOperationData(Object[][] operationData) {
		this.operationData = operationData;
	}

	public JGraph getGraph()
	{
		return graph;
	}

	public Element getReferenced() {
		return referenced;
	}

	public void setReferenced(Element referenced) {
		this.referenced = referenced;
	}

	public List getRefList() {
		return refList;
	}

	public void setRefList(List refList) {
		this.refList = refList;
	}

	public boolean isRegenerated() {
		return regenerated;
	}

	public void setRegenerated(boolean regenerated) {
		this.regenerated = regenerated;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public UmlBuilder getUb() {
		return ub;
	}

	public void setUb(UmlBuilder ub) {
		this.ub = ub;
	}

	public Element getVReferenced() {
		return vReferenced;
	}

	public void setVReferenced(Element referenced) {
		this.vReferenced = referenced;
	}
	public Element getAReferenced() {
		return aReferenced;
	}

	public void setAReferenced(Element referenced) {
		this.aReferenced = referenced;
	}

	public String getDatei() {
		return datei;
	}

	public void setDatei(String datei) {
		this.datei = datei;
	}

	public String getDateiUndo() {
		return dateiUndo;
	}

	public void setDateiUndo(String dateiUndo) { this.dateiUndo = dateiUndo; }

	public boolean isStart() {
		return start;
	}

	public void setStart(boolean start) {
		this.start = start;
	}

	public DefaultGraphCell[] getcellsPlusOne() {
		return cellsPlusOne;
	}

	public void setcellsPlusOne(DefaultGraphCell[] cellsPlusOne) {
		this.cellsPlusOne = cellsPlusOne;
	}

	public boolean isChange() {
		return change;
	}

	public void setChange(boolean change) {
		this.change = change;
	}

	public String getDateiSave() {
		return dateiSave;
	}

	public void setDateiSave(String dateiSave) {
		this.dateiSave = dateiSave;
	}

	public int getUndoCounter() {
		return undoCounter;
	}

	public void setUndoCounter(int undoCounter) {
		this.undoCounter = undoCounter;
	}

	public Undo getUndo() {
		return undo;
	}

	public void setUndo(Undo undo) {
		this.undo = undo;
	}

	/**
	 * Returns true when newName is usable. No class, including the one being edited, may already
	 * have the name ignoring case, and the name must not be empty, its first character must not be
	 * lowercase and must be able to start a Java identifier. With an empty classList the character
	 * test does not run.
	 */
	public boolean checkDuplikat(String newName){
		// Unlike the check in graphChanged, the edited class's own name counts as a duplicate
		// here, so submitting a class's current name returns false.
		boolean nameGueltig = true;
		String checkName = "";
		// Vergleicht den neuen Namen mit den alten Elementnamen
		for(int ii=0; ii<classList.size(); ii++){
			Element test = (Element) classList.get(ii); // Hier wird das Objekt geholt
			checkName = test.getChild("name").getText();
			if (newName.equalsIgnoreCase(checkName)){
				nameGueltig = false;
			}
		}
		// Vergleicht den neuen Namen zum Aenderungszeitpunkt mit den alten Elementnamen
		for(int iii=0; iii<classList.size(); iii++){
			Element test = (Element) classList.get(iii); // Hier wird das Objekt geholt
			checkName = test.getChild("name").getText();
			// Ist der neue Klassename leer oder hat er kleine Buchstaben oder Sonderzeichen am Anfang?
			if(newName.isEmpty() || Character.isLowerCase(newName.charAt(0)) || !Character.isJavaIdentifierStart(newName.charAt(0))) {
				nameGueltig = false;
			}
		}
		return nameGueltig;
	}


	public boolean isLoad() {
		return load;
	}

	/**
	 * Set true before calling init with a file path to load that file.
	 */
	public void setLoad(boolean load) {
		this.load = load;
	}

}
