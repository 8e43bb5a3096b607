/*
 * Drives the demo's windows and tab panels through AWT. The start test finds the splash and main
 * window among all open windows. The other tests put one panel alone in a 500x400 frame through
 * show, then act on its parts with dispatched mouse or action events. Mouse events go through
 * invokeAndWait, so the state they change can be read as soon as mouse returns. The frame field
 * holds the window the current test opened, and close disposes it after each test. Drawing is
 * checked by painting components into an image or an SVG recorder, not by reading the screen.
 */
import fr.l2f.gui.Graph;
import fr.l2f.gui.ImageButton;
import fr.l2f.gui.RoundButton;
import fr.l2f.gui.Shade;
import fr.l2f.gui.SplashScreen;
import fr.l2f.gui.ToolBar;
import fr.l2f.util.IO;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Robot;
import java.awt.TextArea;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jfree.graphics2d.svg.SVGGraphics2D;
import org.junit.After;
import org.junit.Test;

import static org.junit.Assert.*;

/**
 * The demo's jobs, run under a real display (Xvfb) from the folder l2f-demo.
 */
public class L2FDemoTest {
	/**
	 * Window opened by the current test, set by show or by the start test; it stays null when no
	 * window was opened, which close allows for.
	 */
	private Frame frame;

	@After
	public void close() {
		// Null when a test failed before it opened a window or before the demo window was found.
		if (frame != null)
			frame.dispose();
	}

