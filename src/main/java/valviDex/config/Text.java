/*
 * Reads a fixed set of display strings out of the XML resource text.xml and exposes each one
 * through a getter and a setter. The constructor calls init. init asks a newly created UmlBuilder
 * for the parsed JDOM Document, stores it in the static field germanText, and walks fixed element
 * paths below the root (label, head, help, tasks, tooltip, frame, shortcut, warning, evaluate),
 * copying each child element's text into its own String field. Because germanText is static, every
 * instance shares the document most recently loaded by any instance, while the String fields
 * belong to each instance. Values are read from the XML only inside init, so a setter's value
 * holds until the next init call overwrites it.
 */
package valviDex.config;

import org.jdom.Document;

import valviDex.UmlBuilder;

public class Text {
	/**
	 * Builder used only to fetch the XML document. init assigns a new UmlBuilder on every call, so
	 * an instance passed to setUb is kept only until init runs again and never affects which
	 * document is loaded.
	 */
	UmlBuilder ub;
	/**
	 * Static, so one document is shared by all instances and each init call replaces it for
	 * everyone. Strings are copied out of it once, during init. Swapping it later through
	 * setGermanText does not change fields that were already read; they only change when init
	 * runs.
	 */
	static Document germanText;
	// Error
	private String ERROR_XML;
	/**
	 * Both error strings come from children of the label element and are the first values init
	 * reads. If label itself is missing, getChild returns null and the chained getChildText throws
	 * before any other field is filled. A missing leaf only leaves that one field null.
	 */
	private String LOAD_ERROR;

	// Solution
	private String SOLUTION;
	// Evaluate
	private String TASK_01_COM, TASK_02_COM, TASK_03_COM, TASK_04_COM,
			TASK_05_COM, TASK_06_COM, TASK_07_COM, TASK_08_COM, TASK_09_COM,
			TASK_10_COM;
	/**
	 * Each group of ten is read from elements task01 through task10 inside one child of evaluate.
	 * For this group that child is observerEval; the field suffix in the name is the only link to
	 * that child.
	 */
	private String TASK_01_OBS, TASK_02_OBS, TASK_03_OBS, TASK_04_OBS,
			TASK_05_OBS, TASK_06_OBS, TASK_07_OBS, TASK_08_OBS, TASK_09_OBS,
			TASK_10_OBS;
	/**
	 * Read from evaluate/facadeEval, task01 through task10, in the same way as the other
	 * evaluation groups.
	 */
	private String TASK_01_FAC, TASK_02_FAC, TASK_03_FAC, TASK_04_FAC,
			TASK_05_FAC, TASK_06_FAC, TASK_07_FAC, TASK_08_FAC, TASK_09_FAC,
			TASK_10_FAC;
	/**
	 * Read from evaluate/templateMethodEval; the element name is spelled out in full in init even
	 * though the field suffix is short.
	 */
	private String TASK_01_TEM, TASK_02_TEM, TASK_03_TEM, TASK_04_TEM,
			TASK_05_TEM, TASK_06_TEM, TASK_07_TEM, TASK_08_TEM, TASK_09_TEM,
			TASK_10_TEM;
	/**
	 * Read from evaluate/stateEval, task01 through task10.
	 */
	private String TASK_01_STA, TASK_02_STA, TASK_03_STA, TASK_04_STA,
			TASK_05_STA, TASK_06_STA, TASK_07_STA, TASK_08_STA, TASK_09_STA,
			TASK_10_STA;
	/**
	 * Read from evaluate/decoratorEval, task01 through task10.
	 */
	private String TASK_01_DEC, TASK_02_DEC, TASK_03_DEC, TASK_04_DEC,
			TASK_05_DEC, TASK_06_DEC, TASK_07_DEC, TASK_08_DEC, TASK_09_DEC,
			TASK_10_DEC;
	/**
	 * Read from evaluate/proxyEval, task01 through task10.
	 */
	private String TASK_01_PRO, TASK_02_PRO, TASK_03_PRO, TASK_04_PRO,
			TASK_05_PRO, TASK_06_PRO, TASK_07_PRO, TASK_08_PRO, TASK_09_PRO,
			TASK_10_PRO;
	/**
	 * Read from evaluate/iteratorEval, task01 through task10.
	 */
	private String TASK_01_ITE, TASK_02_ITE, TASK_03_ITE, TASK_04_ITE,
			TASK_05_ITE, TASK_06_ITE, TASK_07_ITE, TASK_08_ITE, TASK_09_ITE,
			TASK_10_ITE;
	/**
	 * Only task01 of evaluate/mkaEval is read, so this group has one field instead of ten. Adding
	 * more would need new fields, new lookups in init and new accessors.
	 */
	private String TASK_01_MKA;

	// Shortcuts
	private String SC_A, SC_B, SC_C, SC_D, SC_E, SC_F, SC_G, SC_H, SC_I, SC_J,
			SC_K, SC_L, SC_M, SC_N, SC_O, SC_P, SC_Q, SC_R, SC_S, SC_T, SC_U,
			SC_V, SC_W, SC_X, SC_Y, SC_Z, SC_ENTER, SC_ESC;
	// Warnings
	private String WARNING_UNDO, WARNING_REDO;
	// TaskHead
	private String TASK_HEAD;
	// Exercises
	private String EXERCISE_KOMPOSITUM, EXERCISE_BEOBACHTER, EXERCISE_FASSADE,
			EXERCISE_PROXY, EXERCISE_DEKORIERER, EXERCISE_ITERATOR,
			EXERCISE_SCHABLONENMETHODE, EXERCISE_ZUSTAND, EXERCISE_MKA;
	// Help
	private String START, GRAPH_CHANGE, NEW_CLASS, START_NEW, NEW_ASSOCIATION,
			NEW_OPERATION, NEW_AGGREGATION, NEW_INHERITANCE, NEW_ATTRIBUTE,
			NEW_COMPOSITION, DELETE, ADDED, SAVE, LOAD, EVAL, LABEL_TEXT;
	// Header
	private String HEADER;
	// Question
	private String QUESTION1, QUESTION2, DELETE_CLASS, DELETE_INHERITANCE,
			DELETE_ASSOCIATION, DELETE_AGGREGATION, DELETE_COMPOSITION,
			DELETE_ATTRIBUTE, DELETE_OPERATION;
	/**
	 * Comes from frame/classFrame/question. It sits apart from the delete-dialog strings above,
	 * which all come from frame/deleteFrame.
	 */
	private String CLASS_NAME;
	// ButtonHead
	private String BUTTON_HEADER;
	// Tooltip
	private String TT_NEW_CLASS, TT_START_NEW, TT_NEW_ASSOCIATION,
			TT_NEW_INHERITANCE, TT_NEW_AGGREGATION, TT_NEW_COMPOSITION,
			TT_NEW_ATTRIBUTE, TT_NEW_OPERATION, TT_ADDED, TT_DELETE, TT_SAVE,
			TT_LOAD, TT_EVAL;
	// Insertquestions
	private String IN_CLASS;
	/**
	 * Each FIRST/SECOND pair is read from the firstQuestion and secondQuestion children of one
	 * insert element under frame/insertFrame. For example, INSERT_ATTRIBUTE_FIRST walks root,
	 * frame, insertFrame, insertAttribute, then reads firstQuestion. IN_CLASS is read directly
	 * from insertFrame.
	 */
	private String INSERT_ATTRIBUTE_FIRST, INSERT_ATTRIBUTE_SECOND,
			INSERT_OPERATION_FIRST, INSERT_OPERATION_SECOND,
			INSERT_ASSOCIATION_FIRST, INSERT_ASSOCIATION_SECOND,
			INSERT_INHERITANCE_FIRST, INSERT_INHERITANCE_SECOND,
			INSERT_AGGREGATION_FIRST, INSERT_AGGREGATION_SECOND,
			INSERT_COMPOSITION_FIRST, INSERT_COMPOSITION_SECOND;
	// ButtonName
	private String okButton, cancelButton;
	// Undo/Redo
	private String TT_UNDO, TT_REDO, UNDO;

	/**
	 * Loading is eager: building an instance parses the document and fills every field at once. A
	 * NullPointerException from a missing group element propagates out of this constructor, so no
	 * instance is returned in that case.
	 */
	public Text() {
		init();
	}

