/*
 * Drives the park map through its marker buttons. For each of the first nine markers, the test
 * checks that the marker shows its pattern overview in place of the map, and that the header's
 * park button brings the map back. The eleventh marker opens the Infocenter the same way. A
 * pattern configured not_active opens nothing from its marker.
 */
package emi;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.util.List;

import javax.swing.JButton;

import org.junit.Test;

public class ParkTest {

	/** Der Parkknopf der Kopfleiste (das Logo daneben ist abgeschaltet) */
	static JButton parkButton(Container view) {
		// Searches only the first OverviewLabel of the view and returns its first enabled button.
		// A view without one fails the test rather than returning null.
		for (JButton b : Gui.all(Gui.all(view, OverviewLabel.class).get(0), JButton.class)) {
			if (b.isEnabled()) {
				return b;
			}
		}
		throw new AssertionError("kein Parkknopf");
	}

	@Test
	public void activeMarkersOpenOverviewsAndParkButtonGoesBack() throws Exception {
		Start frame = Gui.start();
		InterfacePanel map = frame.getMyInterfacePanel();
		List<JButton> markers = Gui.all(map, JButton.class);
		// Marker i is expected to open overview i of getOverviewList, so the map's button order
		// must match the overview order.
		for (int i = 0; i < 9; i++) {
			Gui.click(markers.get(i));
			PatternOverview overview = frame.getOverviewList()[i];
			assertTrue(overview.isShowing());
			assertFalse(map.isShowing());
			Gui.click(parkButton(overview));
			assertTrue(map.isShowing());
			assertFalse(overview.isShowing());
		}
		// Auch der Weg ueber das Infocenter raeumt die Ansicht ohne Ausnahme ab
		Gui.click(markers.get(10));
		assertTrue(frame.getInfo().isShowing());
		Gui.click(parkButton(frame.getInfo()));
		assertTrue(map.isShowing());
		assertTrue(Gui.errors.isEmpty());
	}

	@Test
	public void notActiveMarkerOpensNothing() throws Exception {
		// The state text is swapped back in finally, so a failed start still leaves config.xml as
		// the other tests expect it.
		Gui.config("<state>active</state>", "<state>not_active</state>");
		Start frame;
		try {
			frame = Gui.start();
		} finally {
			Gui.config("<state>not_active</state>", "<state>active</state>");
		}
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(0));
		assertTrue(frame.getMyInterfacePanel().isShowing());
		assertFalse(frame.getOverviewList()[0].isShowing());
		assertTrue(Gui.errors.isEmpty());
	}
}
