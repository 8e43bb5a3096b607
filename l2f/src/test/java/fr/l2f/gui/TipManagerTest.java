/*
 * Gives a button in a shown frame a tip, then dispatches mouse entered and exited events to it.
 * The test checks the tip window's text, size and position, and that leaving the button disposes
 * the window.
 */
package fr.l2f.gui;

import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Point;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.MouseEvent;

import org.junit.Test;

import static org.junit.Assert.*;

public class TipManagerTest {

	@Test
	public void showsTheTipJustBelowTheComponentWhileTheMouseIsOverIt() throws Exception {
		Frame frame = new Frame();
		frame.setLayout(new FlowLayout());
		Button save = new Button("Save");
		frame.add(save);
		frame.setSize(200, 100);
		frame.setVisible(true);
		new Robot().waitForIdle();
		// The tip is set after the frame is shown, so the button has a screen location when the
		// mouse enters it.
		new TipManager().setTip(save, "Save the file");

		save.dispatchEvent(new MouseEvent(save, MouseEvent.MOUSE_ENTERED, 0, 0, 5, 5, 0, false));
		new Robot().waitForIdle();
		Window[] owned = frame.getOwnedWindows();
		// The tip window is taken to be the last window the frame owns.
		TipWin tip = (TipWin)owned[owned.length - 1];
		assertTrue(tip.isShowing());
		Label text = (Label)tip.getComponent(0);
		assertEquals("Save the file", text.getText());
		assertTrue(tip.getWidth() >= text.getPreferredSize().width);
		Point p = save.getLocationOnScreen();
		// The tip's left edge lines up with the button's, and its top with the button's bottom.
		assertEquals(new Point(p.x, p.y + save.getHeight()), tip.getLocation());

		// The exit comes from the component the tip belongs to, so the tip window is disposed at
		// once.
		save.dispatchEvent(new MouseEvent(save, MouseEvent.MOUSE_EXITED, 0, 0, 300, 5, 0, false));
		assertFalse(tip.isDisplayable());
		frame.dispose();
	}
}