	/**
	 * Public, so a caller can reload. Each call creates a new builder, replaces the shared
	 * document and re-reads every field, discarding values set through setters. Each lookup starts
	 * from the root again. JDOM's getChild returns null for an absent element, so a missing group
	 * such as help makes the chained getChildText throw, and every field after that point is not
	 * updated. A missing leaf element only makes getChildText return null for that single field.
	 */
	public void init() {
		// The builder is created first because getXML is called on an instance. If getXML hands
		// back null, the first getRootElement call below throws a NullPointerException before any
		// field is set.
		ub = new UmlBuilder();
		germanText = ub.getXML("text.xml");
		// Error
		LOAD_ERROR = germanText.getRootElement().getChild("label")
				.getChildText("loadError");
		// Same label parent as LOAD_ERROR, looked up a second time from the root rather than
		// through a saved element; every lookup in init repeats the path this way.
		ERROR_XML = germanText.getRootElement().getChild("label")
				.getChildText("errorXML");

		// Labels
		{
			// TaskHead
			TASK_HEAD = germanText.getRootElement().getChild("head")
					.getChildText("task");
			// Befehlshinweis
			HEADER = germanText.getRootElement().getChild("head")
					.getChildText("hint");
			// ButtonHead
			BUTTON_HEADER = germanText.getRootElement().getChild("head")
					.getChildText("tool");
		}

		// Help
		{
			// All help strings are direct children of help. Element names often differ from field
			// names: graph feeds GRAPH_CHANGE, editElement feeds ADDED, deleteElement feeds DELETE
			// and saveAll feeds SAVE. Renaming a field therefore needs no XML change, but renaming
			// a key does.
			START = germanText.getRootElement().getChild("help")
					.getChildText("start");
			// GRAPH_CHANGE has no tooltip counterpart; only the help group reads a graph element.
			GRAPH_CHANGE = germanText.getRootElement().getChild("help")
					.getChildText("graph");
			NEW_CLASS = germanText.getRootElement().getChild("help")
					.getChildText("newClass");
			// startNew is read here and again under tooltip into TT_START_NEW; the two elements
			// are independent, so each can hold different text.
			START_NEW = germanText.getRootElement().getChild("help")
					.getChildText("startNew");
			NEW_ASSOCIATION = germanText.getRootElement().getChild("help")
					.getChildText("newAssociation");
			NEW_OPERATION = germanText.getRootElement().getChild("help")
					.getChildText("newOperation");
			NEW_AGGREGATION = germanText.getRootElement().getChild("help")
					.getChildText("newAggregation");
			NEW_INHERITANCE = germanText.getRootElement().getChild("help")
					.getChildText("newInheritance");
			NEW_ATTRIBUTE = germanText.getRootElement().getChild("help")
					.getChildText("newAttribute");
			// The element name is matched exactly as written here, and the tooltip group uses the
			// identical key. Changing the spelling in one place requires the same change in the
			// XML and in the other lookup, or the field silently becomes null.
			NEW_COMPOSITION = germanText.getRootElement().getChild("help")
					.getChildText("newCompositition");
			DELETE = germanText.getRootElement().getChild("help")
					.getChildText("deleteElement");
			// The XML key is editElement but the field is ADDED; the tooltip group maps the same
			// key to TT_ADDED.
			ADDED = germanText.getRootElement().getChild("help")
					.getChildText("editElement");
			SAVE = germanText.getRootElement().getChild("help")
					.getChildText("saveAll");
			LOAD = germanText.getRootElement().getChild("help")
					.getChildText("load");
			// EVAL and the later TT_EVAL are both read from an element named eval, under help and
			// tooltip respectively.
			EVAL = germanText.getRootElement().getChild("help")
					.getChildText("eval");
			// UNDO is the only undo string taken from help. The redo wording exists only as a
			// tooltip (TT_REDO) and as a warning (WARNING_REDO).
			UNDO = germanText.getRootElement().getChild("help")
					.getChildText("undo");
			// labelText is the last help entry read. A failure in any earlier help lookup leaves
			// it, and all later groups, not updated.
			LABEL_TEXT = germanText.getRootElement().getChild("help")
					.getChildText("labelText");

		}

		// Tasks
		{
			// Exercises
			EXERCISE_KOMPOSITUM = germanText.getRootElement().getChild("tasks")
					.getChildText("composite");
			// Exercise texts are children of tasks. Element names and field names differ, for
			// example observer feeds EXERCISE_BEOBACHTER and state feeds EXERCISE_ZUSTAND, so this
			// block is the only place that records the mapping.
			EXERCISE_BEOBACHTER = germanText.getRootElement().getChild("tasks")
					.getChildText("observer");
			EXERCISE_FASSADE = germanText.getRootElement().getChild("tasks")
					.getChildText("facade");
			EXERCISE_PROXY = germanText.getRootElement().getChild("tasks")
					.getChildText("proxy");
			// decorator feeds EXERCISE_DEKORIERER.
			EXERCISE_DEKORIERER = germanText.getRootElement().getChild("tasks")
					.getChildText("decorator");
			EXERCISE_ITERATOR = germanText.getRootElement().getChild("tasks")
					.getChildText("iterator");
			// templateMethod feeds EXERCISE_SCHABLONENMETHODE; the chain is only wrapped
			// differently here, and the path is the same root/tasks lookup as its neighbours.
			EXERCISE_SCHABLONENMETHODE = germanText.getRootElement()
					.getChild("tasks").getChildText("templateMethod");
			EXERCISE_ZUSTAND = germanText.getRootElement().getChild("tasks")
					.getChildText("state");
			// mka is the only exercise whose evaluation group has a single task text
			// (TASK_01_MKA).
			EXERCISE_MKA = germanText.getRootElement().getChild("tasks")
					.getChildText("mka");
		}
		// Tooltip
		{

			// Tooltip strings reuse most help keys under the tooltip element instead. A tooltip
			// and its help text for the same action are therefore stored separately and can
			// differ.
			TT_NEW_CLASS = germanText.getRootElement().getChild("tooltip")
					.getChildText("newClass");
			// startNew under tooltip, the counterpart of START_NEW from help.
			TT_START_NEW = germanText.getRootElement().getChild("tooltip")
					.getChildText("startNew");
			TT_NEW_ASSOCIATION = germanText.getRootElement().getChild("tooltip")
					.getChildText("newAssociation");
			TT_NEW_OPERATION = germanText.getRootElement().getChild("tooltip")
					.getChildText("newOperation");
			TT_NEW_AGGREGATION = germanText.getRootElement()
					.getChild("tooltip").getChildText("newAggregation");
			TT_NEW_INHERITANCE = germanText.getRootElement()
					.getChild("tooltip").getChildText("newInheritance");
			TT_NEW_ATTRIBUTE = germanText.getRootElement().getChild("tooltip")
					.getChildText("newAttribute");
			// Same key spelling as NEW_COMPOSITION above; see the note there about exact matching.
			TT_NEW_COMPOSITION = germanText.getRootElement()
					.getChild("tooltip").getChildText("newCompositition");
			TT_DELETE = germanText.getRootElement().getChild("tooltip")
					.getChildText("deleteElement");
			TT_ADDED = germanText.getRootElement().getChild("tooltip")
					.getChildText("editElement");
			TT_SAVE = germanText.getRootElement().getChild("tooltip")
					.getChildText("saveAll");
			// load under tooltip; LOAD from help reads the same key under help.
			TT_LOAD = germanText.getRootElement().getChild("tooltip")
					.getChildText("load");
			// TT_UNDO and TT_REDO are read from undo and redo under tooltip. The help group has
			// only undo, so there is no help-side redo string.
			TT_UNDO = germanText.getRootElement().getChild("tooltip")
					.getChildText("undo");
			// redo is read only here and, as noRedo, under warning.
			TT_REDO = germanText.getRootElement().getChild("tooltip")
					.getChildText("redo");
			// eval is the last tooltip key read.
			TT_EVAL = germanText.getRootElement().getChild("tooltip")
					.getChildText("eval");
		}
		// Frame
		{

			{
				// DeleteFrame
				QUESTION1 = germanText.getRootElement().getChild("frame")
						.getChild("deleteFrame").getChildText("firstQuestion");

				// The delete-dialog strings, including the two question texts and the per-element
				// texts, all come from frame/deleteFrame. Four getChild levels are walked for each
				// one, so a missing deleteFrame throws on the first of them.
				QUESTION2 = germanText.getRootElement().getChild("frame")
						.getChild("deleteFrame").getChildText("secondQuestion");
				// deleteClass through deleteOperation each give the text for removing one kind of
				// diagram element. The field names mirror the XML keys one to one.
				DELETE_CLASS = germanText.getRootElement().getChild("frame")
						.getChild("deleteFrame").getChildText("deleteClass");
				DELETE_INHERITANCE = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteInheritance");
				DELETE_ASSOCIATION = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteAssociation");
				DELETE_AGGREGATION = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteAggregation");
				DELETE_COMPOSITION = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteComposition");
				DELETE_ATTRIBUTE = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteAttribute");
				DELETE_OPERATION = germanText.getRootElement()
						.getChild("frame").getChild("deleteFrame")
						.getChildText("deleteOperation");
				// okButton and cancelButton are also read from deleteFrame rather than from a
				// separate buttons element, so their text lives with the delete dialog in the XML.
				okButton = germanText.getRootElement().getChild("frame")
						.getChild("deleteFrame").getChildText("okButton");
				cancelButton = germanText.getRootElement().getChild("frame")
						.getChild("deleteFrame").getChildText("cancelButton");
				// Classname
				CLASS_NAME = germanText.getRootElement().getChild("frame")
						.getChild("classFrame").getChildText("question");

			}
			// Insertframes
			{
				// IN_CLASS sits directly under insertFrame; the question pairs below each go one
				// level deeper.
				IN_CLASS = germanText.getRootElement().getChild("frame")
						.getChild("insertFrame").getChildText("inClass");
				// Every insert question uses the same four-step path: root, frame, insertFrame,
				// one insert element, then firstQuestion or secondQuestion. A missing insert
				// element makes getChild return null and the getChildText call throw.
				INSERT_ATTRIBUTE_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAttribute")
						.getChildText("firstQuestion");
				INSERT_ATTRIBUTE_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAttribute")
						.getChildText("secondQuestion");
				// insertOperation pair.
				INSERT_OPERATION_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertOperation")
						.getChildText("firstQuestion");
				INSERT_OPERATION_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertOperation")
						.getChildText("secondQuestion");
				// insertAssociation pair.
				INSERT_ASSOCIATION_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAssociation")
						.getChildText("firstQuestion");
				INSERT_ASSOCIATION_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAssociation")
						.getChildText("secondQuestion");
				// insertInheritance pair.
				INSERT_INHERITANCE_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertInheritance")
						.getChildText("firstQuestion");
				INSERT_INHERITANCE_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertInheritance")
						.getChildText("secondQuestion");
				// insertAggregation pair.
				INSERT_AGGREGATION_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAggregation")
						.getChildText("firstQuestion");
				INSERT_AGGREGATION_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertAggregation")
						.getChildText("secondQuestion");
				// insertComposition pair, the last strings read from the frame element.
				INSERT_COMPOSITION_FIRST = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertComposition")
						.getChildText("firstQuestion");
				INSERT_COMPOSITION_SECOND = germanText.getRootElement()
						.getChild("frame").getChild("insertFrame")
						.getChild("insertComposition")
						.getChildText("secondQuestion");
			}

		}
		// Shortcuts
		{
			// One entry per letter a to z plus enter and esc, each read from shortcut by its
			// lowercase key. The fields hold only text; nothing in this class binds a key to an
			// action.
			SC_A = germanText.getRootElement().getChild("shortcut")
					.getChildText("a");
			SC_B = germanText.getRootElement().getChild("shortcut")
					.getChildText("b");
			SC_C = germanText.getRootElement().getChild("shortcut")
					.getChildText("c");
			SC_D = germanText.getRootElement().getChild("shortcut")
					.getChildText("d");
			SC_E = germanText.getRootElement().getChild("shortcut")
					.getChildText("e");
			SC_F = germanText.getRootElement().getChild("shortcut")
					.getChildText("f");
			SC_G = germanText.getRootElement().getChild("shortcut")
					.getChildText("g");
			SC_H = germanText.getRootElement().getChild("shortcut")
					.getChildText("h");
			SC_I = germanText.getRootElement().getChild("shortcut")
					.getChildText("i");
			SC_J = germanText.getRootElement().getChild("shortcut")
					.getChildText("j");
			SC_K = germanText.getRootElement().getChild("shortcut")
					.getChildText("k");
			SC_L = germanText.getRootElement().getChild("shortcut")
					.getChildText("l");
			SC_M = germanText.getRootElement().getChild("shortcut")
					.getChildText("m");
			SC_N = germanText.getRootElement().getChild("shortcut")
					.getChildText("n");
			SC_O = germanText.getRootElement().getChild("shortcut")
					.getChildText("o");
			SC_P = germanText.getRootElement().getChild("shortcut")
					.getChildText("p");
			SC_Q = germanText.getRootElement().getChild("shortcut")
					.getChildText("q");
			SC_R = germanText.getRootElement().getChild("shortcut")
					.getChildText("r");
			SC_S = germanText.getRootElement().getChild("shortcut")
					.getChildText("s");
			SC_T = germanText.getRootElement().getChild("shortcut")
					.getChildText("t");
			SC_U = germanText.getRootElement().getChild("shortcut")
					.getChildText("u");
			SC_V = germanText.getRootElement().getChild("shortcut")
					.getChildText("v");
			SC_W = germanText.getRootElement().getChild("shortcut")
					.getChildText("w");
			SC_X = germanText.getRootElement().getChild("shortcut")
					.getChildText("x");
			SC_Y = germanText.getRootElement().getChild("shortcut")
					.getChildText("y");
			SC_Z = germanText.getRootElement().getChild("shortcut")
					.getChildText("z");
			// enter and esc are read after z, so a missing letter key only nulls that letter's
			// field, while a missing shortcut element throws before enter or esc are read.
			SC_ENTER = germanText.getRootElement().getChild("shortcut")
					.getChildText("enter");
			SC_ESC = germanText.getRootElement().getChild("shortcut")
					.getChildText("esc");

		}
		// Warnings
		{

			// noUndo and noRedo under warning are the only warning strings. They are separate from
			// the undo and redo tooltip strings.
			WARNING_UNDO = germanText.getRootElement().getChild("warning")
					.getChildText("noUndo");
			// noRedo under warning is the last non-evaluation value read.
			WARNING_REDO = germanText.getRootElement().getChild("warning")
					.getChildText("noRedo");

		}
		// Evaluation
		{

			// Solution
			SOLUTION = germanText.getRootElement().getChild("evaluate")
					.getChildText("solution");
			// Composite
			TASK_01_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task01");
			// The ten composite texts share the path evaluate/compositeEval and differ only by
			// key. Keys carry a two-digit suffix, so task02 matches but an element named task2
			// would not, and that field would stay null.
			TASK_02_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task02");
			TASK_03_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task03");
			TASK_04_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task04");
			TASK_05_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task05");
			TASK_06_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task06");
			TASK_07_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task07");
			TASK_08_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task08");
			TASK_09_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task09");
			TASK_10_COM = germanText.getRootElement().getChild("evaluate")
					.getChild("compositeEval").getChildText("task10");
			// Observer
			TASK_01_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task01");
			// Observer texts follow the same task01 to task10 scheme under observerEval.
			TASK_02_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task02");
			TASK_03_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task03");
			TASK_04_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task04");
			TASK_05_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task05");
			TASK_06_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task06");
			TASK_07_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task07");
			TASK_08_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task08");
			TASK_09_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task09");
			TASK_10_OBS = germanText.getRootElement().getChild("evaluate")
					.getChild("observerEval").getChildText("task10");
			// Facade
			TASK_01_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task01");
			// Facade texts, same scheme under facadeEval.
			TASK_02_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task02");
			TASK_03_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task03");
			TASK_04_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task04");
			TASK_05_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task05");
			TASK_06_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task06");
			TASK_07_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task07");
			TASK_08_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task08");
			TASK_09_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task09");
			TASK_10_FAC = germanText.getRootElement().getChild("evaluate")
					.getChild("facadeEval").getChildText("task10");
			// TEMPLATE
			TASK_01_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task01");
			// Template-method texts, same scheme under templateMethodEval.
			TASK_02_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task02");
			TASK_03_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task03");
			TASK_04_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task04");
			TASK_05_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task05");
			TASK_06_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task06");
			TASK_07_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task07");
			TASK_08_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task08");
			TASK_09_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task09");
			TASK_10_TEM = germanText.getRootElement().getChild("evaluate")
					.getChild("templateMethodEval").getChildText("task10");
			// STATE
			TASK_01_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task01");
			// State texts, same scheme under stateEval.
			TASK_02_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task02");
			TASK_03_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task03");
			TASK_04_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task04");
			TASK_05_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task05");
			TASK_06_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task06");
			TASK_07_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task07");
			TASK_08_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task08");
			TASK_09_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task09");
			TASK_10_STA = germanText.getRootElement().getChild("evaluate")
					.getChild("stateEval").getChildText("task10");

			// DECORATOR
			TASK_01_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task01");
			// Decorator texts, same scheme under decoratorEval.
			TASK_02_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task02");
			TASK_03_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task03");
			TASK_04_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task04");
			TASK_05_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task05");
			TASK_06_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task06");
			TASK_07_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task07");
			TASK_08_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task08");
			TASK_09_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task09");
			TASK_10_DEC = germanText.getRootElement().getChild("evaluate")
					.getChild("decoratorEval").getChildText("task10");
			// PROXY
			TASK_01_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task01");
			// Proxy texts, same scheme under proxyEval.
			TASK_02_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task02");
			TASK_03_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task03");
			TASK_04_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task04");
			TASK_05_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task05");
			TASK_06_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task06");
			TASK_07_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task07");
			TASK_08_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task08");
			TASK_09_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task09");
			TASK_10_PRO = germanText.getRootElement().getChild("evaluate")
					.getChild("proxyEval").getChildText("task10");
			// ITERATOR
			TASK_01_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task01");
			// Iterator texts, same scheme under iteratorEval. If iteratorEval is missing, the
			// exception here leaves TASK_01_MKA not updated, because it is read afterwards.
			TASK_02_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task02");
			TASK_03_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task03");
			TASK_04_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task04");
			TASK_05_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task05");
			TASK_06_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task06");
			TASK_07_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task07");
			TASK_08_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task08");
			TASK_09_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task09");
			TASK_10_ITE = germanText.getRootElement().getChild("evaluate")
					.getChild("iteratorEval").getChildText("task10");
			// MKA
			TASK_01_MKA = germanText.getRootElement().getChild("evaluate")
					.getChild("mkaEval").getChildText("task01");

		}
	}

