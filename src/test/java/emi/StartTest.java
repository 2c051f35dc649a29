/*
 * Starts the application and checks the 1024 by 768 frame and the visible park map with 11
 * markers. Each pattern in inhalt.xml must carry its action_command on the marker at its number.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JButton;

import org.jdom.Element;
import org.junit.Test;

public class StartTest {

	@Test
	public void mainShowsParkMapWithMarkers() throws Exception {
		Start frame = Gui.start();
		assertEquals(1024, frame.getWidth());
		assertEquals(768, frame.getHeight());
		InterfacePanel map = frame.getMyInterfacePanel();
		assertTrue(map.isShowing());
		List<JButton> markers = Gui.all(map, JButton.class);
		assertEquals(11, markers.size());
		// Jeder Marker traegt das action_command des Eintrags mit seiner Nummer in inhalt.xml
		for (Object o : new Xml2Tree().makeDoc("data/config/inhalt.xml").getRootElement().getChildren("pattern")) {
			Element pattern = (Element) o;
			int number = Integer.parseInt(pattern.getChildText("number"));
			// number is used directly as the marker index, so it must lie between 0 and 10.
			assertEquals(pattern.getChildText("action_command"), markers.get(number).getActionCommand());
		}
		assertTrue(Gui.errors.isEmpty());
	}
}
