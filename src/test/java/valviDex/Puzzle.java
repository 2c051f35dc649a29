/*
 * Test helper that opens an exercise window on the Swing thread and drives it from the test
 * thread: it finds toolbar buttons by tooltip, reads the exercise's class XML and help text,
 * answers the new-class name dialog, and drags or double-clicks diagram classes with a real mouse
 * through Robot. The constructor sets frame, main and draw, which every other call uses; close
 * disposes the frame.
 */
package valviDex;

import java.awt.Point;
import java.awt.Robot;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.Rectangle2D;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.jgraph.JGraph;
import org.jgraph.graph.GraphConstants;

import emi.Gui;
import valviDex.config.Text;
import valviDex.exercise.Exercise;

/**
 * Hilfen der valviDex-Tests: oeffnet eine Aufgabe wie emi.PatternOverview, sucht Knoepfe ueber
 * ihren Tooltip und bedient Klassen im Diagramm mit der Maus.
 */
public class Puzzle {

	public static final Text TEXT = new Text();
	public MainPanel main;
	public DrawPanel draw;
	public JFrame frame;

	/** Oeffnet die Aufgabe in einem Fenster */
	public Puzzle(int task) throws Exception {
		// invokeAndWait returns only after the frame is built, so main is set when the next line
		// searches it.
		SwingUtilities.invokeAndWait(() -> {
			frame = new JFrame();
			main = new MainPanel(task);
			frame.add(main);
			frame.pack();
			frame.setVisible(true);
		});
		// Waiting until the panel shows keeps screen-position lookups from running before layout.
		draw = Gui.all(main, DrawPanel.class).get(0);
		Gui.waitUntil(() -> draw.isShowing());
	}

	public Exercise ex() {
		return draw.returnExercise();
	}

	/** Die Klasse des Diagramms im XML */
	public Element xml(String name) {
		for (Object o : ex().getClassList()) {
			if (((Element) o).getChildText("name").equals(name)) {
				return (Element) o;
			}
		}
		// null means no class in the list has a matching name child.
		return null;
	}

	/** Der Knopf der Werkzeugleiste mit dem Tooltip */
	public AbstractButton tool(String tooltip) {
		for (AbstractButton b : Gui.all(main, AbstractButton.class)) {
			if (tooltip.equals(b.getToolTipText())) {
				return b;
			}
		}
		// A missing button fails the test with the tooltip as message.
		throw new AssertionError(tooltip);
	}

	/** Text der Hilfe */
	public String help() {
		return draw.getButton().getHelpPanel().getHelp().getText();
	}

	/** Neue Klasse: Namensdialog mit name beantworten, null bricht ab */
	public void newClass(String name) throws Exception {
		AbstractButton b = tool(TEXT.getTT_NEW_CLASS());
		// invokeLater keeps this thread free while the click opens the name dialog, which pane()
		// then finds and answers.
		SwingUtilities.invokeLater(() -> b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false)));
		JOptionPane pane = pane();
		SwingUtilities.invokeAndWait(() -> {
			if (name == null) {
				// Setting the value closes the option pane's dialog.
				pane.setValue(JOptionPane.CANCEL_OPTION);
			} else {
				pane.setInputValue(name);
				pane.setValue(JOptionPane.OK_OPTION);
			}
		});
		Gui.waitUntil(() -> !pane.isShowing());
		// The pause and idle wait give the new class time to appear before the caller checks it.
		Thread.sleep(200);
		Gui.idle();
	}

	/** Wartet auf einen Dialog von JOptionPane */
	public static JOptionPane pane() throws Exception {
		JOptionPane[] found = new JOptionPane[1];
		Gui.waitUntil(() -> {
			for (java.awt.Window w : java.awt.Window.getWindows()) {
				// If several such dialogs show, the last one scanned wins.
				if (w.isShowing() && w instanceof javax.swing.JDialog && !Gui.all((javax.swing.JDialog) w, JOptionPane.class).isEmpty()) {
					found[0] = Gui.all((javax.swing.JDialog) w, JOptionPane.class).get(0);
				}
			}
			return found[0] != null;
		});
		return found[0];
	}

	/** Bildschirmmitte der Klasse */
	public Point center(String name) throws Exception {
		Point[] p = new Point[1];
		SwingUtilities.invokeAndWait(() -> {
			JGraph g = ex().getGraph();
			for (Object c : g.getRoots()) {
				if (c.toString().equals(name)) {
					Rectangle2D r = GraphConstants.getBounds(((org.jgraph.graph.DefaultGraphCell) c).getAttributes());
					// Horizontally centered but only 8 pixels below the top edge; bounds x=100,
					// y=50, width 80 give (140, 58) before conversion to screen coordinates. Stays
					// null if no root's text matches.
					p[0] = new Point((int) r.getCenterX(), (int) r.getY() + 8);
					SwingUtilities.convertPointToScreen(p[0], g);
				}
			}
		});
		return p[0];
	}

	/** Zieht die Klasse um dx, dy bzw. doppelklickt sie (dx = dy = 0) */
	public void mouse(String name, int dx, int dy) throws Exception {
		Point p = center(name);
		Thread.sleep(800);
		Robot r = new Robot();
		r.setAutoDelay(60);
		r.mouseMove(p.x, p.y);
		r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		if (dx == 0 && dy == 0) {
			// With zero offset this gives two clicks at one spot, a double click.
			r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
			r.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		} else {
			for (int i = 1; i <= 5; i++) {
				// Five steps; dx = 100 moves through +20, +40 … +100, integer division dropping
				// remainders.
				r.mouseMove(p.x + dx * i / 5, p.y + dy * i / 5);
			}
		}
		r.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		r.waitForIdle();
		Gui.idle();
	}

	public void close() throws Exception {
		SwingUtilities.invokeAndWait(() -> frame.dispose());
	}
}