	/**
	 * Plain accessors follow. Each getter returns the field as last written by init or by its
	 * setter, and returns null if the XML lacked that leaf element.
	 */
	public String getTASK_HEAD() {
		return TASK_HEAD;
	}

	/**
	 * Setters only change this instance's field and leave the shared XML document untouched. The
	 * next init call reads the XML again and overwrites the value.
	 */
	public void setTASK_HEAD(String task_head) {
		TASK_HEAD = task_head;
	}

	/**
	 * Exercise accessors use the field names as declared, not the XML keys; the mapping to keys
	 * exists only in init.
	 */
	public String getEXERCISE_BEOBACHTER() {
		return EXERCISE_BEOBACHTER;
	}

	public void setEXERCISE_BEOBACHTER(String exercise_beobachter) {
		EXERCISE_BEOBACHTER = exercise_beobachter;
	}

	public String getEXERCISE_DEKORIERER() {
		return EXERCISE_DEKORIERER;
	}

	public void setEXERCISE_DEKORIERER(String exercise_dekorierer) {
		EXERCISE_DEKORIERER = exercise_dekorierer;
	}

	public String getEXERCISE_FASSADE() {
		return EXERCISE_FASSADE;
	}

	public void setEXERCISE_FASSADE(String exercise_fassade) {
		EXERCISE_FASSADE = exercise_fassade;
	}

