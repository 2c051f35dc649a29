/*
 * Walks the nine pattern overviews opened from markers 0 to 8 and checks each header and each tab
 * against the pattern's XML element, dialog_text and the task texts of text.xml, then returns to
 * the park. A second test switches the summary and the class diagram off in config.xml and checks
 * that two tabs disappear. TABS drives the tab checks: the first entry of each row is the title
 * key, and the later keys are pattern texts, dialog headings with the prefix d: or picture paths
 * with the prefix i:.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTabbedPane;
import javax.swing.text.JTextComponent;

import org.jdom.Element;
import org.junit.Test;

public class OverviewTest {

	/**
	 * Je Reiter in der Reihenfolge von PatternOverview: Titel, Texte des Musters, Ueberschriften aus
	 * dialog_text (d:) und das Bild (i:).
	 */
	static final String[][] TABS = {
			{ "summary_tab", "patterns_job", "use_pattern_for", "not_use_pattern_for", "d:patterns_job_title",
					"d:use_for_title", "d:not_use_for_title", "i:icon_path" },
			{ "animation_tab", "anim_info", "anim_time", "d:thema", "d:dauer", "d:start_button_text", "i:anim_icon" },
			{ "no_uml_tab", "member_info", "member_time", "member_aim", "member_preconditions", "d:thema",
					"d:dauer", "d:aim_title", "d:precondition_title", "d:start_button_text2", "i:member_icon" },
			{ "uml_tab", "umlview_info", "umlview_time", "umlview_aim", "umlview_preconditions", "d:thema",
					"d:dauer", "d:aim_title", "d:precondition_title", "d:start_button_text2", "i:umlview_icon" },
			{ "puzzle_tab" },
			{ "pattern_tab", "pattern_description", "pattern_advantages", "pattern_disadvantages",
					"pattern_participants", "d:pattern_description", "d:pattern_advantages",
					"d:pattern_disadvantages", "d:pattern_participants", "i:pattern_uml_icon" },
			{ "code_tab", "code" } };

	/** Texte aller Beschriftungen, Knoepfe und Textfelder in c */
	static List<String> texts(Container c) {
		// Labels, buttons and text components are tested in that order with else, so each
		// component adds one entry; null texts are kept in the list.
		List<String> result = new ArrayList<String>();
		for (JComponent j : Gui.all(c, JComponent.class)) {
			if (j instanceof JLabel) {
				result.add(((JLabel) j).getText());
			} else if (j instanceof AbstractButton) {
				result.add(((AbstractButton) j).getText());
			} else if (j instanceof JTextComponent) {
				result.add(((JTextComponent) j).getText());
			}
		}
		return result;
	}

	/** Zeigt c ein Bild (Beschriftung oder Knopf) aus der Datei path? */
	static boolean showsPicture(Container c, String path) {
		for (JComponent j : Gui.all(c, JComponent.class)) {
			// An icon counts only if it comes from a label or button, has a positive width, which
			// a failed image load does not give, and has a description ending with the path, so
			// longer locations that end in the configured file still match.
			Object icon = j instanceof JLabel ? ((JLabel) j).getIcon()
					: j instanceof JButton ? ((JButton) j).getIcon() : null;
			if (icon instanceof ImageIcon && ((ImageIcon) icon).getIconWidth() > 0
					&& ((ImageIcon) icon).getDescription().endsWith(path)) {
				return true;
			}
		}
		return false;
	}

	static JTabbedPane open(Start frame, int number) throws Exception {
		// Marker n and overview n share the index, so the opened overview is found without
		// searching.
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(number));
		PatternOverview overview = frame.getOverviewList()[number];
		assertTrue(overview.isShowing());
		return Gui.all(overview, JTabbedPane.class).get(0);
	}

	@Test
	public void switchedOnTabsShowTitlesTextsAndPictures() throws Exception {
		Start frame = Gui.start();
		Element dialog = frame.getRootNode().getChild("dialog_text");
		Element tasks = new Xml2Tree().makeDoc("valviDex/umlData/text.xml").getRootElement().getChild("tasks");
		// Markers 0 to 8 are the nine patterns; 9 and 10 are the exit and the infocenter.
		for (int n = 0; n < 9; n++) {
			JTabbedPane tabs = open(frame, n);
			PatternOverview overview = frame.getOverviewList()[n];
			Element pattern = frame.getPatternElement(overview.getPatternId());
			OverviewLabel header = Gui.all(overview, OverviewLabel.class).get(0);
			assertTrue(texts(header).contains(pattern.getChildText("pattern_title1")));
			assertTrue(texts(header).contains(pattern.getChildText("pattern_title2")));
			assertTrue(showsPicture(header, pattern.getChildText("pattern_logo")));
			assertEquals(TABS.length, tabs.getTabCount());
			for (int t = 0; t < TABS.length; t++) {
				final int index = t;
				// Selecting inside waitUntil runs the change on the event thread and waits for it;
				// the condition itself returns true at once.
				Gui.waitUntil(() -> {
					tabs.setSelectedIndex(index);
					return true;
				});
				Component tab = tabs.getComponentAt(t);
				assertTrue(tab.isShowing());
				assertEquals(pattern.getChildText(TABS[t][0]), tabs.getTitleAt(t));
				List<String> shown = texts((Container) tab);
				for (int k = 1; k < TABS[t].length; k++) {
					String key = TABS[t][k];
					if (key.startsWith("i:")) {
						assertTrue(key, showsPicture((Container) tab, pattern.getChildText(key.substring(2))));
					} else {
						// For an entry like d:thema, the prefix is stripped and the text comes
						// from dialog_text; plain keys come from the pattern element.
						String text = key.startsWith("d:") ? dialog.getChildText(key.substring(2))
								: pattern.getChildText(key);
						assertTrue(overview.getPatternId() + " " + key, shown.contains(text));
					}
				}
				// Das UML-Puzzle zeigt die Aufgabe seines Musters aus text.xml
				if (TABS[t][0].equals("puzzle_tab")) {
					String id = overview.getPatternId();
					// The pattern id template maps to the task key templateMethod; every other id
					// is used as it stands.
					assertTrue(id, shown.contains(tasks.getChildText(id.equals("template") ? "templateMethod" : id)));
				}
			}
			// Going back to the park map puts the markers in view again for the next pattern's
			// click.
			Gui.click(ParkTest.parkButton(overview));
		}
		assertTrue(Gui.errors.isEmpty());
	}

	@Test
	public void switchedOffTabsAreAbsent() throws Exception {
		// Both settings are read while the program starts, so the finally block restores them as
		// soon as the frame exists, and also when start fails. Each config call replaces only the
		// first match.
		Gui.config("<summary>true</summary>", "<summary>false</summary>");
		Gui.config("<class_diag>true</class_diag>", "<class_diag>false</class_diag>");
		Start frame;
		try {
			frame = Gui.start();
		} finally {
			Gui.config("<summary>false</summary>", "<summary>true</summary>");
			Gui.config("<class_diag>false</class_diag>", "<class_diag>true</class_diag>");
		}
		Element pattern = frame.getPatternElement(frame.getOverviewList()[0].getPatternId());
		JTabbedPane tabs = open(frame, 0);
		List<String> titles = new ArrayList<String>();
		for (int t = 0; t < tabs.getTabCount(); t++) {
			titles.add(tabs.getTitleAt(t));
		}
		// Switching off the summary and the class diagram removes exactly two tabs, the summary
		// tab and the UML puzzle, while the pattern tab stays.
		assertEquals(TABS.length - 2, titles.size());
		assertFalse(titles.contains(pattern.getChildText("summary_tab")));
		assertFalse(titles.contains(pattern.getChildText("puzzle_tab")));
		assertTrue(titles.contains(pattern.getChildText("pattern_tab")));
		assertTrue(Gui.errors.isEmpty());
	}
}
