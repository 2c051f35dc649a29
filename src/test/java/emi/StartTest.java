package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.swing.JButton;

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
		for (JButton marker : markers) {
			assertNotNull(marker.getIcon());
			assertNotNull(marker.getActionCommand());
		}
		assertTrue(Gui.errors.isEmpty());
	}
}