	public String getEXERCISE_ITERATOR() {
		return EXERCISE_ITERATOR;
	}

	public void setEXERCISE_ITERATOR(String exercise_iterator) {
		EXERCISE_ITERATOR = exercise_iterator;
	}

	public String getEXERCISE_KOMPOSITUM() {
		return EXERCISE_KOMPOSITUM;
	}

	public void setEXERCISE_KOMPOSITUM(String exercise_kompositum) {
		EXERCISE_KOMPOSITUM = exercise_kompositum;
	}

	public String getEXERCISE_PROXY() {
		return EXERCISE_PROXY;
	}

	public void setEXERCISE_PROXY(String exercise_proxy) {
		EXERCISE_PROXY = exercise_proxy;
	}

	public String getEXERCISE_SCHABLONENMETHODE() {
		return EXERCISE_SCHABLONENMETHODE;
	}

	public void setEXERCISE_SCHABLONENMETHODE(String exercise_schablonenmethode) {
		EXERCISE_SCHABLONENMETHODE = exercise_schablonenmethode;
	}

	public String getEXERCISE_ZUSTAND() {
		return EXERCISE_ZUSTAND;
	}

	public void setEXERCISE_ZUSTAND(String exercise_zustand) {
		EXERCISE_ZUSTAND = exercise_zustand;
	}

	/**
	 * ADDED holds the text read from the editElement help key.
	 */
	public String getADDED() {
		return ADDED;
	}

	public void setADDED(String added) {
		ADDED = added;
	}

	/**
	 * DELETE holds the text of the deleteElement help key, not any of the deleteFrame strings,
	 * which have their own DELETE_ accessors.
	 */
	public String getDELETE() {
		return DELETE;
	}

	public void setDELETE(String delete) {
		DELETE = delete;
	}

	public String getHEADER() {
		return HEADER;
	}

	public void setHEADER(String header) {
		HEADER = header;
	}

	public String getLABEL_TEXT() {
		return LABEL_TEXT;
	}

	public void setLABEL_TEXT(String label_text) {
		LABEL_TEXT = label_text;
	}

	public String getNEW_AGGREGATION() {
		return NEW_AGGREGATION;
	}

	public void setNEW_AGGREGATION(String new_aggregation) {
		NEW_AGGREGATION = new_aggregation;
	}

	public String getNEW_ASSOCIATION() {
		return NEW_ASSOCIATION;
	}

	public void setNEW_ASSOCIATION(String new_association) {
		NEW_ASSOCIATION = new_association;
	}

	public String getNEW_ATTRIBUTE() {
		return NEW_ATTRIBUTE;
	}

	public void setNEW_ATTRIBUTE(String new_attribute) {
		NEW_ATTRIBUTE = new_attribute;
	}

	public String getNEW_CLASS() {
		return NEW_CLASS;
	}

	public void setNEW_CLASS(String new_class) {
		NEW_CLASS = new_class;
	}

	public String getNEW_COMPOSITION() {
		return NEW_COMPOSITION;
	}

	public void setNEW_COMPOSITION(String new_composition) {
		NEW_COMPOSITION = new_composition;
	}

	public String getNEW_INHERITANCE() {
		return NEW_INHERITANCE;
	}

	public void setNEW_INHERITANCE(String new_inheritance) {
		NEW_INHERITANCE = new_inheritance;
	}

	public String getNEW_OPERATION() {
		return NEW_OPERATION;
	}

	public void setNEW_OPERATION(String new_operation) {
		NEW_OPERATION = new_operation;
	}

	public String getSAVE() {
		return SAVE;
	}

	public void setSAVE(String save) {
		SAVE = save;
	}

	public String getSTART() {
		return START;
	}

	public void setSTART(String start) {
		START = start;
	}

	/**
	 * Button captions come from deleteFrame, as read in init.
	 */
	public String getCancelButton() {
		return cancelButton;
	}

	public void setCancelButton(String cancelButton) {
		this.cancelButton = cancelButton;
	}

	public String getDELETE_AGGREGATION() {
		return DELETE_AGGREGATION;
	}

	public void setDELETE_AGGREGATION(String delete_aggregation) {
		DELETE_AGGREGATION = delete_aggregation;
	}

	public String getDELETE_ASSOCIATION() {
		return DELETE_ASSOCIATION;
	}

	public void setDELETE_ASSOCIATION(String delete_association) {
		DELETE_ASSOCIATION = delete_association;
	}

