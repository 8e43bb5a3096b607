/*
 * Checks widgets one at a time, most by dispatching mouse events straight to a component and
 * reading its state. Some tests paint into an image instead, and the folder tab and status bar
 * tests read screen pixels with a Robot from a shown frame. Each test builds its own components,
 * and the tests that open frames dispose them at the end.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import fr.l2f.gui.image.GrayFilter;

import org.junit.Test;

import static org.junit.Assert.*;

public class WidgetsTest {

	@Test
	public void folderTabsGoNextPreviousAndFallBackWhenTheShownOneIsRemoved() {
		FolderTabPanel tabs = new FolderTabPanel();
		tabs.addPanel(new Panel(), "A");
		tabs.addPanel(new Panel(), "B");
		tabs.addPanel(new Panel(), "C");
		assertEquals("A", tabs.getSelectedPanelLabel());
		// Three calls to next from A stop at C rather than wrapping.
		tabs.next();
		tabs.next();
		tabs.next();
		assertEquals("C", tabs.getSelectedPanelLabel());
		tabs.previous();
		assertEquals("B", tabs.getSelectedPanelLabel());
		assertTrue(tabs.getSelectedPanel().isVisible());
		// Removing the shown panel B moves the selection to A.
		tabs.removePanel("B");
		assertEquals("A", tabs.getSelectedPanelLabel());
		try {
			// Removing a label that is no longer present throws IllegalArgumentException.
			tabs.removePanel("B");
			fail();
		} catch (IllegalArgumentException e) { }
		tabs.removePanel("A");
		tabs.removePanel("C");
		// With every panel removed, no label is selected.
		assertNull(tabs.getSelectedPanelLabel());
	}

	@Test
	public void folderTabStripIsRedrawnAfterNextAndAfterARemoval() throws Exception {
		Frame frame = new Frame();
		FolderTabPanel tabs = new FolderTabPanel();
		tabs.setBackground(Color.lightGray);
		tabs.addPanel(new Panel(), "One");
		tabs.addPanel(new Panel(), "Two");
		tabs.addPanel(new Panel(), "Three");
		frame.add(tabs);
		frame.setSize(300, 200);
		frame.setVisible(true);
		Robot robot = new Robot();
		robot.waitForIdle();
		Point p = tabs.getLocationOnScreen();
		// tabs start 2 pixels in and overlap by one, as paint lays them out
		int twoStart = p.x + 2 + tabs.tabWidths[0] - 1;
		int threeStart = twoStart + tabs.tabWidths[1] - 1;
		// The middle points of tabs Two and Three.
		int two = twoStart + tabs.tabWidths[1] / 2;
		int three = threeStart + tabs.tabWidths[2] / 2;
		// Two pixels below the top, both unselected tabs have a white line drawn.
		assertTrue(drawn(robot, two, p.y + 2, Color.white));
		assertTrue(drawn(robot, three, p.y + 2, Color.white));
		// the raised tab's top line lies on the strip's top row
		tabs.next();
		assertTrue(drawn(robot, two, p.y, Color.white));
		tabs.removePanel("Three");
		// With Three removed, its place shows the background colour, so the strip has been
		// repainted.
		assertTrue(drawn(robot, three, p.y + 2, Color.lightGray));
		frame.dispose();
	}

	/**
	 * Polls up to 20 times, 100 ms apart, and returns true as soon as the screen pixel has the
	 * colour.
	 */
	private static boolean drawn(Robot robot, int x, int y, Color c) {
		for (int i = 0; i < 20; i++) {
			robot.waitForIdle();
			if (c.equals(robot.getPixelColor(x, y))) return true;
			robot.delay(100);
		}
		return false;
	}

	@Test
	public void labelButtonPressesAndFiresOnRelease() {
		LabelButton b = new LabelButton("OK");
		final Vector actions = new Vector();
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actions.addElement(e);
			}
		});
		// A press alone sets PRESSED and fires nothing; the action comes with the release.
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false));
		assertEquals(LabelButton.PRESSED, b.getState());
		assertEquals(0, actions.size());
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false));
		assertEquals(LabelButton.RELEASED, b.getState());
		assertEquals(1, actions.size());
	}

	@Test
	public void toolTipFrameShowsMovesAndHidesItsPopup() throws Exception {
		ToolTipFrame frame = new ToolTipFrame("tips");
		frame.setSize(300, 200);
		frame.setVisible(true);
		Label target = new Label("x");
		// updateTip on the same target moves the pending tip to (40, 30), and the update for
		// another component leaves it there.
		frame.showTip(target, 10, 10, "A tip");
		frame.updateTip(target, 40, 30, "A tip");
		frame.updateTip(new Label(), 90, 90, "A tip");
		// The tip is not visible straight away; it appears within the 1000 ms slept next.
		assertFalse(frame.tipPopup.isVisible());
		Thread.sleep(1000);
		assertTrue(frame.tipPopup.isVisible());
		assertEquals("A tip", frame.tipPopup.getTip());
		assertEquals(40, frame.tipPopup.getX());
		assertEquals(30, frame.tipPopup.getY());
		frame.hideTip(target);
		assertFalse(frame.tipPopup.isVisible());

		// hidden before its delay ends, the tip is not shown, and the delay ends quietly
		final Vector uncaught = new Vector();
		// Collects any exception thrown on another thread while the delay runs out. The default
		// handler is reset in finally so that later tests are not affected.
		Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
			public void uncaughtException(Thread t, Throwable e) {
				uncaught.addElement(e);
			}
		});
		try {
			frame.showTip(target, 10, 10, "A tip");
			frame.hideTip(target);
			Thread.sleep(1000);
		} finally {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
		assertFalse(frame.tipPopup.isVisible());
		assertEquals(0, uncaught.size());
		frame.dispose();
	}

	@Test
	public void statusBarClearsALongerMessageWhenGivenAShorterOne() throws Exception {
		Frame frame = new Frame();
		StatusBar bar = new StatusBar();
		frame.add(bar, "South");
		frame.setSize(400, 100);
		frame.setVisible(true);
		Robot robot = new Robot();
		robot.waitForIdle();
		// After a long message and then a short one, the captured area 40 pixels in, 200 wide and
		// 3 pixels in from the top and bottom must hold no black pixel.
		bar.setMessage("A much longer message than the next one", null);
		bar.setMessage("Hi", null);
		Point p = bar.getLocationOnScreen();
		BufferedImage im = robot.createScreenCapture(new Rectangle(p.x + 40, p.y + 3, 200, bar.getHeight() - 6));
		for (int x = 0; x < im.getWidth(); x++)
			for (int y = 0; y < im.getHeight(); y++)
				assertFalse(Color.black.getRGB() == im.getRGB(x, y));
		frame.dispose();
	}

	@Test
	public void stickyImageButtonStaysDownUntilClickedAgain() {
		// Built with no image and with sticky behaviour on.
		ImageButton b = new ImageButton(null, true);
		final Vector actions = new Vector();
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actions.addElement(e);
			}
		});
		// The first click leaves the button pressed and the second releases it; each click fires
		// one action.
		for (int i = 0; i < 2; i++) {
			b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false));
			b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false));
			assertEquals(i == 0, b.isPressed());
			assertEquals(i + 1, actions.size());
		}
	}

	@Test
	public void graphOfZerosOrOfNothingDrawsItsAxisAtTheBottom() {
		Vector years = new Vector(), zeros = new Vector();
		for (int i = 0; i < 3; i++) {
			years.addElement("199" + i);
			zeros.addElement(new Integer(0));
		}
		Graph[] graphs = {new Graph(years, zeros, Graph.BAR), new Graph(new Vector(), new Vector())};
		for (int i = 0; i < graphs.length; i++) {
			graphs[i].setSize(400, 300);
			BufferedImage im = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB);
			Graphics2D g = im.createGraphics();
			g.setBackground(Color.white);
			// The expected axis row lies 5 pixels of margin, one line of text and 3 more pixels up
			// from the bottom. For example, a font height of 15 gives 300 - 5 - 15 - 3 = 277.
			int bottom = 300 - 5 - g.getFontMetrics().getHeight() - 3;
			graphs[i].paint(g);
			// Both graphs, one of three zeros and one with no values, draw a black axis on that
			// row while the top row stays white.
			assertEquals(Color.black.getRGB(), im.getRGB(200, bottom));
			assertEquals(Color.white.getRGB(), im.getRGB(200, 0));
		}
	}

	@Test
	public void graphicFontDrawsUnderlineAndStrikeByHand() {
		BufferedImage im = new BufferedImage(200, 40, BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, 200, 40);
		g.setColor(Color.black);
		// Bold, struck through and underlined, drawn at baseline 25 from x = 10.
		GraphicFont.drawString(g, new GraphicFont("Dialog", GraphicFont.BOLD | GraphicFont.STRIKE | GraphicFont.UNDERLINE, 12), "Hello", 10, 25);
		// Afterwards the Graphics holds a plain bold Font, since the strike and underline are
		// drawn as lines.
		assertEquals(Font.BOLD, g.getFont().getStyle());
		FontMetrics fm = g.getFontMetrics();
		// The strike row is half the ascent above the baseline, and the underline row half of
		// height minus ascent below it. For example, ascent 12 and height 15 give rows 19 and 26.
		int[] rows = {25 - fm.getAscent() / 2, 25 + (fm.getHeight() - fm.getAscent()) / 2};
		for (int r = 0; r < rows.length; r++)
			for (int x = 10; x <= 10 + fm.stringWidth("Hello"); x++)
				assertEquals(Color.black.getRGB(), im.getRGB(x, rows[r]));
	}

	@Test
	public void grayFilterAveragesAndLightensButKeepsItsIgnoredColour() {
		// With no arguments, the average of 0x30, 0x60 and 0x90 is 0x60, and it goes to every
		// channel with alpha kept.
		assertEquals(0xff606060, new GrayFilter().filterRGB(0, 0, 0xff306090));
		// With 0.6, the average 0x60 (96) comes out as 0xbf (191), and alpha 0x80 is kept.
		assertEquals(0x80bfbfbf, new GrayFilter(0.6).filterRGB(0, 0, 0x80306090));
		// The colour given as second argument comes out unchanged.
		assertEquals(0xff306090, new GrayFilter(0.6, 0xff306090).filterRGB(0, 0, 0xff306090));
	}
}
