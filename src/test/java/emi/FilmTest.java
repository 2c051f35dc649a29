/*
 * Checks that the start dialog's OK and the start buttons of a pattern's animation, participants
 * and UML tabs launch the right film, while cancel launches none. Before the class runs, the stubs
 * film and film_omu are overwritten with shell scripts that append their own name to films.log.
 * Each test begins with that log deleted, and started waits for the expected lines and compares
 * them in order.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Die Stellvertreter der Filme in target/run werden durch Skripte ersetzt, die ihren Start in
 * films.log eintragen.
 */
public class FilmTest {

	static final File LOG = new File("films.log");

	@BeforeClass
	public static void recordingStubs() throws Exception {
		for (String name : new String[] { "film", "film_omu" }) {
			File stub = new File("stubs/" + name);
			Files.write(stub.toPath(), ("#!/bin/sh\necho " + name + " >> films.log\n").getBytes("UTF-8"));
			stub.setExecutable(true);
		}
	}

	@Before
	public void clearLog() {
		LOG.delete();
	}

	/** Wartet, bis genau die Filme gestartet sind */
	static void started(String... films) throws Exception {
		Gui.waitUntil(() -> {
			try {
				// The wait needs only at least as many lines as expected; the equality check
				// afterwards also catches extra or reordered entries. A read error while a script
				// is still writing counts as not yet done.
				return LOG.exists() && Files.readAllLines(LOG.toPath()).size() >= films.length;
			} catch (Exception e) {
				return false;
			}
		});
		assertEquals(List.of(films), Files.readAllLines(LOG.toPath()));
		LOG.delete();
	}

	@Test
	public void startDialogOkStartsFilmOfStoredSoundSetting() throws Exception {
		// Turns the stored sound setting on for this test only. The finally block swaps it back,
		// so later tests see the setting as delivered.
		Gui.config("<sound_state>false</sound_state>", "<sound_state>true</sound_state>");
		try {
			new Thread(() -> Start.main(new String[0])).start();
			StartDialog dialog = Gui.window(StartDialog.class);
			Gui.click(Gui.button(dialog, Gui.text("ok2")));
			started("film");
			assertFalse(dialog.isShowing());
			Gui.waitUntil(() -> Start.getMainFrame() != null && Start.getMainFrame().isShowing());
		} finally {
			Gui.config("<sound_state>true</sound_state>", "<sound_state>false</sound_state>");
		}
		assertTrue(Gui.errors.isEmpty());
	}

	@Test
	public void startDialogCancelOnlyCloses() throws Exception {
		Gui.start();
		// A fixed one-second pause gives a wrongly started film time to write the log before the
		// test checks that the log is absent.
		Thread.sleep(1000);
		assertFalse(LOG.exists());
	}

	@Test
	public void startButtonsOfOverviewStartTheirFilms() throws Exception {
		Start frame = Gui.start();
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(0));
		PatternOverview overview = frame.getOverviewList()[0];
		// With sound off, the animation plays film_omu, and participants and UML view play film.
		String[] films = { "film_omu", "film", "film" }; // Ton aus wie ausgeliefert
		JPanel[] panels = { Gui.all(overview, Animation.class).get(0), Gui.all(overview, Participants.class).get(0),
				Gui.all(overview, UmlView.class).get(0) };
		for (int i = 0; i < panels.length; i++) {
			Gui.click(Gui.all(panels[i], JButton.class).get(0));
			started(films[i]);
		}
		assertTrue(Gui.errors.isEmpty());
	}
}