	public String getDELETE_ATTRIBUTE() {
		return DELETE_ATTRIBUTE;
	}

	/**
	 * Stores into DELETE_ATTRIBUTE; the parameter name is only local.
	 */
	public void setDELETE_ATTRIBUTE(String delete_attirbute) {
		DELETE_ATTRIBUTE = delete_attirbute;
	}

	public String getDELETE_CLASS() {
		return DELETE_CLASS;
	}

	public void setDELETE_CLASS(String delete_class) {
		DELETE_CLASS = delete_class;
	}

	public String getDELETE_COMPOSITION() {
		return DELETE_COMPOSITION;
	}

	public void setDELETE_COMPOSITION(String delete_composition) {
		DELETE_COMPOSITION = delete_composition;
	}

	public String getDELETE_INHERITANCE() {
		return DELETE_INHERITANCE;
	}

	public void setDELETE_INHERITANCE(String delete_inheritance) {
		DELETE_INHERITANCE = delete_inheritance;
	}

	public String getDELETE_OPERATION() {
		return DELETE_OPERATION;
	}

	public void setDELETE_OPERATION(String delete_operation) {
		DELETE_OPERATION = delete_operation;
	}

	public String getOkButton() {
		return okButton;
	}

	public void setOkButton(String okButton) {
		this.okButton = okButton;
	}

	/**
	 * QUESTION1 and QUESTION2 are the firstQuestion and secondQuestion of deleteFrame, unrelated
	 * to the insert question pairs.
	 */
	public String getQUESTION1() {
		return QUESTION1;
	}

	public void setQUESTION1(String question1) {
		QUESTION1 = question1;
	}

	public String getQUESTION2() {
		return QUESTION2;
	}

	public void setQUESTION2(String question2) {
		QUESTION2 = question2;
	}

	public String getLOAD() {
		return LOAD;
	}

	public void setLOAD(String load) {
		LOAD = load;
	}

	/**
	 * Static, so it returns the document loaded by whichever instance ran init last, or null if no
	 * instance has run init yet.
	 */
	public static Document getGermanText() {
		return germanText;
	}

	/**
	 * Replaces the shared document for all instances without re-reading any field. Strings change
	 * only when some instance calls init, and init then loads text.xml again through UmlBuilder,
	 * overwriting this value.
	 */
	public static void setGermanText(Document germanText) {
		Text.germanText = germanText;
	}

	/**
	 * BUTTON_HEADER comes from head/tool, read alongside TASK_HEAD and HEADER.
	 */
	public String getBUTTON_HEADER() {
		return BUTTON_HEADER;
	}

	public void setBUTTON_HEADER(String button_header) {
		BUTTON_HEADER = button_header;
	}

	/**
	 * CLASS_NAME comes from frame/classFrame/question.
	 */
	public String getCLASS_NAME() {
		return CLASS_NAME;
	}

	public void setCLASS_NAME(String class_name) {
		CLASS_NAME = class_name;
	}

	/**
	 * Tooltip accessors mirror the tooltip block of init; TT_ADDED is the tooltip for the
	 * editElement key.
	 */
	public String getTT_ADDED() {
		return TT_ADDED;
	}

	public void setTT_ADDED(String tt_added) {
		TT_ADDED = tt_added;
	}

	public String getTT_DELETE() {
		return TT_DELETE;
	}

	public void setTT_DELETE(String tt_delete) {
		TT_DELETE = tt_delete;
	}

	public String getTT_LOAD() {
		return TT_LOAD;
	}

	public void setTT_LOAD(String tt_load) {
		TT_LOAD = tt_load;
	}

	public String getTT_NEW_AGGREGATION() {
		return TT_NEW_AGGREGATION;
	}

	public void setTT_NEW_AGGREGATION(String tt_new_aggregation) {
		TT_NEW_AGGREGATION = tt_new_aggregation;
	}

	public String getTT_NEW_ASSOCIATION() {
		return TT_NEW_ASSOCIATION;
	}

	public void setTT_NEW_ASSOCIATION(String tt_new_association) {
		TT_NEW_ASSOCIATION = tt_new_association;
	}

	public String getTT_NEW_ATTRIBUTE() {
		return TT_NEW_ATTRIBUTE;
	}

	public void setTT_NEW_ATTRIBUTE(String tt_new_attribute) {
		TT_NEW_ATTRIBUTE = tt_new_attribute;
	}

	public String getTT_NEW_CLASS() {
		return TT_NEW_CLASS;
	}

	public void setTT_NEW_CLASS(String tt_new_class) {
		TT_NEW_CLASS = tt_new_class;
	}

	public String getTT_NEW_COMPOSITION() {
		return TT_NEW_COMPOSITION;
	}

	public void setTT_NEW_COMPOSITION(String tt_new_composition) {
		TT_NEW_COMPOSITION = tt_new_composition;
	}

	public String getTT_NEW_INHERITANCE() {
		return TT_NEW_INHERITANCE;
	}

	public void setTT_NEW_INHERITANCE(String tt_new_inheritance) {
		TT_NEW_INHERITANCE = tt_new_inheritance;
	}

	public String getTT_NEW_OPERATION() {
		return TT_NEW_OPERATION;
	}

	public void setTT_NEW_OPERATION(String tt_new_operation) {
		TT_NEW_OPERATION = tt_new_operation;
	}

	public String getTT_SAVE() {
		return TT_SAVE;
	}

	public void setTT_SAVE(String tt_save) {
		TT_SAVE = tt_save;
	}

	/**
	 * Returns the builder created by the last init call, or the one set afterwards through setUb.
	 */
	public UmlBuilder getUb() {
		return ub;
	}

	/**
	 * The builder set here is used by nothing in this class until init runs, and init then
	 * discards it by creating its own.
	 */
	public void setUb(UmlBuilder ub) {
		this.ub = ub;
	}

	/**
	 * Insert-question accessors; each FIRST/SECOND pair comes from one insert element under
	 * frame/insertFrame.
	 */
	public String getINSERT_AGGREGATION_FIRST() {
		return INSERT_AGGREGATION_FIRST;
	}

	public void setINSERT_AGGREGATION_FIRST(String insert_aggregation_first) {
		INSERT_AGGREGATION_FIRST = insert_aggregation_first;
	}

	public String getINSERT_AGGREGATION_SECOND() {
		return INSERT_AGGREGATION_SECOND;
	}

	public void setINSERT_AGGREGATION_SECOND(String insert_aggregation_second) {
		INSERT_AGGREGATION_SECOND = insert_aggregation_second;
	}

	public String getINSERT_ASSOCIATION_FIRST() {
		return INSERT_ASSOCIATION_FIRST;
	}

	public void setINSERT_ASSOCIATION_FIRST(String insert_association_first) {
		INSERT_ASSOCIATION_FIRST = insert_association_first;
	}

	public String getINSERT_ASSOCIATION_SECOND() {
		return INSERT_ASSOCIATION_SECOND;
	}

	public void setINSERT_ASSOCIATION_SECOND(String insert_association_second) {
		INSERT_ASSOCIATION_SECOND = insert_association_second;
	}

	public String getINSERT_COMPOSITION_FIRST() {
		return INSERT_COMPOSITION_FIRST;
	}

	public void setINSERT_COMPOSITION_FIRST(String insert_composition_first) {
		INSERT_COMPOSITION_FIRST = insert_composition_first;
	}

	public String getINSERT_COMPOSITION_SECOND() {
		return INSERT_COMPOSITION_SECOND;
	}

	public void setINSERT_COMPOSITION_SECOND(String insert_composition_second) {
		INSERT_COMPOSITION_SECOND = insert_composition_second;
	}

	public String getINSERT_INHERITANCE_FIRST() {
		return INSERT_INHERITANCE_FIRST;
	}

	public void setINSERT_INHERITANCE_FIRST(String insert_inheritance_first) {
		INSERT_INHERITANCE_FIRST = insert_inheritance_first;
	}

	public String getINSERT_INHERITANCE_SECOND() {
		return INSERT_INHERITANCE_SECOND;
	}

	public void setINSERT_INHERITANCE_SECOND(String insert_inheritance_second) {
		INSERT_INHERITANCE_SECOND = insert_inheritance_second;
	}