	/** Mouse events are handled on the event thread, where the components paint. */
	static void mouse(final Component c, final int id, final int x, final int y) throws Exception {
		// invokeAndWait blocks until the event has been handled, and an exception thrown inside
		// run comes back from this call wrapped in an InvocationTargetException.
		EventQueue.invokeAndWait(new Runnable() {
			public void run() {
				// Click count 1, no popup trigger, left button, time stamp taken from the clock.
				c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1));
			}
		});
	}

	/**
	 * Press and release at the same point (2, 2), which lies inside any component at least 3
	 * pixels wide and high.
	 */
	static void click(Component c) throws Exception {
		mouse(c, MouseEvent.MOUSE_PRESSED, 2, 2);
		mouse(c, MouseEvent.MOUSE_RELEASED, 2, 2);
	}

	/**
	 * The frame is recorded before it is sized and shown, so close still disposes it if showing
	 * fails.
	 */
	private void show(Frame f) throws Exception {
		frame = f;
		f.setSize(500, 400);
		f.setVisible(true);
		// waitForIdle lets the event queue handle the new window's events, and a further 300 ms
		// pause follows before the test goes on.
		new Robot().waitForIdle();
		Thread.sleep(300);
	}

	/**
	 * Returns the same panel it was given, so the caller can cast it back to its own type after it
	 * has been laid out at the frame's size.
	 */
	private Container show(Container panel) throws Exception {
		Frame f = new Frame();
		f.add(panel);
		show(f);
		return panel;
	}

	@Test
	public void startShowsSplashThenMainWindowAndConsoleAndEachTabClickShowsItsPanel() throws Exception {
		// main hands back no window, so the windows it opened are looked up among all windows of
		// the process.
		L2FDemo.main(new String[0]);
		Window splash = null;
		L2FDemo demo = null;
		Window[] windows = Window.getWindows();
		for (int i = 0; i < windows.length; i++) {
			// If several windows match, the last one in the array is kept.
			if (windows[i] instanceof SplashScreen)
				splash = windows[i];
			if (windows[i] instanceof L2FDemo)
				demo = (L2FDemo)windows[i];
		}
		// Stored so that close disposes the demo window after the test.
		frame = demo;
		assertTrue(splash.isShowing());
		assertEquals(new Dimension(354, 237), splash.getSize());
		assertTrue(demo.isShowing());
		assertEquals("Package fr.l2f Demo", demo.getTitle());
		assertEquals(new Dimension(500, 400), demo.getSize());
		assertTrue(IO.getConsole().isShowing());
		// The console's first child is read as its TextArea.
		String console = ((TextArea)((Container)IO.getConsole()).getComponent(0)).getText();
		assertTrue(console.startsWith("Package fr.l2f  \n(c) 1997, Sample Works / Alex Martin\n"));
		assertTrue(console.contains("This is the Console window.\n"));
		// Disposed here because close only disposes the window in the frame field.
		IO.getConsole().dispose();
		// Waits up to 100 × 100 ms, 10 s in all, for the splash to close by itself.
		for (int i = 0; i < 100 && splash.isShowing(); i++)
			Thread.sleep(100);
		assertFalse(splash.isShowing());

		// pressing along the tab row selects the tabs in order, showing only the selected panel
		Vector seen = new Vector();
		// Presses every 3 pixels from x = 3 to 477 along y = 10. A label is added to seen only the
		// first time its tab is selected, so seen gives the order in which the tabs are met from
		// left to right.
		for (int x = 3; x < 480; x += 3) {
			mouse(demo.tabs, MouseEvent.MOUSE_PRESSED, x, 10);
			if (!seen.contains(demo.tabs.getSelectedPanelLabel()))
				seen.addElement(demo.tabs.getSelectedPanelLabel());
			// After each press the selected panel is visible and every other child is hidden.
			for (int i = 0; i < demo.tabs.getComponentCount(); i++)
				assertEquals(demo.tabs.getComponent(i) == demo.tabs.getSelectedPanel(), demo.tabs.getComponent(i).isVisible());
		}
		// All six tabs are reached within 480 pixels, in this order.
		assertEquals(Arrays.asList(new String[] {"Welcome", "Chart", "ToolBar", "Split", "Group", "Other"}), seen);
		assertTrue(((TextArea)demo.welcome.getComponent(0)).getText().contains("This is the demo of Package fr.l2f !"));
	}

	@Test
	public void chartButtonsSwitchStyleAndYAxisIsLabelledWithValues() throws Exception {
		// The panel's first child is taken as its row of style buttons, and its second child as
		// the Graph.
		ChartPanel chart = (ChartPanel)show(new ChartPanel());
		Container buttons = (Container)chart.getComponent(0);
		Graph graph = (Graph)chart.getComponent(1);
		// Each style constant is used as the index of its button, going from PIE3D down to LINE,
		// so the test relies on the constants being consecutive with LINE as the lowest.
		for (int style = Graph.PIE3D; style >= Graph.LINE; style--) {
			// Each button is wrapped in a Shade, whose getComponent gives the Button.
			Button b = (Button)((Shade)buttons.getComponent(style)).getComponent();
			b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
			assertEquals(style, graph.getStyle());
		}

		// the data peaks at 305: three ticks each way, a third of the height apart
		SVGGraphics2D g = new SVGGraphics2D(graph.getWidth(), graph.getHeight());
		// The font is taken from the graph so that the text is drawn in the graph's font.
		g.setFont(graph.getFont());
		graph.paint(g);
		// Collects each whole number drawn as SVG text, in the order it was drawn.
		Matcher m = Pattern.compile(">(-?\\d+)</text>").matcher(g.getSVGElement());
		Vector ticks = new Vector();
		// Text beginning with 199 is left out, so that only the tick values remain.
		while (m.find())
			if (!m.group(1).startsWith("199"))
				ticks.addElement(m.group(1));
		// The ticks come in pairs, a value followed by its negative: 0 and -0, then about 305/3,
		// then about 2 × 305/3.
		assertEquals(6, ticks.size());
		assertEquals("0", ticks.elementAt(0));
		assertEquals("-0", ticks.elementAt(1));
		for (int i = 1; i < 3; i++) {
			int value = Integer.parseInt((String)ticks.elementAt(2 * i));
			// For i = 1, 305/3 = 101.67, so labels from 99 to 104 pass; for i = 2, 203.33 lets
			// labels from 201 to 206 pass.
			assertEquals(i * 305 / 3.0, value, 3);
			assertEquals("-" + value, ticks.elementAt(2 * i + 1));
		}
	}

	@Test
	public void toolBarsLayTheirButtonsInGroupsAndButtonsPressAndRelease() throws Exception {
		ToolBarPanel panel = (ToolBarPanel)show(new ToolBarPanel());
		// topBar must be the panel's first child.
		assertEquals(panel.topBar, panel.getComponent(0));
		// Both bars are 24 pixels thick and lie against the panel's top and left edges.
		assertEquals(24, panel.topBar.getHeight());
		assertEquals(24, panel.leftBar.getWidth());
		assertEquals(0, panel.topBar.getY());
		assertEquals(0, panel.leftBar.getX());
		// The top bar holds runs of 4, 4 and 3 buttons, and the left bar two runs of 3.
		assertEquals(Arrays.asList(new Integer[] {new Integer(4), new Integer(4), new Integer(3)}), groups(panel.topBar, true));
		assertEquals(Arrays.asList(new Integer[] {new Integer(3), new Integer(3)}), groups(panel.leftBar, false));

		ImageButton b = (ImageButton)panel.topBar.getComponent(0);
		final Vector actions = new Vector();
		b.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				actions.addElement(e);
			}
		});
		// A press followed by a release at (5, 5) sets the pressed state, clears it again and
		// fires exactly one action.
		mouse(b, MouseEvent.MOUSE_PRESSED, 5, 5);
		assertTrue(b.isPressed());
		mouse(b, MouseEvent.MOUSE_RELEASED, 5, 5);
		assertFalse(b.isPressed());
		assertEquals(1, actions.size());
	}

	/** Sizes of the runs of buttons that follow each other along the bar, parted by wider steps. */
	private static Vector groups(ToolBar bar, boolean horizontal) {
		// end is the position where the previous button ended along the bar, and count is the size
		// of the run now being built.
		Vector sizes = new Vector();
		int end = 0, count = 0;
		for (int i = 0; i < bar.getComponentCount(); i++) {
			Component c = bar.getComponent(i);
			// Separators added by addSpace are skipped here; they show up only as a jump in
			// position.
			if (!(c instanceof ImageButton))
				continue;
			// Every button lies flush against the bar's top edge, or its left edge for a vertical
			// bar.
			assertEquals(0, horizontal ? c.getY() : c.getX());
			int at = horizontal ? c.getX() : c.getY();
			// Buttons may touch, but never overlap or go back along the bar.
			assertTrue(at >= end);
			// A gap closes the run. For example, with 24-pixel buttons at x = 0 and 24 and the
			// next at 56, end is 48, so a run of 2 is recorded. A first button past 0 records a
			// leading run of 0.
			if (at > end) {
				sizes.addElement(new Integer(count));
				count = 0;
			}
			count++;
			end = at + (horizontal ? c.getWidth() : c.getHeight());
		}
		// The last run is added after the loop, so a bar with no buttons gives [0].
		sizes.addElement(new Integer(count));
		return sizes;
	}

	@Test
	public void draggingTheSeparatorMovesIt() throws Exception {
		// The split container's first child is the left label and its second the separator.
		SplitterPanel panel = (SplitterPanel)show(new SplitterPanel());
		Container split = (Container)panel.getComponent(0);
		Component left = split.getComponent(0), sep = split.getComponent(1);
		assertEquals("Left", ((fr.l2f.gui.Label3D)left).getText());
		int width = left.getWidth();
		// Presses at x = 5 and releases at 45 inside the separator, a move of 40 pixels. The left
		// side must grow by 40, and the separator must then start where the left side ends.
		mouse(sep, MouseEvent.MOUSE_PRESSED, 5, 50);
		mouse(sep, MouseEvent.MOUSE_DRAGGED, 25, 50);
		mouse(sep, MouseEvent.MOUSE_RELEASED, 45, 50);
		assertEquals(width + 40, left.getWidth());
		assertEquals(left.getWidth(), sep.getX());
	}

	@Test
	public void groupButtonsActAsRadioGroups() throws Exception {
		GroupPanel panel = (GroupPanel)show(new GroupPanel());
		// Child 1 of the panel is the row of year buttons and child 3 the row of alignment
		// buttons.
		Container years = (Container)panel.getComponent(1), aligns = (Container)panel.getComponent(3);
		RoundButton y1994 = (RoundButton)years.getComponent(0), y1995 = (RoundButton)years.getComponent(1);
		// The 1995 button starts selected.
		assertTrue(y1995.getState());
		click(y1994);
		assertTrue(y1994.getState());
		assertFalse(y1995.getState());
		// The group records the clicked button as its selected item.
		assertSame(y1994, y1994.getComponentGroup().getSelectedItem());

		// the button created selected is drawn sunken: black left edge
		ImageButton left = (ImageButton)aligns.getComponent(0), center = (ImageButton)aligns.getComponent(1);
		assertTrue(left.getState());
		assertEquals(Color.black.getRGB(), leftEdge(left));
		click(center);
		assertTrue(center.getState());
		assertFalse(left.getState());
		assertEquals(Color.black.getRGB(), leftEdge(center));
		// Once released, the left button's edge is no longer drawn black.
		assertFalse(Color.black.getRGB() == leftEdge(left));
		// Clicking the selected button again leaves it on, so the group cannot be emptied by a
		// click.
		click(center);
		assertTrue(center.getState());
	}

	/**
	 * Paints the component into an image of its own size and returns the colour of the left-most
	 * pixel halfway down.
	 */
	private static int leftEdge(Component c) {
		BufferedImage im = new BufferedImage(c.getWidth(), c.getHeight(), BufferedImage.TYPE_INT_RGB);
		c.paint(im.getGraphics());
		return im.getRGB(0, c.getHeight() / 2);
	}

	@Test
	public void otherTabShadesTheSecondLabel() throws Exception {
		OtherPanel panel = (OtherPanel)show(new OtherPanel());
		// Child 1 of the panel is a row holding a plain Label and then a Label wrapped in a Shade.
		Container row = (Container)panel.getComponent(1);
		assertEquals("A simple AWT Label", ((Label)row.getComponent(0)).getText());
		Shade shade = (Shade)row.getComponent(1);
		assertEquals("and with 3D Effect", ((Label)shade.getComponent()).getText());
		// The Shade is wider than the label it wraps.
		assertTrue(shade.getWidth() > shade.getComponent().getWidth());
	}
}
