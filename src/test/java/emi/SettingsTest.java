/*
 * Tests the password-protected settings tab (index 4) of the Infocenter. Each test starts the
 * frame, opens the Infocenter through marker 10 and usually logs in through AccessCheck. It then
 * checks both the Swing state and what was written to data/config/config.xml. The file's bytes are
 * read before each test and written back after it, so saving, changing the password or replacing
 * the file by a directory cannot leak into the next test. The helpers select, login, box and
 * change each wrap one user step and are combined in that order.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPasswordField;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.jdom.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Passwortgeschuetzte Einstellungen des Infocenters (Reiter 4).
 */
public class SettingsTest {

	/**
	 * A relative path, resolved against the working directory of the test run.
	 */
	static final Path CONFIG = Paths.get("data/config/config.xml");

	byte[] config;
	Start frame;
	Infocenter info;

	@Before
	public void open() throws Exception {
		// The snapshot is taken before the frame starts, so close restores exactly the file the
		// test began with.
		config = Files.readAllBytes(CONFIG);
		Gui.errors.clear();
		frame = Gui.start();
		info = frame.getInfo();
		// Marker index 10 is the one that opens the Infocenter.
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(10));
	}

	@After
	public void close() throws Exception {
		// Offen gebliebene Dialoge schliessen, config.xml der Kopie zuruecksetzen
		SwingUtilities.invokeLater(() -> {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					w.setVisible(false);
				}
			}
		});
		// The file is written back before the error assertion, so a test that recorded errors
		// still leaves config.xml restored.
		Gui.idle();
		Files.write(CONFIG, config);
		assertTrue(Gui.errors.toString(), Gui.errors.isEmpty());
	}

	/** Die Datei config.xml, wie sie jetzt auf der Platte steht */
	static Element saved() {
		// Parses the file anew on each call, so assertions see what the code under test wrote to
		// disk, not the frame's in-memory tree.
		return new Xml2Tree().makeDoc(CONFIG.toString()).getRootElement();
	}

	/**
	 * Returns the key child text of the p_config entry whose name equals pattern, and fails with
	 * the pattern as message if there is none. For example, saved("proxy", "state") reads "active"
	 * before the proxy name box is clicked and accepted, and "not_active" after.
	 */
	static String saved(String pattern, String key) {
		for (Object c : saved().getChildren("p_config")) {
			if (((Element) c).getChildText("name").equals(pattern)) {
				return ((Element) c).getChildText(key);
			}
		}
		throw new AssertionError(pattern);
	}

	void select(int tab) throws Exception {
		JTabbedPane tabs = InfocenterTest.tabs(frame);
		// The selection is posted to the event thread like a user's click, so listeners react as
		// they would in use: tab 4 brings up AccessCheck, and leaving changed settings brings up
		// SaveConfigDialog.
		SwingUtilities.invokeLater(() -> tabs.setSelectedIndex(tab));
		Gui.idle();
	}

	static void type(Window w, String... texts) throws Exception {
		List<JPasswordField> fields = Gui.all(w, JPasswordField.class);
		// Field i gets texts[i] in the order Gui.all finds the fields; change depends on that
		// order being old, new, repeat. More texts than fields throw IndexOutOfBoundsException.
		SwingUtilities.invokeAndWait(() -> {
			for (int i = 0; i < texts.length; i++) {
				fields.get(i).setText(texts[i]);
			}
		});
	}

	/**
	 * True when no password field of the window holds a character, which is also true for a window
	 * without such fields. The tests use it to see that a rejected entry cleared the fields.
	 */
	static boolean empty(Window w) {
		for (JPasswordField f : Gui.all(w, JPasswordField.class)) {
			if (f.getPassword().length > 0) {
				return false;
			}
		}
		return true;
	}

	/** Waehlt den Einstellungsreiter und gibt das Passwort ein; liefert den Passwortdialog */
	AccessCheck login(String password) throws Exception {
		select(4);
		AccessCheck check = Gui.window(AccessCheck.class);
		type(check, password);
		Gui.click(Gui.button(check, Gui.text("ok")));
		return check;
	}

	/** Klickt den Kasten label im PatternConfig des Musters */
	void box(String pattern, String label) throws Exception {
		// getPatternIndex gives the pattern's position, which is used as the index among the
		// PatternConfig panels. The box is then found by the text that the pattern's element holds
		// under label, such as its name or code_tab.
		int n = ((Integer) frame.getPatternIndex().get(pattern)).intValue();
		PatternConfig config = Gui.all(info.getSets(), PatternConfig.class).get(n);
		Gui.click(Gui.button(config, frame.getPatternElement(pattern).getChildText(label)));
	}

	/** Aendert das Passwort im Dialog der Einstellungen; liefert den Dialog */
	ChangePassword change(String old, String new1, String new2) throws Exception {
		Gui.click(Gui.button(info.getSets(), Gui.text("pattern_config_pw_button")));
		ChangePassword dialog = Gui.window(ChangePassword.class);
		type(dialog, old, new1, new2);
		Gui.click(Gui.button(dialog, Gui.text("change_pw_button_text")));
		return dialog;
	}

	void parkButton() throws Exception {
		// The first button in the Infocenter's header label, which is its park button.
		Gui.click(Gui.all(Gui.all(info, OverviewLabel.class).get(0), JButton.class).get(0));
	}

	@Test
	public void wrongPasswordClearsFieldAndOpensNothing() throws Exception {
		// A rejected password leaves the dialog open with a cleared field and configState false.
		// Cancelling then returns to tab 0 without the settings.
		AccessCheck check = login("falsch");
		assertTrue(check.isShowing());
		assertFalse(info.getSets().isShowing());
		assertTrue(empty(check));
		assertFalse(info.configState);
		Gui.click(Gui.button(check, Gui.text("cancel")));
		assertFalse(check.isShowing());
		assertFalse(info.getSets().isVisible());
		assertEquals(0, InfocenterTest.tabs(frame).getSelectedIndex());
	}

	@Test
	public void closingPasswordDialogGoesBackToFirstTab() throws Exception {
		select(4);
		AccessCheck check = Gui.window(AccessCheck.class);
		// The close is sent as a WINDOW_CLOSING event, the path of the title bar button, and must
		// end like cancel on tab 0.
		SwingUtilities.invokeLater(() -> check.dispatchEvent(new WindowEvent(check, WindowEvent.WINDOW_CLOSING)));
		Gui.idle();
		assertFalse(check.isShowing());
		assertFalse(info.getSets().isVisible());
		assertEquals(0, InfocenterTest.tabs(frame).getSelectedIndex());
	}

	@Test
	public void rightPasswordShowsOnePatternConfigPerPatternAndAudioBox() throws Exception {
		AccessCheck check = login("emi");
		assertFalse(check.isShowing());
		assertTrue(info.getSets().isShowing());
		// One PatternConfig panel is expected for each entry of getP_config.
		assertEquals(frame.getP_config().size(), Gui.all(info.getSets(), PatternConfig.class).size());
		// Der Tonkasten schreibt sofort und gilt fuer den naechsten Filmstart
		Gui.click(Gui.button(info.getSets(), Gui.text("audio")));
		assertEquals("true", saved().getChild("settings").getChildText("sound_state"));
		assertTrue(frame.getSoundState());
	}

	@Test
	public void acceptWritesConfigAndRebuildsMap() throws Exception {
		login("emi");
		// The proxy name box makes proxy not_active, and the facade code_tab box sets its javacode
		// to false. After accept the map is rebuilt, so marker 0 opens nothing and the facade
		// overview lacks the code tab but keeps the summary.
		box("proxy", "name");
		box("facade", "code_tab");
		Gui.click(Gui.button(info.getSets(), Gui.text("pattern_config_button")));
		assertEquals("not_active", saved("proxy", "state"));
		assertEquals("false", saved("facade", "javacode"));
		parkButton();
		List<JButton> markers = Gui.all(frame.getMyInterfacePanel(), JButton.class);
		Gui.click(markers.get(0));
		assertTrue(frame.getMyInterfacePanel().isShowing());
		Gui.click(markers.get(1));
		PatternOverview facade = frame.getOverviewList()[1];
		assertTrue(facade.isShowing());
		JTabbedPane tabs = Gui.all(facade, JTabbedPane.class).get(0);
		assertEquals(-1, tabs.indexOfTab(frame.getPatternElement("facade").getChildText("code_tab")));
		assertTrue(tabs.indexOfTab(frame.getPatternElement("facade").getChildText("summary_tab")) >= 0);
	}

	@Test
	public void failedWriteAndReadOfConfigArePrinted() throws Exception {
		login("emi");
		// config.xml als Verzeichnis: Schreiben und Lesen schlagen fehl
		Files.delete(CONFIG);
		Files.createDirectory(CONFIG);
		// The failures are only printed, so System.out is captured. The finally block restores the
		// stream and removes the directory so that close can write the file back.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			Gui.click(Gui.button(info.getSets(), Gui.text("audio")));
			// Reading a directory makes makeDoc return null.
			assertNull(new Xml2Tree().makeDoc(CONFIG.toString()));
		} finally {
			System.setOut(out);
			Files.delete(CONFIG);
		}
		assertTrue(printed.toString(), printed.toString().contains("Schreiben von config.xml"));
		assertTrue(printed.toString(), printed.toString().contains("Lesen von data/config/config.xml"));
	}

	@Test
	public void changedPasswordIsWrittenAndOpensSettings() throws Exception {
		login("emi");
		ChangePassword dialog = change("emi", "neu", "neu");
		assertFalse(dialog.isShowing());
		// Compared against the dialog's own createCrypt of "neu" instead of a fixed string.
		assertEquals(dialog.createCrypt("neu"), saved().getChild("settings").getChildText("pass_value"));
		// Leaving tab 4 first, so that selecting it again asks for the password.
		select(0);
		login("neu");
		assertTrue(info.configState);
		assertTrue(info.getSets().isShowing());
	}

	@Test
	public void wrongOldOrDifferentNewPasswordsWriteNothing() throws Exception {
		login("emi");
		// A wrong old password, and then two different new ones, each keep the dialog open with
		// cleared fields. The file must stay byte for byte as read in open.
		ChangePassword dialog = change("falsch", "neu", "neu");
		assertTrue(dialog.isShowing());
		assertTrue(empty(dialog));
		type(dialog, "emi", "neu", "anders");
		Gui.click(Gui.button(dialog, Gui.text("change_pw_button_text")));
		assertTrue(dialog.isShowing());
		assertTrue(empty(dialog));
		assertEquals(new String(config, "UTF-8"), new String(Files.readAllBytes(CONFIG), "UTF-8"));
	}

	@Test
	public void leavingChangedSettingsAndSavingWritesConfig() throws Exception {
		login("emi");
		box("proxy", "name");
		select(2);
		// Leaving changed settings for tab 2 brings up SaveConfigDialog. ok2 writes the change,
		// keeps tab 2 selected and hides the settings.
		SaveConfigDialog dialog = Gui.window(SaveConfigDialog.class);
		Gui.click(Gui.button(dialog, Gui.text("ok2")));
		assertFalse(dialog.isShowing());
		assertEquals("not_active", saved("proxy", "state"));
		assertEquals(2, InfocenterTest.tabs(frame).getSelectedIndex());
		assertFalse(info.getSets().isVisible());
	}

	@Test
	public void parkButtonWithChangedSettingsAndCancelDropsChanges() throws Exception {
		login("emi");
		box("proxy", "name");
		parkButton();
		SaveConfigDialog dialog = Gui.window(SaveConfigDialog.class);
		// cancel2 drops the change, so the file keeps proxy active.
		Gui.click(Gui.button(dialog, Gui.text("cancel2")));
		assertTrue(frame.getMyInterfacePanel().isShowing());
		assertEquals("active", saved("proxy", "state"));
		// restoreSets: die Kaesten zeigen wieder den gespeicherten Stand
		PatternConfig proxy = Gui.all(info.getSets(), PatternConfig.class).get(0);
		assertTrue(Gui.button(proxy, frame.getPatternElement("proxy").getChildText("name")).isSelected());
	}

	@Test
	public void savingAfterCancelledChangesWritesTheNewOnes() throws Exception {
		login("emi");
		box("proxy", "name");
		select(2);
		// The first change is cancelled on leaving. After logging in again only the facade change
		// is written, and proxy stays active.
		Gui.click(Gui.button(Gui.window(SaveConfigDialog.class), Gui.text("cancel2")));
		login("emi");
		box("facade", "name");
		select(2);
		Gui.click(Gui.button(Gui.window(SaveConfigDialog.class), Gui.text("ok2")));
		assertEquals("active", saved("proxy", "state"));
		assertEquals("not_active", saved("facade", "state"));
	}

	@Test
	public void settingsChangedAfterPasswordChangeAreWritten() throws Exception {
		login("emi");
		change("emi", "neu", "neu");
		// The audio box must still write sound_state after a password change.
		Gui.click(Gui.button(info.getSets(), Gui.text("audio")));
		assertEquals("true", saved().getChild("settings").getChildText("sound_state"));
	}
}