	/**
	 * UNDO comes from the undo key under help; TT_UNDO below comes from the same key under
	 * tooltip.
	 */
	public String getUNDO() {
		return UNDO;
	}

	public void setUNDO(String undo) {
		UNDO = undo;
	}

	public String getTT_UNDO() {
		return TT_UNDO;
	}

	public void setTT_UNDO(String tt_undo) {
		TT_UNDO = tt_undo;
	}

	public String getTT_REDO() {
		return TT_REDO;
	}

	public void setTT_REDO(String tt_redo) {
		TT_REDO = tt_redo;
	}

	public String getINSERT_ATTRIBUTE_FIRST() {
		return INSERT_ATTRIBUTE_FIRST;
	}

	public void setINSERT_ATTRIBUTE_FIRST(String insert_attribute_first) {
		INSERT_ATTRIBUTE_FIRST = insert_attribute_first;
	}

	public String getINSERT_ATTRIBUTE_SECOND() {
		return INSERT_ATTRIBUTE_SECOND;
	}

	public void setINSERT_ATTRIBUTE_SECOND(String insert_attribute_second) {
		INSERT_ATTRIBUTE_SECOND = insert_attribute_second;
	}

	public String getINSERT_OPERATION_FIRST() {
		return INSERT_OPERATION_FIRST;
	}

	public void setINSERT_OPERATION_FIRST(String insert_operation_first) {
		INSERT_OPERATION_FIRST = insert_operation_first;
	}

	public String getINSERT_OPERATION_SECOND() {
		return INSERT_OPERATION_SECOND;
	}

	public void setINSERT_OPERATION_SECOND(String insert_operation_second) {
		INSERT_OPERATION_SECOND = insert_operation_second;
	}

	/**
	 * IN_CLASS is read directly from insertFrame, one level above the question pairs.
	 */
	public String getIN_CLASS() {
		return IN_CLASS;
	}

	public void setIN_CLASS(String in_class) {
		IN_CLASS = in_class;
	}

	public String getEXERCISE_MKA() {
		return EXERCISE_MKA;
	}

	public void setEXERCISE_MKA(String exercise_mka) {
		EXERCISE_MKA = exercise_mka;
	}

	/**
	 * START_NEW and TT_START_NEW share the startNew key under help and tooltip.
	 */
	public String getSTART_NEW() {
		return START_NEW;
	}

	public void setSTART_NEW(String start_new) {
		START_NEW = start_new;
	}

	public String getTT_START_NEW() {
		return TT_START_NEW;
	}

	public void setTT_START_NEW(String tt_start_new) {
		TT_START_NEW = tt_start_new;
	}

	/**
	 * Shortcut accessors return the text read from the matching lowercase key under shortcut. They
	 * are ordered alphabetically by field name, which places ENTER and ESC between E and F.
	 */
	public String getSC_A() {
		return SC_A;
	}

	public void setSC_A(String sc_a) {
		SC_A = sc_a;
	}

	public String getSC_B() {
		return SC_B;
	}

	public void setSC_B(String sc_b) {
		SC_B = sc_b;
	}

	public String getSC_C() {
		return SC_C;
	}

	public void setSC_C(String sc_c) {
		SC_C = sc_c;
	}

	public String getSC_D() {
		return SC_D;
	}

	public void setSC_D(String sc_d) {
		SC_D = sc_d;
	}

	public String getSC_E() {
		return SC_E;
	}

	public void setSC_E(String sc_e) {
		SC_E = sc_e;
	}

	/**
	 * SC_ENTER is read from the enter key.
	 */
	public String getSC_ENTER() {
		return SC_ENTER;
	}

	public void setSC_ENTER(String sc_enter) {
		SC_ENTER = sc_enter;
	}

	/**
	 * SC_ESC is read from the esc key.
	 */
	public String getSC_ESC() {
		return SC_ESC;
	}

	public void setSC_ESC(String sc_esc) {
		SC_ESC = sc_esc;
	}

	public String getSC_F() {
		return SC_F;
	}

	public void setSC_F(String sc_f) {
		SC_F = sc_f;
	}

	public String getSC_G() {
		return SC_G;
	}

	public void setSC_G(String sc_g) {
		SC_G = sc_g;
	}

	public String getSC_H() {
		return SC_H;
	}

	public void setSC_H(String sc_h) {
		SC_H = sc_h;
	}

	public String getSC_I() {
		return SC_I;
	}

	public void setSC_I(String sc_i) {
		SC_I = sc_i;
	}

	public String getSC_J() {
		return SC_J;
	}

	public void setSC_J(String sc_j) {
		SC_J = sc_j;
	}

	public String getSC_K() {
		return SC_K;
	}

	public void setSC_K(String sc_k) {
		SC_K = sc_k;
	}

	public String getSC_L() {
		return SC_L;
	}

	public void setSC_L(String sc_l) {
		SC_L = sc_l;
	}

	public String getSC_M() {
		return SC_M;
	}

	public void setSC_M(String sc_m) {
		SC_M = sc_m;
	}

	public String getSC_N() {
		return SC_N;
	}

	public void setSC_N(String sc_n) {
		SC_N = sc_n;
	}

	public String getSC_O() {
		return SC_O;
	}

	public void setSC_O(String sc_o) {
		SC_O = sc_o;
	}

	public String getSC_P() {
		return SC_P;
	}

	public void setSC_P(String sc_p) {
		SC_P = sc_p;
	}

	public String getSC_Q() {
		return SC_Q;
	}

	public void setSC_Q(String sc_q) {
		SC_Q = sc_q;
	}

	public String getSC_R() {
		return SC_R;
	}

	public void setSC_R(String sc_r) {
		SC_R = sc_r;
	}

	public String getSC_S() {
		return SC_S;
	}

	public void setSC_S(String sc_s) {
		SC_S = sc_s;
	}

	public String getSC_T() {
		return SC_T;
	}

	public void setSC_T(String sc_t) {
		SC_T = sc_t;
	}

	public String getSC_U() {
		return SC_U;
	}

	public void setSC_U(String sc_u) {
		SC_U = sc_u;
	}

	public String getSC_V() {
		return SC_V;
	}

	public void setSC_V(String sc_v) {
		SC_V = sc_v;
	}

	public String getSC_W() {
		return SC_W;
	}

	public void setSC_W(String sc_w) {
		SC_W = sc_w;
	}

	public String getSC_X() {
		return SC_X;
	}

	public void setSC_X(String sc_x) {
		SC_X = sc_x;
	}

	public String getSC_Y() {
		return SC_Y;
	}

	public void setSC_Y(String sc_y) {
		SC_Y = sc_y;
	}

	public String getSC_Z() {
		return SC_Z;
	}

	public void setSC_Z(String sc_z) {
		SC_Z = sc_z;
	}

	/**
	 * Warning texts come from noRedo and noUndo under warning.
	 */
	public String getWARNING_REDO() {
		return WARNING_REDO;
	}

	public void setWARNING_REDO(String warning_redo) {
		WARNING_REDO = warning_redo;
	}

	public String getWARNING_UNDO() {
		return WARNING_UNDO;
	}

	public void setWARNING_UNDO(String warning_undo) {
		WARNING_UNDO = warning_undo;
	}

	/**
	 * TT_EVAL and EVAL both come from an eval key, under tooltip and help respectively.
	 */
	public String getTT_EVAL() {
		return TT_EVAL;
	}

	public void setTT_EVAL(String tt_eval) {
		TT_EVAL = tt_eval;
	}

	public String getEVAL() {
		return EVAL;
	}

	public void setEVAL(String eval) {
		EVAL = eval;
	}

	/**
	 * GRAPH_CHANGE comes from the graph key under help.
	 */
	public String getGRAPH_CHANGE() {
		return GRAPH_CHANGE;
	}

	public void setGRAPH_CHANGE(String graph_change) {
		GRAPH_CHANGE = graph_change;
	}

	/**
	 * Evaluation accessors are grouped by task number and, within a number, by group suffix in
	 * alphabetical order. TASK_01_MKA appears only in the task01 set because only that key is
	 * read.
	 */
	public String getTASK_01_COM() {
		return TASK_01_COM;
	}

	public void setTASK_01_COM(String task_01_com) {
		TASK_01_COM = task_01_com;
	}

	public String getTASK_01_DEC() {
		return TASK_01_DEC;
	}

