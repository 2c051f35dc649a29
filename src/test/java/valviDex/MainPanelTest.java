/*
 * Operates the UML puzzle through its Swing controls as a user would. These include toolbar
 * buttons, insert and delete frames, in-cell class editors, file choosers and info frames.
 * Afterwards each test checks the XML class list, the graph roots and the help text. Each test
 * creates a Puzzle for one exercise, and helpers such as edit, insert, delete, choose and warning
 * each wrap one user action. After each test every window is disposed, so frames left open by a
 * failed step do not carry over.
 */
package valviDex;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import java.awt.Frame;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jgraph.JGraph;
import org.junit.After;
import org.junit.Test;

import emi.Gui;
import valviDex.classview.ClassWrapper;
import valviDex.classview.FlyweightUIClass;
import valviDex.config.Exercise;
import valviDex.frames.DeleteFrame;
import valviDex.frames.InfoFrame;
import valviDex.frames.InsertFrame;

/** Die Jobs des UML-Puzzles, bedient wie ein Benutzer im Reiter der Musteruebersicht */
public class MainPanelTest {

	/**
	 * Puzzle under test; a test may replace it with another exercise part way through.
	 */
	private Puzzle p;

	@After
	public void close() throws Exception {
		// Each window is disposed in its own invokeAndWait, which blocks until the event thread
		// has run it.
		for (java.awt.Window w : java.awt.Window.getWindows()) {
			SwingUtilities.invokeAndWait(() -> w.dispose());
		}
	}

	/** Aufgabe, Hilfe, Werkzeugleiste und Diagramm jeder der neun Aufgaben */
	@Test
	public void showsTaskHelpToolbarAndDiagram() throws Exception {
		// Indexed directly by the exercise constant t, with slot 0 unused.
		String[] tasks = { null, Puzzle.TEXT.getEXERCISE_PROXY(), Puzzle.TEXT.getEXERCISE_FASSADE(),
				Puzzle.TEXT.getEXERCISE_ZUSTAND(), Puzzle.TEXT.getEXERCISE_SCHABLONENMETHODE(),
				Puzzle.TEXT.getEXERCISE_ITERATOR(), Puzzle.TEXT.getEXERCISE_BEOBACHTER(),
				Puzzle.TEXT.getEXERCISE_KOMPOSITUM(), Puzzle.TEXT.getEXERCISE_DEKORIERER(), Puzzle.TEXT.getEXERCISE_MKA() };
		for (int t = Exercise.PROXY; t <= Exercise.MKA; t++) {
			p = new Puzzle(t);
			List<String> texts = new ArrayList<String>();
			for (JTextPane pane : Gui.all(p.main, JTextPane.class)) {
				texts.add(pane.getText());
			}
			assertTrue(texts.contains(tasks[t]));
			// The toolbar of every exercise is expected to hold 14 buttons.
			assertEquals(14, Gui.all(p.draw.getButton(), javax.swing.JButton.class).size());
			assertTrue(p.ex().getClassList().size() > 0);
			// Graph roots are vertices and edges together, so removing the DefaultEdge count must
			// leave one vertex per class of the list.
			assertEquals(p.ex().getClassList().size(), p.ex().getGraph().getRoots().length - edges(p));
			assertEquals(Puzzle.TEXT.getSTART(), p.help());
			p.close();
		}
	}

	/**
	 * Counts the graph roots that are DefaultEdge instances, meaning the relation lines.
	 */
	private int edges(Puzzle p) {
		int n = 0;
		for (Object c : p.ex().getGraph().getRoots()) {
			if (c instanceof org.jgraph.graph.DefaultEdge) {
				n++;
			}
		}
		return n;
	}

