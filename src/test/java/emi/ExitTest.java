/*
 * Tests that the exit dialog opens from marker 9 and from the frame's close box. Cancel, N and
 * Escape must close it while the frame stays open, and OK, J and Enter must each call
 * System.exit(0). A SecurityManager installed for the whole class records every exit status and
 * throws instead, so the test JVM survives. The thrown SecurityExceptions land in Gui.errors and
 * are removed after each test, together with the recorded statuses.
 */
package emi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Ein SecurityManager verwandelt System.exit in eine SecurityException und merkt sich den Aufruf,
 * so bleibt die JVM der Tests am Leben.
 */
@SuppressWarnings("removal")
public class ExitTest {

	static final List<Integer> exits = new ArrayList<Integer>();

	@BeforeClass
	public static void catchExit() {
		// checkPermission is overridden to allow everything, so installing the manager does not
		// make ordinary operations in the tests fail.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission p) {
			}

			@Override
			public void checkExit(int status) {
				exits.add(status);
				// The exception aborts System.exit. When it is thrown on the event thread, it
				// reaches the default uncaught handler set by Gui.start and ends up in Gui.errors.
				throw new SecurityException("exit " + status);
			}
		});
	}

	@AfterClass
	public static void allowExit() {
		System.setSecurityManager(null);
	}

	@After
	public void dropExitErrors() {
		Gui.errors.removeIf(e -> e instanceof SecurityException);
		exits.clear();
	}

	static ExitDialog openWithMarker(Start frame) throws Exception {
		// Index 9 among the panel's buttons is the exit marker, because all returns the markers in
		// the order the panel added them.
		Gui.click(Gui.all(frame.getMyInterfacePanel(), JButton.class).get(9));
		return Gui.window(ExitDialog.class);
	}

	/** Taste im Dialog, wie sie sein KeyListener bekommt */
	static void key(ExitDialog dialog, int code) throws Exception {
		// The key event is dispatched later on the event thread, so the dialog's handling cannot
		// block the test; idle then waits until the event has been processed.
		SwingUtilities.invokeLater(() -> dialog.dispatchEvent(
				new KeyEvent(dialog, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, code, KeyEvent.CHAR_UNDEFINED)));
		Gui.idle();
	}

	@Test
	public void marker9OpensExitDialogCancelNEscapeCloseIt() throws Exception {
		Start frame = Gui.start();
		for (int code : new int[] { 0, KeyEvent.VK_N, KeyEvent.VK_ESCAPE }) {
			ExitDialog dialog = openWithMarker(frame);
			if (code == 0) {
				Gui.click(Gui.button(dialog, Gui.text("cancel2")));
			} else {
				key(dialog, code);
			}
			Gui.waitUntil(() -> !dialog.isShowing());
			assertTrue(frame.isShowing());
		}
		assertTrue(exits.isEmpty());
		assertTrue(Gui.errors.isEmpty());
	}

	@Test
	public void closeBoxOpensExitDialogCancelGoesOn() throws Exception {
		Start frame = Gui.start();
		SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
		ExitDialog dialog = Gui.window(ExitDialog.class);
		Gui.click(Gui.button(dialog, Gui.text("cancel2")));
		Gui.waitUntil(() -> !dialog.isShowing());
		Gui.idle();
		assertTrue(frame.isShowing());
		assertTrue(exits.isEmpty());
		assertTrue(Gui.errors.isEmpty());
	}

	@Test
	public void okJEnterEndTheProgram() throws Exception {
		Start frame = Gui.start();
		ExitDialog dialog = openWithMarker(frame);
		Gui.click(Gui.button(dialog, Gui.text("ok2")));
		key(dialog, KeyEvent.VK_J);
		key(dialog, KeyEvent.VK_ENTER);
		// The three ways to confirm yield three exits, each with status 0, and three caught
		// SecurityExceptions. Because exit is blocked, the dialog is still there, and the test
		// closes it with cancel at the end.
		Gui.waitUntil(() -> exits.size() == 3);
		assertEquals(3, Gui.errors.size());
		assertEquals(Arrays.asList(0, 0, 0), exits);
		Gui.click(Gui.button(dialog, Gui.text("cancel2")));
	}
}