	public void setTASK_01_DEC(String task_01_dec) {
		TASK_01_DEC = task_01_dec;
	}

	public String getTASK_01_FAC() {
		return TASK_01_FAC;
	}

	public void setTASK_01_FAC(String task_01_fac) {
		TASK_01_FAC = task_01_fac;
	}

	public String getTASK_01_ITE() {
		return TASK_01_ITE;
	}

	public void setTASK_01_ITE(String task_01_ite) {
		TASK_01_ITE = task_01_ite;
	}

	/**
	 * Returns the single text read from evaluate/mkaEval/task01.
	 */
	public String getTASK_01_MKA() {
		return TASK_01_MKA;
	}

	public void setTASK_01_MKA(String task_01_mka) {
		TASK_01_MKA = task_01_mka;
	}

	public String getTASK_01_OBS() {
		return TASK_01_OBS;
	}

	public void setTASK_01_OBS(String task_01_obs) {
		TASK_01_OBS = task_01_obs;
	}

	public String getTASK_01_PRO() {
		return TASK_01_PRO;
	}

	public void setTASK_01_PRO(String task_01_pro) {
		TASK_01_PRO = task_01_pro;
	}

	public String getTASK_01_STA() {
		return TASK_01_STA;
	}

	public void setTASK_01_STA(String task_01_sta) {
		TASK_01_STA = task_01_sta;
	}

	public String getTASK_01_TEM() {
		return TASK_01_TEM;
	}

	public void setTASK_01_TEM(String task_01_tem) {
		TASK_01_TEM = task_01_tem;
	}

	/**
	 * Task02 accessors for each group, read from the task02 key of that group's evaluation
	 * element.
	 */
	public String getTASK_02_COM() {
		return TASK_02_COM;
	}

	public void setTASK_02_COM(String task_02_com) {
		TASK_02_COM = task_02_com;
	}

	public String getTASK_02_DEC() {
		return TASK_02_DEC;
	}

	public void setTASK_02_DEC(String task_02_dec) {
		TASK_02_DEC = task_02_dec;
	}

	public String getTASK_02_FAC() {
		return TASK_02_FAC;
	}

	public void setTASK_02_FAC(String task_02_fac) {
		TASK_02_FAC = task_02_fac;
	}

	public String getTASK_02_ITE() {
		return TASK_02_ITE;
	}

	public void setTASK_02_ITE(String task_02_ite) {
		TASK_02_ITE = task_02_ite;
	}

	public String getTASK_02_OBS() {
		return TASK_02_OBS;
	}

	public void setTASK_02_OBS(String task_02_obs) {
		TASK_02_OBS = task_02_obs;
	}

	public String getTASK_02_PRO() {
		return TASK_02_PRO;
	}

	public void setTASK_02_PRO(String task_02_pro) {
		TASK_02_PRO = task_02_pro;
	}

	public String getTASK_02_STA() {
		return TASK_02_STA;
	}

	public void setTASK_02_STA(String task_02_sta) {
		TASK_02_STA = task_02_sta;
	}

	public String getTASK_02_TEM() {
		return TASK_02_TEM;
	}

	public void setTASK_02_TEM(String task_02_tem) {
		TASK_02_TEM = task_02_tem;
	}

	public String getTASK_03_COM() {
		return TASK_03_COM;
	}

	public void setTASK_03_COM(String task_03_com) {
		TASK_03_COM = task_03_com;
	}

	public String getTASK_03_DEC() {
		return TASK_03_DEC;
	}

	public void setTASK_03_DEC(String task_03_dec) {
		TASK_03_DEC = task_03_dec;
	}

	public String getTASK_03_FAC() {
		return TASK_03_FAC;
	}

	public void setTASK_03_FAC(String task_03_fac) {
		TASK_03_FAC = task_03_fac;
	}

	public String getTASK_03_ITE() {
		return TASK_03_ITE;
	}

	public void setTASK_03_ITE(String task_03_ite) {
		TASK_03_ITE = task_03_ite;
	}

	public String getTASK_03_OBS() {
		return TASK_03_OBS;
	}

	public void setTASK_03_OBS(String task_03_obs) {
		TASK_03_OBS = task_03_obs;
	}

	public String getTASK_03_PRO() {
		return TASK_03_PRO;
	}

	public void setTASK_03_PRO(String task_03_pro) {
		TASK_03_PRO = task_03_pro;
	}

	public String getTASK_03_STA() {
		return TASK_03_STA;
	}

	public void setTASK_03_STA(String task_03_sta) {
		TASK_03_STA = task_03_sta;
	}

	public String getTASK_03_TEM() {
		return TASK_03_TEM;
	}

	public void setTASK_03_TEM(String task_03_tem) {
		TASK_03_TEM = task_03_tem;
	}

	/**
	 * Task04 set; TASK_04_COM, for example, comes from evaluate/compositeEval/task04.
	 */
	public String getTASK_04_COM() {
		return TASK_04_COM;
	}

	public void setTASK_04_COM(String task_04_com) {
		TASK_04_COM = task_04_com;
	}

	public String getTASK_04_DEC() {
		return TASK_04_DEC;
	}

	public void setTASK_04_DEC(String task_04_dec) {
		TASK_04_DEC = task_04_dec;
	}

	public String getTASK_04_FAC() {
		return TASK_04_FAC;
	}

	public void setTASK_04_FAC(String task_04_fac) {
		TASK_04_FAC = task_04_fac;
	}

	public String getTASK_04_ITE() {
		return TASK_04_ITE;
	}

	public void setTASK_04_ITE(String task_04_ite) {
		TASK_04_ITE = task_04_ite;
	}

	public String getTASK_04_OBS() {
		return TASK_04_OBS;
	}

	public void setTASK_04_OBS(String task_04_obs) {
		TASK_04_OBS = task_04_obs;
	}

	public String getTASK_04_PRO() {
		return TASK_04_PRO;
	}

	public void setTASK_04_PRO(String task_04_pro) {
		TASK_04_PRO = task_04_pro;
	}

	public String getTASK_04_STA() {
		return TASK_04_STA;
	}

	public void setTASK_04_STA(String task_04_sta) {
		TASK_04_STA = task_04_sta;
	}

	public String getTASK_04_TEM() {
		return TASK_04_TEM;
	}

	public void setTASK_04_TEM(String task_04_tem) {
		TASK_04_TEM = task_04_tem;
	}

	public String getTASK_05_COM() {
		return TASK_05_COM;
	}

	public void setTASK_05_COM(String task_05_com) {
		TASK_05_COM = task_05_com;
	}

	public String getTASK_05_DEC() {
		return TASK_05_DEC;
	}

	public void setTASK_05_DEC(String task_05_dec) {
		TASK_05_DEC = task_05_dec;
	}

	public String getTASK_05_FAC() {
		return TASK_05_FAC;
	}

	public void setTASK_05_FAC(String task_05_fac) {
		TASK_05_FAC = task_05_fac;
	}

	public String getTASK_05_ITE() {
		return TASK_05_ITE;
	}

	public void setTASK_05_ITE(String task_05_ite) {
		TASK_05_ITE = task_05_ite;
	}

	public String getTASK_05_OBS() {
		return TASK_05_OBS;
	}

	public void setTASK_05_OBS(String task_05_obs) {
		TASK_05_OBS = task_05_obs;
	}

	public String getTASK_05_PRO() {
		return TASK_05_PRO;
	}

	public void setTASK_05_PRO(String task_05_pro) {
		TASK_05_PRO = task_05_pro;
	}

	public String getTASK_05_STA() {
		return TASK_05_STA;
	}

	public void setTASK_05_STA(String task_05_sta) {
		TASK_05_STA = task_05_sta;
	}

	public String getTASK_05_TEM() {
		return TASK_05_TEM;
	}

	public void setTASK_05_TEM(String task_05_tem) {
		TASK_05_TEM = task_05_tem;
	}

	/**
	 * Task06 set, read from task06 of each evaluation element.
	 */
	public String getTASK_06_COM() {
		return TASK_06_COM;
	}

	public void setTASK_06_COM(String task_06_com) {
		TASK_06_COM = task_06_com;
	}

	public String getTASK_06_DEC() {
		return TASK_06_DEC;
	}

	public void setTASK_06_DEC(String task_06_dec) {
		TASK_06_DEC = task_06_dec;
	}