	/** Der Haken blendet die Tipps aus und wieder ein, die Tipp-Box liegt dann wieder ueber dem Haken */
	@Test
	public void checkBoxHidesAndShowsTips() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		FastHelpPanel help = p.draw.getButton().getHelpPanel();
		JCheckBox box = help.getOnoff();
		Gui.click(box);
		assertFalse(help.getHelp().isShowing());
		// das Fenster wird neu ausgelegt, wie nach einem Reiterwechsel
		SwingUtilities.invokeAndWait(() -> p.frame.validate());
		Gui.click(box);
		// Checked through Gui.waitUntil instead of one assert, because showing and laying out the
		// help happen on the event thread after the click. The bottom of the tip box must be at or
		// above the checkbox's y.
		Gui.waitUntil(() -> help.getHelp().isShowing() && help.getHelp().getHeight() > 0
				&& help.getHelp().getY() + help.getHelp().getHeight() <= box.getY());
	}

	/** Aus einem Archiv geladen finden das Puzzle und seine Rahmen ihre Bilder */
	@Test
	public void imagesFromArchive() throws Exception {
		// Finds the directory of the compiled main classes and packs every regular file under it
		// into valviDex.jar. Entry names use slashes, so classes and images are read as jar
		// resources.
		Path classes = Paths.get(MainPanel.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File jar = new File("valviDex.jar").getAbsoluteFile();
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar)); Stream<Path> files = Files.walk(classes)) {
			for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
				out.putNextEntry(new JarEntry(classes.relativize(f).toString().replace(File.separatorChar, '/')));
				Files.copy(f, out);
			}
		}
		// The loader sees the jar plus the JDOM and JGraph locations and delegates only to the
		// platform loader. MainPanel and the frames therefore come from the jar, not from the
		// test's class directory.
		ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL(), Element.class.getProtectionDomain().getCodeSource().getLocation(),
				JGraph.class.getProtectionDomain().getCodeSource().getLocation() }, ClassLoader.getPlatformClassLoader());
		SwingUtilities.invokeAndWait(() -> {
			try {
				// Classes from this loader differ from those the test was compiled against, so
				// everything goes through reflection. Reflection failures are rethrown as
				// assertion errors carrying their cause.
				JPanel main = (JPanel) loader.loadClass("valviDex.MainPanel").getConstructor(int.class).newInstance(Exercise.PROXY);
				// The DrawPanel is found by simple name, since its jar class cannot be named in
				// the test.
				JPanel draw = Gui.all(main, JPanel.class).stream().filter(c -> c.getClass().getSimpleName().equals("DrawPanel")).findFirst().get();
				loader.loadClass("valviDex.frames.InsertFrame").getConstructor(int.class, draw.getClass()).newInstance(Exercise.ASSOCIATION, draw);
				// A non-null icon image is the sign that the frame found its image inside the
				// archive.
				assertNotNull(((Frame) loader.loadClass("valviDex.frames.DeleteFrame").getConstructor(draw.getClass(), int.class).newInstance(draw, 0)).getIconImage());
				assertNotNull(((Frame) loader.loadClass("valviDex.frames.InfoFrame").getConstructor(int.class, draw.getClass()).newInstance(Exercise.WARNING_UNDO, draw)).getIconImage());
			} catch (ReflectiveOperationException e) {
				throw new AssertionError(e.getCause());
			}
		});
	}

	/** Doppelklickt die Klasse und liefert den Editor in der Zelle */
	private FlyweightUIClass edit(String name) throws Exception {
		// mouse with zero offsets is the double click that starts editing. Once isEditing holds,
		// the editor is the first FlyweightUIClass in the graph.
		p.mouse(name, 0, 0);
		Gui.waitUntil(() -> p.ex().getGraph().isEditing());
		return Gui.all(p.ex().getGraph(), FlyweightUIClass.class).get(0);
	}

	/** Gibt der Klasse in der Zelle einen neuen Namen, bestaetigt mit Enter */
	private void rename(String name, String newName) throws Exception {
		JTextField field = Gui.all(edit(name), JTextField.class).get(0);
		// Setting the text and posting the action event in one event-thread task stands for typing
		// and pressing Enter, which commits the name.
		SwingUtilities.invokeAndWait(() -> {
			field.setText(newName);
			field.postActionEvent();
		});
		Gui.idle();
	}

	/** Doppelklick bearbeitet die Klasse in der Zelle, Ziehen speichert die Position, auch von zwei Klassen */
	@Test
	public void editAndMoveClass() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		rename("Linie", "Strecke");
		assertNotNull(p.xml("Strecke"));
		JCheckBox abs = Gui.all(edit("Strecke"), JCheckBox.class).get(0);
		Gui.click(abs);
		assertEquals("true", p.xml("Strecke").getChildText("abstract"));
		// Table 1 holds the operations. Column 1 of row 0 is the first operation's name and must
		// reach oName of the first op child.
		JTable ops = Gui.all(edit("Strecke"), JTable.class).get(1);
		SwingUtilities.invokeAndWait(() -> ops.setValueAt("zeichne()", 0, 1));
		Gui.idle();
		assertEquals("zeichne()", p.xml("Strecke").getChild("op").getChildText("oName"));
		double x = Double.parseDouble(p.xml("Text").getChildText("x"));
		// A drag by 60 pixels must move x by about 60, within a tolerance of 15.
		p.mouse("Text", 60, 40);
		assertEquals(x + 60, Double.parseDouble(p.xml("Text").getChildText("x")), 15);
		// Zwei Klassen zugleich
		double r = Double.parseDouble(p.xml("Rechteck").getChildText("x"));
		// Cells 2 and 3 are selected together, and the assertions expect them to be Text and
		// Rechteck. The drag on Text must move both: Text to x plus 120 in total, and Rechteck by
		// 60.
		SwingUtilities.invokeAndWait(() -> p.ex().getGraph().setSelectionCells(new Object[] { p.ex().getCells()[2], p.ex().getCells()[3] }));
		p.mouse("Text", 60, 40);
		assertEquals(x + 120, Double.parseDouble(p.xml("Text").getChildText("x")), 15);
		assertEquals(r + 60, Double.parseDouble(p.xml("Rechteck").getChildText("x")), 15);
	}

	/** Eine offene Bearbeitung der Tabelle bleibt bei ihrer Klasse, wenn eine andere bearbeitet wird */
	@Test
	public void openTableEditStaysWithItsClass() throws Exception {
		p = new Puzzle(Exercise.PROXY);
		JTable ops = Gui.all(edit("Geldbetrag"), JTable.class).get(1);
		SwingUtilities.invokeAndWait(() -> {
			// Starts an edit in Geldbetrag's operation table and types without committing, then
			// switches the editor to Geld.
			ops.editCellAt(0, 1);
			((JTextField) ops.getEditorComponent()).setText("zahle()");
		});
		edit("Geld");
		// Enter in der Tabelle beendet eine noch offene Bearbeitung
		SwingUtilities.invokeAndWait(() -> {
			if (ops.isEditing()) {
				ops.getCellEditor().stopCellEditing();
			}
		});
		Gui.idle();
		// The pending text must land in Geldbetrag's ClassWrapper, while Geld keeps bezahle().
		assertEquals("bezahle()", p.xml("Geld").getChild("op").getChildText("oName"));
		for (Object c : p.ex().getGraph().getRoots()) {
			if (c.toString().equals("Geldbetrag")) {
				assertEquals("zahle()", ((ClassWrapper) p.ex().getGraph().getModel().getValue(c)).opData[0][1]);
			}
		}
	}

	/** Neue Klasse: doppelte oder kleingeschriebene Namen geben den Hilfetext, Abbrechen den Starttext */
	@Test
	public void newClassDialog() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		// After Logo exists, LOGO is refused with the help text although it differs only in case.
		// newClass(null) cancels and restores the start text. The lowercase kreis and the empty
		// name are refused too, and the class count stays as after Logo.
		p.newClass("Logo");
		assertNotNull(p.xml("Logo"));
		int n = p.ex().getClassList().size();
		p.newClass("LOGO");
		assertTrue(p.help().startsWith("Klassennamen duerfen"));
		p.newClass(null);
		assertEquals(Puzzle.TEXT.getSTART(), p.help());
		p.newClass("kreis");
		assertTrue(p.help().startsWith("Klassennamen duerfen"));
		p.newClass(null);
		p.newClass("");
		assertTrue(p.help().startsWith("Klassennamen duerfen"));
		assertEquals(n, p.ex().getClassList().size());
	}

	/** In der Zelle wird ein doppelter oder leerer Name abgelehnt, die Beziehungen behalten den alten */
	@Test
	public void editRefusesDuplicateName() throws Exception {
		p = new Puzzle(Exercise.FACADE);
		// Renaming to the existing Gaertner keeps Kueche and the ref of Vertreter to it; the empty
		// name is refused the same way.
		rename("Kueche", "Gaertner");
		assertNotNull(p.xml("Kueche"));
		assertTrue(p.help().startsWith("Klassennamen duerfen"));
		assertEquals("Kueche", p.xml("Vertreter").getChildText("ref"));
		rename("Kueche", "");
		assertNotNull(p.xml("Kueche"));
	}

	/** Ein loses Ende einer Kante nimmt nur ihr die Beziehung, die anderen bleiben */
	@Test
	public void looseEdgeKeepsOtherRelations() throws Exception {
		p = new Puzzle(Exercise.FACADE);
		SwingUtilities.invokeAndWait(() -> {
			// Detaches the source end of cell 6 through the model, as dragging the end loose
			// would. The assertions expect cell 6 to be Vertreter's reference, while Besucher's
			// ref to Gaertner must stay.
			org.jgraph.graph.ConnectionSet cs = new org.jgraph.graph.ConnectionSet();
			cs.disconnect(p.ex().getCells()[6], true);
			p.ex().getGraph().getModel().edit(null, cs, null, null);
		});
		assertNull(p.xml("Vertreter").getChild("ref"));
		assertEquals("Gaertner", p.xml("Besucher").getChildText("ref"));
	}

	/** Oeffnet den Rahmen des Werkzeugs, waehlt erste und zweite Klasse bzw. Name und Typ und drueckt OK */
	private void insert(String tool, String first, String second, String name, String type) throws Exception {
		// The tool button is disabled while its frame is open and must be enabled again after OK.
		Gui.click(p.tool(tool));
		assertFalse(p.tool(tool).isEnabled());
		InsertFrame f = Gui.window(InsertFrame.class);
		List<JComboBox> boxes = Gui.all(f, JComboBox.class);
		List<JTextField> fields = Gui.all(f, JTextField.class);
		AbstractButton ok = Gui.button(f, Puzzle.TEXT.getOkButton());
		SwingUtilities.invokeAndWait(() -> {
			// With name null both combo boxes take classes. The same class in both must leave OK
			// off, except for an association, which may link a class to itself. Otherwise the
			// first box takes the target class and each text field gets a key release so that the
			// frame checks its input again; OK stays off until the type is filled.
			if (name == null) {
				boxes.get(0).setSelectedItem(first);
				boxes.get(1).setSelectedItem(first);
				assertFalse(ok.isEnabled() && !tool.equals(Puzzle.TEXT.getTT_NEW_ASSOCIATION()));
				boxes.get(1).setSelectedItem(second);
			} else {
				boxes.get(0).setSelectedItem(second);
				fields.get(0).setText(name);
				fields.get(0).dispatchEvent(new KeyEvent(fields.get(0), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
				assertFalse(ok.isEnabled());
				fields.get(1).setText(type);
				fields.get(1).dispatchEvent(new KeyEvent(fields.get(1), KeyEvent.KEY_RELEASED, 0, 0, KeyEvent.VK_A, 'a'));
			}
		});
		Gui.click(ok);
		assertFalse(f.isShowing());
		assertTrue(p.tool(tool).isEnabled());
	}

	/** Vererbung, Assoziation, Aggregation, Komposition, Attribut und Operation ueber den InsertFrame */
	@Test
	public void insertFrames() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		insert(Puzzle.TEXT.getTT_NEW_INHERITANCE(), "Grafik", "Linie", null, null);
		insert(Puzzle.TEXT.getTT_NEW_ASSOCIATION(), "Text", "Rechteck", null, null);
		insert(Puzzle.TEXT.getTT_NEW_AGGREGATION(), "Rechteck", "Grafik", null, null);
		insert(Puzzle.TEXT.getTT_NEW_COMPOSITION(), "Text", "Grafik", null, null);
		insert(Puzzle.TEXT.getTT_NEW_ATTRIBUTE(), null, "Linie", "farbe", "int");
		insert(Puzzle.TEXT.getTT_NEW_OPERATION(), null, "Linie", "zeichne()", "void");
		assertEquals("Grafik", p.xml("Linie").getChildText("ver"));
		assertEquals("Text", p.xml("Rechteck").getChildText("ref"));
		assertEquals("Rechteck", p.xml("Grafik").getChildText("agg"));
		assertEquals("Text", p.xml("Grafik").getChildText("kom"));
		assertEquals("farbe", p.xml("Linie").getChild("att").getChildText("aName"));
		assertEquals("void", p.xml("Linie").getChild("op").getChildText("oDatentyp"));
		// Four classes plus four relation edges; attributes and operations add no roots.
		assertEquals(4 + 4, p.ex().getGraph().getRoots().length);
	}

	/** Loeschen von Assoziation, Komposition, Klasse samt ihren Beziehungen (die anderen behalten ihre Lage), Attribut und Operation */
	@Test
	public void deleteFrame() throws Exception {
		p = new Puzzle(Exercise.FACADE);
		// Deleting Gaertner also removes Besucher's ref to it, while Personalrat keeps its x of
		// 540.0.
		delete(null, "Vertreter zu Kueche");
		assertNull(p.xml("Vertreter").getChild("ref"));
		delete(null, "Gaertner");
		assertNull(p.xml("Gaertner"));
		assertEquals("540.0", p.xml("Personalrat").getChildText("x"));
		assertNull(p.xml("Besucher").getChild("ref"));
		p = new Puzzle(Exercise.PROXY);
		// Geld ist Teil des Namens Geldbetrag: seine gleichnamigen Teile bleiben
		insert(Puzzle.TEXT.getTT_NEW_ATTRIBUTE(), null, "Geld", "betrag", "int");
		delete(Puzzle.TEXT.getDELETE_ATTRIBUTE(), "betrag von Geldbetrag");
		assertNull(p.xml("Geldbetrag").getChild("att"));
		assertNotNull(p.xml("Geld").getChild("att"));
		delete(Puzzle.TEXT.getDELETE_OPERATION(), "bezahle() von Geldbetrag");
		assertNull(p.xml("Geldbetrag").getChild("op"));
		assertNotNull(p.xml("Geld").getChild("op"));
		// ebenso Komposition und Assoziation beider Klassen zum selben Ziel
		p.newClass("Kunde");
		for (String tool : new String[] { Puzzle.TEXT.getTT_NEW_COMPOSITION(), Puzzle.TEXT.getTT_NEW_ASSOCIATION() }) {
			insert(tool, "Kunde", "Geld", null, null);
			insert(tool, "Kunde", "Geldbetrag", null, null);
		}
		delete(Puzzle.TEXT.getDELETE_COMPOSITION(), "Geldbetrag zu Kunde");
		delete(null, "Geldbetrag zu Kunde");
		assertNull(p.xml("Geldbetrag").getChild("kom"));
		assertNull(p.xml("Geldbetrag").getChild("ref"));
		assertEquals("Kunde", p.xml("Geld").getChildText("kom"));
		assertEquals("Kunde", p.xml("Geld").getChildText("ref"));
		// eine doppelte Assoziation geht mit ihrer Zielklasse
		insert(Puzzle.TEXT.getTT_NEW_ASSOCIATION(), "Kunde", "Geld", null, null);
		delete(null, "Kunde");
		assertNull(p.xml("Geld").getChild("ref"));
		assertNull(p.xml("Geld").getChild("kom"));
	}

	private void delete(String kind, String item) throws Exception {
		Gui.click(p.tool(Puzzle.TEXT.getTT_DELETE()));
		DeleteFrame f = Gui.window(DeleteFrame.class);
		// Without a kind, an item containing " zu " picks the association choice and any other
		// item picks the class choice.
		Gui.click(Gui.button(f, kind != null ? kind : item.contains(" zu ") ? Puzzle.TEXT.getDELETE_ASSOCIATION() : Puzzle.TEXT.getDELETE_CLASS()));
		SwingUtilities.invokeAndWait(() -> Gui.all(f, JComboBox.class).get(0).setSelectedItem(item));
		Gui.click(Gui.button(f, Puzzle.TEXT.getOkButton()));
		assertTrue(p.tool(Puzzle.TEXT.getTT_DELETE()).isEnabled());
	}

	/** Wartet auf den Dateiwaehler und waehlt die Datei */
	private void choose(File file) throws Exception {
		JFileChooser c = Gui.all(Gui.window(JDialog.class), JFileChooser.class).get(0);
		// A preselected file, if any, must lie in an existing directory.
		assertTrue(c.getSelectedFile() == null || c.getSelectedFile().getAbsoluteFile().getParentFile().isDirectory());
		SwingUtilities.invokeAndWait(() -> {
			c.setSelectedFile(file);
			c.approveSelection();
		});
	}

	/** Speichern schreibt die Sicherung und eine Kopie, Laden ersetzt das Diagramm */
	@Test
	public void saveAndLoad() throws Exception {
		p = new Puzzle(Exercise.PROXY);
		p.newClass("Gutschein");
		File copy = new File("kopie.xml").getAbsoluteFile();
		copy.delete();
		Gui.click(p.tool(Puzzle.TEXT.getTT_SAVE()));
		choose(copy);
		Gui.waitUntil(() -> copy.exists());
		// Besides the chosen copy, saving also writes the backup
		// valviDex/umlData/dataProxySave.xml.
		assertTrue(new String(Files.readAllBytes(Paths.get("valviDex/umlData/dataProxySave.xml")), "UTF-8").contains("Gutschein"));
		p.close();
		p = new Puzzle(Exercise.PROXY);
		assertNull(p.xml("Gutschein"));
		Gui.click(p.tool(Puzzle.TEXT.getTT_LOAD()));
		choose(copy);
		Gui.waitUntil(() -> p.xml("Gutschein") != null);
		assertEquals(3, p.ex().getGraph().getRoots().length - 1);
	}

	/** Eine Datei mit anderer Wurzel gibt die Fehlermeldung und laesst das Ausgangsdiagramm */
	@Test
	public void loadWrongRoot() throws Exception {
		p = new Puzzle(Exercise.ITERATOR);
		File wrong = new File("falsch.xml").getAbsoluteFile();
		// A file whose root element is text instead of the saved diagram's root.
		Files.write(wrong.toPath(), "<text><umlclass><name>X</name></umlclass></text>".getBytes());
		Gui.click(p.tool(Puzzle.TEXT.getTT_LOAD()));
		choose(wrong);
		JOptionPane error = Puzzle.pane();
		assertEquals(Puzzle.TEXT.getERROR_XML(), error.getMessage());
		// Setting the value closes the error pane as an OK click would. The starting diagram must
		// remain without X, and a new class can still be added after it.
		SwingUtilities.invokeAndWait(() -> error.setValue(JOptionPane.OK_OPTION));
		Gui.waitUntil(() -> p.xml("AbstrakteListe") != null && p.xml("X") == null);
		p.newClass("Liste");
		assertNotNull(p.xml("Liste"));
	}

	/** Rueckgaengig und Wiederholen, an beiden Enden mit Warnung */
	@Test
	public void undoRedo() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		p.newClass("Logo");
		// The first undo removes Logo. The next click in warning finds no more steps and opens the
		// warning frame.
		Gui.click(p.tool(Puzzle.TEXT.getTT_UNDO()));
		assertNull(p.xml("Logo"));
		warning(Puzzle.TEXT.getTT_UNDO(), Puzzle.TEXT.getWARNING_UNDO());
		Gui.click(p.tool(Puzzle.TEXT.getTT_REDO()));
		assertNotNull(p.xml("Logo"));
		warning(Puzzle.TEXT.getTT_REDO(), Puzzle.TEXT.getWARNING_REDO());
	}

	/**
	 * Clicks the tool at the end of the history and checks the InfoFrame label. The tool stays
	 * disabled until the frame's OK.
	 */
	private void warning(String tool, String text) throws Exception {
		Gui.click(p.tool(tool));
		InfoFrame f = Gui.window(InfoFrame.class);
		assertEquals(text, Gui.all(f, JLabel.class).get(0).getText());
		assertFalse(p.tool(tool).isEnabled());
		Gui.click(Gui.button(f, Puzzle.TEXT.getOkButton()));
		assertTrue(p.tool(tool).isEnabled());
	}

	/** Neu beginnen laedt das Ausgangsdiagramm */
	@Test
	public void startNew() throws Exception {
		p = new Puzzle(Exercise.COMPOSITE);
		p.newClass("Logo");
		Gui.click(p.tool(Puzzle.TEXT.getTT_START_NEW()));
		assertNull(p.xml("Logo"));
		// Four roots are the classes of the starting composite diagram.
		assertEquals(4, p.ex().getGraph().getRoots().length);
	}

	/** Auswerten zeigt den Text von evaluateExercises im InfoFrame, ein langer ganz bis zur letzten Zeile; eine neu angelegte Klasse ist nicht abstrakt */
	@Test
	public void evaluate() throws Exception {
		p = new Puzzle(Exercise.MKA);
		Gui.click(p.tool(Puzzle.TEXT.getTT_EVAL()));
		InfoFrame f = Gui.window(InfoFrame.class);
		// The untouched MKA diagram evaluates to TASK_01_MKA.
		assertEquals(Puzzle.TEXT.getTASK_01_MKA(), Gui.all(f, JTextArea.class).get(0).getText());
		assertFalse(p.tool(Puzzle.TEXT.getTT_EVAL()).isEnabled());
		Gui.click(Gui.button(f, Puzzle.TEXT.getOkButton()));
		assertTrue(p.tool(Puzzle.TEXT.getTT_EVAL()).isEnabled());
		// Bahn geloescht und als neue Klasse angelegt, noch nicht bearbeitet
		p = new Puzzle(Exercise.TEMPLATEMETHOD);
		delete(null, "Bahn");
		p.newClass("Bahn");
		// A newly created Bahn is not abstract, so the hint starts with the text about Bahn being
		// only a general template.
		assertTrue(p.ex().evaluateExercises().startsWith("Da die Klasse Bahn nur ein allgemeine Vorlage"));
		p = new Puzzle(Exercise.TEMPLATEMETHOD);
		insert(Puzzle.TEXT.getTT_NEW_OPERATION(), null, "Bahn", "baueBahn()", "void");
		p.newClass("Fichtenflitzer");
		Gui.click(p.tool(Puzzle.TEXT.getTT_EVAL()));
		JTextArea area = Gui.all(Gui.window(InfoFrame.class), JTextArea.class).get(0);
		// The whole hint must be visible: the bottom of the view rectangle at the last text
		// position may not lie below the area's height.
		assertTrue(area.modelToView2D(area.getText().length()).getMaxY() <= area.getHeight());
	}
}
