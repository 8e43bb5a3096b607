/*
 * Exercises Misc padding and number formatting, date strings, AWT window lookup, placement and
 * coordinates, DataSet conversion of values to numbers, and OS detection; the layout test uses
 * null layouts so hand-set bounds stay fixed.
 */
package fr.l2f.util;

import java.awt.Button;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Point;
import java.awt.Toolkit;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.*;

public class MiscTest {

	@Test
	public void formatsPadsAndNumbers() {
		assertEquals("007", Misc.format("7", "0", 3, Misc.LEFT));
		assertEquals("7..", Misc.format("7", ".", 3, Misc.RIGHT));
		assertEquals("3.500", Misc.formatNumber(3.5, 3));
		assertEquals("12.00", Misc.formatNumber(12, 2));
		assertEquals("3.14", Misc.formatNumber(3.14159, 2));
		assertEquals("12345678.90", Misc.formatNumber(12345678.9, 2));
		assertEquals("0.0005", Misc.formatNumber(0.0005, 4));
	}

	@Test
	public void datesCountMonthsFromOne() {
		Calendar cal = Calendar.getInstance();
		// Calendar months are zero-based, so SEPTEMBER is 8, while getDateTime prints it as 9 and
		// pads no field.
		cal.set(2026, Calendar.SEPTEMBER, 5, 9, 7);
		assertEquals("5/9/2026 9:7", Misc.getDateTime(cal.getTime().getTime()));
		cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
		// Only month and year are compared, read from a GMT calendar.
		assertTrue(Misc.getCurrentDate().endsWith("/" + (cal.get(Calendar.MONTH) + 1) + "/" + cal.get(Calendar.YEAR)));
	}

	@Test
	public void alignsWindowsAndFindsWhereComponentsAre() {
		Frame frame = new Frame();
		frame.setLayout(null);
		frame.setBounds(0, 0, 200, 100);
		Panel panel = new Panel(null);
		panel.setBounds(10, 20, 100, 50);
		Button button = new Button();
		button.setBounds(3, 4, 10, 10);
		panel.add(button);
		frame.add(panel);

		assertSame(frame, Misc.findFrame(button));
		assertSame(frame, Misc.findWindow(button));
		assertSame(frame, Misc.findTopContainer(button));
		// The button's offset (3,4) plus the panel's offset (10,20) gives (13,24).
		assertEquals(new Point(13, 24), Misc.locationInFrame(button));
		Misc.align(Misc.RIGHT | Misc.BOTTOM, frame);
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		assertEquals(new Point(screen.width - 200, screen.height - 100), frame.getLocation());
		// After bottom-right alignment the frame sits at (screen.width-200, screen.height-100),
		// and adding the button's (13,24) gives this absolute point.
		assertEquals(new Point(screen.width - 187, screen.height - 76), Misc.absLocation(button));
		Misc.center(frame);
		assertEquals(new Point((screen.width - 200) / 2, (screen.height - 100) / 2), frame.getLocation());
	}

	@Test
	public void dataSetConvertsToNumbersOnlyWhenNumeric() {
		Vector v = new DataSet(new Object[] {"1.5", new Integer(2)}).getData();
		assertEquals(new Double(1.5), v.elementAt(0));
		assertEquals(new Integer(2), v.elementAt(1));
		// Passing false leaves the string unconverted.
		assertEquals("1.5", new DataSet(false).setData(new Object[] {"1.5"}).getData().elementAt(0));
		Vector rows = new DataSet(new int[][] {{1, 2}, {3}}).getData();
		assertEquals(2, ((Vector)rows.elementAt(0)).size());
		assertEquals(new Integer(3), ((Vector)rows.elementAt(1)).elementAt(0));
	}

	@Test
	public void osTellsThisMachineIsNeitherWindowsNorMac() {
		// These results depend on the machine that runs the test.
		assertFalse(OS.isWindows());
		assertFalse(OS.isMacintosh());
		assertTrue(OS.isSun());
	}
}