	public String getTASK_06_FAC() {
		return TASK_06_FAC;
	}

	public void setTASK_06_FAC(String task_06_fac) {
		TASK_06_FAC = task_06_fac;
	}

	public String getTASK_06_ITE() {
		return TASK_06_ITE;
	}

	public void setTASK_06_ITE(String task_06_ite) {
		TASK_06_ITE = task_06_ite;
	}

	public String getTASK_06_OBS() {
		return TASK_06_OBS;
	}

	public void setTASK_06_OBS(String task_06_obs) {
		TASK_06_OBS = task_06_obs;
	}

	public String getTASK_06_PRO() {
		return TASK_06_PRO;
	}

	public void setTASK_06_PRO(String task_06_pro) {
		TASK_06_PRO = task_06_pro;
	}

	public String getTASK_06_STA() {
		return TASK_06_STA;
	}

	public void setTASK_06_STA(String task_06_sta) {
		TASK_06_STA = task_06_sta;
	}

	public String getTASK_06_TEM() {
		return TASK_06_TEM;
	}

	public void setTASK_06_TEM(String task_06_tem) {
		TASK_06_TEM = task_06_tem;
	}

	public String getTASK_07_COM() {
		return TASK_07_COM;
	}

	public void setTASK_07_COM(String task_07_com) {
		TASK_07_COM = task_07_com;
	}

	public String getTASK_07_DEC() {
		return TASK_07_DEC;
	}

	public void setTASK_07_DEC(String task_07_dec) {
		TASK_07_DEC = task_07_dec;
	}

	public String getTASK_07_FAC() {
		return TASK_07_FAC;
	}

	public void setTASK_07_FAC(String task_07_fac) {
		TASK_07_FAC = task_07_fac;
	}

	public String getTASK_07_ITE() {
		return TASK_07_ITE;
	}

	public void setTASK_07_ITE(String task_07_ite) {
		TASK_07_ITE = task_07_ite;
	}

	public String getTASK_07_OBS() {
		return TASK_07_OBS;
	}

	public void setTASK_07_OBS(String task_07_obs) {
		TASK_07_OBS = task_07_obs;
	}

	public String getTASK_07_PRO() {
		return TASK_07_PRO;
	}

	public void setTASK_07_PRO(String task_07_pro) {
		TASK_07_PRO = task_07_pro;
	}

	public String getTASK_07_STA() {
		return TASK_07_STA;
	}

	public void setTASK_07_STA(String task_07_sta) {
		TASK_07_STA = task_07_sta;
	}

	public String getTASK_07_TEM() {
		return TASK_07_TEM;
	}

	public void setTASK_07_TEM(String task_07_tem) {
		TASK_07_TEM = task_07_tem;
	}

	/**
	 * Task08 set, read from task08 of each evaluation element.
	 */
	public String getTASK_08_COM() {
		return TASK_08_COM;
	}

	public void setTASK_08_COM(String task_08_com) {
		TASK_08_COM = task_08_com;
	}

	public String getTASK_08_DEC() {
		return TASK_08_DEC;
	}

	public void setTASK_08_DEC(String task_08_dec) {
		TASK_08_DEC = task_08_dec;
	}

	public String getTASK_08_FAC() {
		return TASK_08_FAC;
	}

	public void setTASK_08_FAC(String task_08_fac) {
		TASK_08_FAC = task_08_fac;
	}

	public String getTASK_08_ITE() {
		return TASK_08_ITE;
	}

	public void setTASK_08_ITE(String task_08_ite) {
		TASK_08_ITE = task_08_ite;
	}

	public String getTASK_08_OBS() {
		return TASK_08_OBS;
	}

	public void setTASK_08_OBS(String task_08_obs) {
		TASK_08_OBS = task_08_obs;
	}

	public String getTASK_08_PRO() {
		return TASK_08_PRO;
	}

	public void setTASK_08_PRO(String task_08_pro) {
		TASK_08_PRO = task_08_pro;
	}

	public String getTASK_08_STA() {
		return TASK_08_STA;
	}

	public void setTASK_08_STA(String task_08_sta) {
		TASK_08_STA = task_08_sta;
	}

	public String getTASK_08_TEM() {
		return TASK_08_TEM;
	}

	public void setTASK_08_TEM(String task_08_tem) {
		TASK_08_TEM = task_08_tem;
	}

	public String getTASK_09_COM() {
		return TASK_09_COM;
	}

	public void setTASK_09_COM(String task_09_com) {
		TASK_09_COM = task_09_com;
	}

	public String getTASK_09_DEC() {
		return TASK_09_DEC;
	}

	public void setTASK_09_DEC(String task_09_dec) {
		TASK_09_DEC = task_09_dec;
	}

	public String getTASK_09_FAC() {
		return TASK_09_FAC;
	}

	public void setTASK_09_FAC(String task_09_fac) {
		TASK_09_FAC = task_09_fac;
	}

	public String getTASK_09_ITE() {
		return TASK_09_ITE;
	}

	public void setTASK_09_ITE(String task_09_ite) {
		TASK_09_ITE = task_09_ite;
	}

	public String getTASK_09_OBS() {
		return TASK_09_OBS;
	}

	public void setTASK_09_OBS(String task_09_obs) {
		TASK_09_OBS = task_09_obs;
	}

	public String getTASK_09_PRO() {
		return TASK_09_PRO;
	}

	public void setTASK_09_PRO(String task_09_pro) {
		TASK_09_PRO = task_09_pro;
	}

	public String getTASK_09_STA() {
		return TASK_09_STA;
	}

	public void setTASK_09_STA(String task_09_sta) {
		TASK_09_STA = task_09_sta;
	}

	public String getTASK_09_TEM() {
		return TASK_09_TEM;
	}

	public void setTASK_09_TEM(String task_09_tem) {
		TASK_09_TEM = task_09_tem;
	}

	/**
	 * Task10 set, the last key of each ten-entry group. There is no mka counterpart.
	 */
	public String getTASK_10_COM() {
		return TASK_10_COM;
	}

	public void setTASK_10_COM(String task_10_com) {
		TASK_10_COM = task_10_com;
	}

	public String getTASK_10_DEC() {
		return TASK_10_DEC;
	}

	public void setTASK_10_DEC(String task_10_dec) {
		TASK_10_DEC = task_10_dec;
	}

	public String getTASK_10_FAC() {
		return TASK_10_FAC;
	}

	public void setTASK_10_FAC(String task_10_fac) {
		TASK_10_FAC = task_10_fac;
	}

	public String getTASK_10_ITE() {
		return TASK_10_ITE;
	}

	public void setTASK_10_ITE(String task_10_ite) {
		TASK_10_ITE = task_10_ite;
	}

	public String getTASK_10_OBS() {
		return TASK_10_OBS;
	}

	public void setTASK_10_OBS(String task_10_obs) {
		TASK_10_OBS = task_10_obs;
	}

	public String getTASK_10_PRO() {
		return TASK_10_PRO;
	}

	public void setTASK_10_PRO(String task_10_pro) {
		TASK_10_PRO = task_10_pro;
	}

	public String getTASK_10_STA() {
		return TASK_10_STA;
	}

	public void setTASK_10_STA(String task_10_sta) {
		TASK_10_STA = task_10_sta;
	}

	public String getTASK_10_TEM() {
		return TASK_10_TEM;
	}

	public void setTASK_10_TEM(String task_10_tem) {
		TASK_10_TEM = task_10_tem;
	}

	/**
	 * SOLUTION comes from the solution key directly under evaluate, not from any task group.
	 */
	public String getSOLUTION() {
		return SOLUTION;
	}

	public void setSOLUTION(String solution) {
		SOLUTION = solution;
	}

	/**
	 * ERROR_XML comes from label/errorXML; it is filled by the same init call that loads the
	 * document, so it is null or stale if that call failed earlier.
	 */
	public String getERROR_XML() {
		return ERROR_XML;
	}

	public void setERROR_XML(String error_xml) {
		ERROR_XML = error_xml;
	}

	/**
	 * LOAD_ERROR comes from label/loadError and is the first field init assigns.
	 */
	public String getLOAD_ERROR() {
		return LOAD_ERROR;
	}

	public void setLOAD_ERROR(String load_error) {
		LOAD_ERROR = load_error;
	}
}
