/*
 * Builds a MsgDialog whose no answer is overridden to record each call. The test checks the
 * message label's size, which of its painted lines carry ink on a white background, and that the
 * No button both answers and closes the dialog. The owner frame is never shown.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.*;

public class MsgDialogTest {

	@Test
	public void showsTheMessageLineUnderLineAndAButtonAnswersAndCloses() {
		final Vector answers = new Vector();
		MsgDialog dialog = new MsgDialog(new Frame(), "Question", "Save it?\nThe file was changed since", "Yes", "No", "Cancel", null, true) {
			protected void no() {
				answers.addElement("no");
			}
		};
		// " \n" comes first: three lines, the dialog packed around them
		MultiLineLabel label = dialog.messageLabel;
		FontMetrics fm = label.getFontMetrics(label.getFont());
		// The width is that of the longest line and the height is three lines: an empty first
		// line, then the two message lines.
		assertEquals(new Dimension(fm.stringWidth("The file was changed since"), 3 * fm.getHeight()), label.getPreferredSize());
		assertEquals(label.getPreferredSize(), label.getSize());

		BufferedImage im = new BufferedImage(label.getWidth(), label.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics g = im.getGraphics();
		g.setColor(Color.white);
		g.fillRect(0, 0, im.getWidth(), im.getHeight());
		label.paint(g);
		// The first line's rows stay blank and the next two carry text.
		assertFalse(inked(im, 0, fm.getHeight()));
		assertTrue(inked(im, fm.getHeight(), 2 * fm.getHeight()));
		assertTrue(inked(im, 2 * fm.getHeight(), 3 * fm.getHeight()));

		// Dispatching the action to No must call no once and dispose the dialog, so it is no
		// longer displayable.
		dialog.no_b.dispatchEvent(new ActionEvent(dialog.no_b, ActionEvent.ACTION_PERFORMED, "No"));
		assertEquals(1, answers.size());
		assertFalse(dialog.isDisplayable());
	}

	/**
	 * True if any pixel in the rows from `from` (inclusive) to `to` (exclusive) is not white.
	 */
	private static boolean inked(BufferedImage im, int from, int to) {
		for (int y = from; y < to; y++)
			for (int x = 0; x < im.getWidth(); x++)
				if (im.getRGB(x, y) != Color.white.getRGB())
					return true;
		return false;
	}
}
