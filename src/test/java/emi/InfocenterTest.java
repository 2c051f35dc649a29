/*
 * Opens the infocenter through marker 10 before each test and, after each test, fails if any
 * exception reached Gui.errors. The tests check that tab titles and icons come from infocenterData
 * and that the intro, park intro and info tabs show their texts and a picture. They also check
 * that the overview label's button returns to the park map, that the glossary tab loads
 * Glossar.html, and that clicking a link runs the browser found on PATH with the link's address.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.jdom.Element;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Infocenter ueber Marker 10: Reiter, Glossar, Links, Parkknopf.
 */
public class InfocenterTest {

	Start frame;

	@Before
	public void open() throws Exception {
		// Cleared here because Gui.start only adds to errors; leftovers from earlier tests would
		// otherwise fail noErrors.
		Gui.errors.clear();
		frame = Gui.start();
		// Marker 10 is the infocenter; the assertion confirms that the click switched the frame to
		// it.
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(10));
		assertTrue(frame.getInfo().isShowing());
	}

	@After
	public void noErrors() {
		// The list itself is the failure message, so a failure shows which exceptions were caught.
		assertTrue(Gui.errors.toString(), Gui.errors.isEmpty());
	}

	static JTabbedPane tabs(Start f) {
		return Gui.all(f.getInfo(), JTabbedPane.class).get(0);
	}

	/** Alle Texte der Beschriftungen und Textfelder in c */
	static String texts(Container c) {
		// Texts of labels and text components are joined line by line, so a check with contains
		// finds a configured text anywhere in the tab.
		StringBuilder s = new StringBuilder();
		for (Component k : Gui.all(c, Component.class)) {
			if (k instanceof JLabel) {
				s.append(((JLabel) k).getText()).append('\n');
			}
			if (k instanceof JTextComponent) {
				s.append(((JTextComponent) k).getText()).append('\n');
			}
		}
		return s.toString();
	}

	static boolean picture(Container c) {
		for (JLabel l : Gui.all(c, JLabel.class)) {
			if (l.getIcon() != null) {
				return true;
			}
		}
		return false;
	}

	@Test
	public void tabsShowTextsAndPicturesAndParkButtonGoesBack() throws Exception {
		Element data = frame.getRootNode().getChild("infocenterData");
		JTabbedPane tabs = tabs(frame);
		String[] keys = { "intro", "intro_park", "glossary", "links", "settings", "info" };
		assertEquals(keys.length, tabs.getTabCount());
		for (int i = 0; i < keys.length; i++) {
			assertEquals(data.getChildText(keys[i]), tabs.getTitleAt(i));
			assertNotNull(tabs.getIconAt(i));
		}
		String[][] shown = { { "patternIntroText", "patternIntroDauer", "patternIntroBilder" },
				{ "park_intro_text", "park_intro_dauer" }, {}, {}, {}, { "about" } };
		// Only tabs 0, 1 and 5 are checked for a picture and texts; the key lists for glossary,
		// links and settings are empty and never read.
		for (int i : new int[] { 0, 1, 5 }) {
			Container tab = (Container) tabs.getComponentAt(i);
			assertTrue(picture(tab));
			for (String key : shown[i]) {
				assertTrue(key, texts(tab).contains(data.getChildText(key)));
			}
		}
		OverviewLabel label = Gui.all(frame.getInfo(), OverviewLabel.class).get(0);
		assertTrue(texts(label).contains(data.getChildText("pattern_title1")));
		Gui.click(Gui.all(label, JButton.class).get(0));
		assertTrue(frame.getMyInterfacePanel().isShowing());
		assertFalse(frame.getInfo().isShowing());
	}

	@Test
	public void glossaryTabShowsGlossar() throws Exception {
		JTabbedPane tabs = tabs(frame);
		// The tab is selected on the event thread and the call waits for it, so the pane is
		// visible before isShowing is asserted.
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(2));
		JEditorPane pane = Gui.all((Container) tabs.getComponentAt(2), JEditorPane.class).get(0);
		assertTrue(pane.isShowing());
		assertEquals(Glossar.class.getResource("Glossar.html"), pane.getPage());
	}

	@Test
	public void activatedLinkStartsBrowserOnPath() throws Exception {
		// Ein Browser im PATH (bin/ der Kopie, siehe pom.xml), der nur seine Argumente aufschreibt
		File browser = new File("bin/firefox");
		File log = new File("browser.log");
		browser.getParentFile().mkdirs();
		log.delete();
		// The script appends all its arguments to browser.log under an absolute path, so the
		// working directory of the launched process does not matter.
		Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" >> " + log.getAbsolutePath() + "\n").getBytes());
		browser.setExecutable(true);
		// The property makes the browser launcher pick Firefox, which is found as the bin/firefox
		// script on PATH.
		System.setProperty("edu.stanford.ejalbert.preferred.browser", "Firefox");
		JTabbedPane tabs = tabs(frame);
		SwingUtilities.invokeAndWait(() -> tabs.setSelectedIndex(3));
		JEditorPane pane = Gui.all(frame.getInfo().getLinks(), JEditorPane.class).get(0);
		// The page loads asynchronously, so the test waits until the document contains an anchor.
		Gui.waitUntil(() -> ((HTMLDocument) pane.getDocument()).getIterator(HTML.Tag.A).isValid());
		HTMLDocument doc = (HTMLDocument) pane.getDocument();
		HTMLDocument.Iterator link = doc.getIterator(HTML.Tag.A);
		String url = (String) link.getAttributes().getAttribute(HTML.Attribute.HREF);
		// One character into the anchor lies inside the link text; the click goes 2 pixels to the
		// right of that position, at the vertical middle of the line.
		Rectangle r = pane.modelToView(link.getStartOffset() + 1);
		// Ein Mausklick auf den Link wie vom Benutzer
		SwingUtilities.invokeAndWait(() -> pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_CLICKED,
				System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK, r.x + 2, r.y + r.height / 2, 1, false,
				MouseEvent.BUTTON1)));
		// Polls for up to ten seconds for the external script; if the log never appears,
		// readAllBytes throws and the test fails.
		for (int i = 0; i < 100 && !log.exists(); i++) {
			Thread.sleep(100);
		}
		assertEquals(url, new String(Files.readAllBytes(log.toPath())).trim());
	}
}
