package emi;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.SwingUtilities;

/**
 * Hilfen der Tests: startet das Programm wie main, sucht Fenster und Komponenten und klickt im
 * Event-Thread. Ausnahmen im Event-Thread werden in errors gesammelt.
 */
public class Gui {

	public static final List<Throwable> errors = new ArrayList<Throwable>();

	/** Text aus dialog_text der inhalt.xml */
	public static String text(String key) {
		return new Xml2Tree().makeDoc("data/config/inhalt.xml").getRootElement().getChild("dialog_text")
				.getChildText(key);
	}

	/** Startet Start.main wie ein Benutzer und schliesst den Startdialog mit Abbrechen */
	public static Start start() throws Exception {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> errors.add(e));
		final Start old = Start.getMainFrame();
		new Thread(() -> Start.main(new String[0])).start();
		StartDialog dialog = window(StartDialog.class);
		click(button(dialog, text("cancel2")));
		waitUntil(() -> Start.getMainFrame() != null && Start.getMainFrame() != old && Start.getMainFrame().isShowing());
		return Start.getMainFrame();
	}

	/** Wartet auf ein sichtbares Fenster der Klasse */
	public static <T extends Window> T window(Class<T> type) throws Exception {
		final List<T> found = new ArrayList<T>();
		waitUntil(() -> {
			for (Window w : Window.getWindows()) {
				if (type.isInstance(w) && w.isShowing()) {
					found.add(type.cast(w));
					return true;
				}
			}
			return false;
		});
		return found.get(0);
	}

	/** Alle Komponenten der Klasse in c, auch verschachtelte */
	public static <T extends Component> List<T> all(Container c, Class<T> type) {
		List<T> result = new ArrayList<T>();
		for (Component child : c.getComponents()) {
			if (type.isInstance(child)) {
				result.add(type.cast(child));
			}
			if (child instanceof Container) {
				result.addAll(all((Container) child, type));
			}
		}
		return result;
	}

	/** Der Knopf mit dem Text */
	public static AbstractButton button(Container c, String text) {
		for (AbstractButton b : all(c, AbstractButton.class)) {
			if (text.equals(b.getText())) {
				return b;
			}
		}
		throw new AssertionError("kein Knopf " + text);
	}

	/** Klickt spaeter im Event-Thread, so blockiert ein modaler Dialog den Test nicht */
	public static void click(AbstractButton b) throws Exception {
		SwingUtilities.invokeLater(() -> b.doClick());
		idle();
	}

	/** Wartet, bis der Event-Thread alles Anstehende erledigt hat */
	public static void idle() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
		});
	}

	/** Wartet hoechstens 20 Sekunden auf die Bedingung */
	public static void waitUntil(BooleanSupplier condition) throws Exception {
		for (int i = 0; i < 200; i++) {
			final boolean[] ok = new boolean[1];
			SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
			if (ok[0]) {
				return;
			}
			Thread.sleep(100);
		}
		throw new AssertionError("Zeitueberschreitung");
	}

	/** Ersetzt in der Kopie von config.xml das erste from durch to (zurueck mit config(to, from)) */
	public static void config(String from, String to) throws Exception {
		Path p = Paths.get("data/config/config.xml");
		String s = new String(Files.readAllBytes(p), "UTF-8");
		int i = s.indexOf(from);
		Files.write(p, (s.substring(0, i) + to + s.substring(i + from.length())).getBytes("UTF-8"));
	}
}
