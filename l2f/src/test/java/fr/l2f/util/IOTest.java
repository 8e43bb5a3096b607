/*
 * Checks that IO output goes to System.out until makeConsole is called and to the console window's
 * text area afterwards, with errors under a banner, then that the window shows, hides, and hides
 * again on a close event.
 */
package fr.l2f.util;

import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import static org.junit.Assert.*;

public class IOTest {

	@Test
	public void printsToSystemOutUntilTheConsoleIsMadeThenToItsWindow() {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// The autoflushing stream captures the early prints in a buffer, and the finally block
		// restores the real System.out even if a print throws.
		System.setOut(new PrintStream(buffer, true));
		try {
			IO.print("a");
			IO.println("b");
		} finally {
			System.setOut(out);
		}
		assertEquals("ab" + System.getProperty("line.separator"), buffer.toString());

		IO.makeConsole();
		IO.print("one ");
		IO.println("two");
		IO.printerr("bad");
		Frame console = (Frame)IO.getConsole();
		assertEquals("one two\n-------------- ERROR MESSAGE ----------------\nbad\n",
				((TextArea)console.getComponent(0)).getText());

		IO.showConsole();
		assertTrue(console.isShowing());
		IO.hideConsole();
		assertFalse(console.isVisible());
		IO.showConsole();
		console.dispatchEvent(new WindowEvent(console, WindowEvent.WINDOW_CLOSING));
		assertFalse(console.isVisible());
		console.dispose();
	}
}
