package fr.l2f.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.util.Vector;

/**
 * A label that shows its text broken at each newline, one line under the other.
 * Alignment is 0 left, 1 centre or 2 right, as in RoundButton.
 */
public class MultiLineLabel extends Component {
	/**
	 * Unlike RoundButton, empty lines are kept, so "a\n\nb" gives three lines and a trailing
	 * newline adds an empty last line.
	 */
	protected Vector lines = new Vector();
	protected int alignment;

	public MultiLineLabel(String text, int alignment) {
		this.alignment = alignment;
		int start = 0, end;
		// A null text throws NullPointerException here.
		while ((end = text.indexOf('\n', start)) != -1) {
			lines.addElement(text.substring(start, end));
			start = end + 1;
		}
		lines.addElement(text.substring(start));
	}

	public void paint(Graphics g) {
		FontMetrics fm = g.getFontMetrics(getFont());
		int y = fm.getAscent();
		g.setColor(getForeground());
		for (int i = 0; i < lines.size(); i++) {
			String line = (String)lines.elementAt(i);
			int x = 0;
			// LEFT and any unknown value keep x at 0.
			switch (alignment) {
			case RoundButton.CENTER:
				x = (getSize().width - fm.stringWidth(line)) / 2;
				break;
			case RoundButton.RIGHT:
				x = getSize().width - fm.stringWidth(line);
				break;
			}
			g.drawString(line, x, y);
			y += fm.getHeight();
		}
	}

	/**
	 * Size of the text in the current font.
	 */
	public Dimension getPreferredSize() {
		FontMetrics fm = getFontMetrics(getFont());
		int width = 0;
		for (int i = 0; i < lines.size(); i++)
			width = Math.max(width, fm.stringWidth((String)lines.elementAt(i)));
		// Height is one font height per line, e.g. 3 lines at 13 px give 39.
		return new Dimension(width, lines.size() * fm.getHeight());
	}
}
