/*
 * Draws a text label that behaves as a button. The component listens to its own mouse events and
 * moves between the RELEASED, ENTERED and PRESSED states, repainting on each change. When a press
 * ends with a release on it, it sends an ActionEvent to its registered listeners. Painting centres
 * the label and draws it through Relief, using a coloured style once setColor has given a
 * foreground.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Vector;

public class LabelButton extends Component implements MouseListener {
	private String label = "";

	/**
	 * Holds one of the three constants below, and paint draws only for those values.
	 */
	private int state = RELEASED;

	private boolean paintOnExit = true;

	/**
	 * Guarded by synchronized on this; fireAction loops over a copy rather than this vector.
	 */
	private Vector pushListeners = new Vector();

	private Color foreground;

	/**
	 * Read only by the coloured branches of paint; setFont rebuilds it from the AWT font and
	 * setGrFont replaces it directly.
	 */
	private GraphicFont grFont;

	public static final int RELEASED = 0;

	public static final int PRESSED = 1;

	public static final int ENTERED = 2;

	public LabelButton() {
		super();
		// Registering itself is what drives every state change; without it the button never reacts
		// to the mouse.
		addMouseListener(this);
	}

	public LabelButton(String arg) {
		this();
		label = arg;
	}

	private void setStateInternal(int state) {
		this.state = state;
	}

	public void setState(int state) {
		setStateInternal(state);
		repaint();
	}

	public int getState() {
		return state;
	}

	public void setGrFont(GraphicFont fnt) {
		grFont = fnt;
	}

	public GraphicFont getGrFont() {
		return grFont;
	}

	/**
	 * A null font skips rebuilding, so the previous GraphicFont is kept.
	 */
	public void setFont(Font fnt) {
		if (fnt != null) {
			grFont = new GraphicFont(fnt.getName(), fnt.getStyle(), fnt
					.getSize());
		}
		super.setFont(fnt);
	}

	public void paint(Graphics g) {
		if (g != null) {
			Dimension d = new Dimension(getSize().width - 1,
					getSize().height - 1);
			FontMetrics metrics = g.getFontMetrics(getFont());
			// The drawable area is one pixel smaller than the size; for 50x20 with text width 30
			// and ascent 10, x = (49 - 30) / 2 = 9 and baseline y = (19 + 10) / 2 = 14.
			int x = (d.width - metrics.stringWidth(label)) / 2;
			int y = (d.height + metrics.getAscent()) / 2;
			if (state == RELEASED) {
				g.clearRect(0, 0, d.width, d.height);
				if (foreground == null)
					Relief.drawText(g, label, x, y - 1, Relief.RAISED);
				else
					Relief.drawText(g, grFont, label, x, y - 1, foreground,
							Color.white, Color.gray);
			}
			if (state == ENTERED) {
				g.clearRect(0, 0, d.width, d.height);
				if (foreground == null)
					Relief.drawText(g, label, x, y - 1, Relief.SUNKEN);
				else
					Relief.drawText(g, grFont, label, x, y - 1, foreground
							.darker(), Color.white, Color.gray);
			}
			if (state == PRESSED) {
				g.clearRect(0, 0, d.width, d.height);
				// The pressed look ignores foreground and draws 2 pixels right and 2 lower than
				// the other states, which draw at y - 1.
				Relief.drawText(g, label, x + 2, y + 1, Relief.SUNKEN);
			}
		}
	}

	public void mouseClicked(MouseEvent e) {
	}

	public void mousePressed(MouseEvent e) {
		setState(PRESSED);
	}

	public void mouseReleased(MouseEvent e) {
		// Read before setState overwrites it; mouseExited resets to RELEASED, so a press dragged
		// out and released elsewhere fires nothing.
		int previous = state;
		setState(RELEASED);
		if (previous == PRESSED) // not when the mouse left the button before
			fireAction();
	}

	public void mouseEntered(MouseEvent e) {
		setState(ENTERED);
	}

	public void mouseExited(MouseEvent e) {
		setState(RELEASED);
	}

	public synchronized void addActionListener(ActionListener l) {
		pushListeners.addElement(l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		pushListeners.removeElement(l);
	}

	public void fireAction() {
		Vector targets;
		synchronized (this) {
			// Copying under the lock lets listeners add or remove listeners during dispatch
			// without disturbing this loop.
			targets = (Vector) pushListeners.clone();
		}
		ActionEvent e = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, null);
		for (int i = 0; i < targets.size(); ++i) {
			ActionListener target = (ActionListener) targets.elementAt(i);
			target.actionPerformed(e);
		}
	}

	public void setFontSize(int size) {
		Font previousFont = getFont();
		setFont(new Font(previousFont.getName(), previousFont.getStyle(), size));
	}

	public int getFontSize() {
		return getFont().getSize();
	}

	public void setLabel(String s) {
		label = s;
	}

	public String getLabel() {
		return label;
	}

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}

	/**
	 * Old-style alias for getPreferredSize().
	 */
	public Dimension preferredSize() {
		return getPreferredSize();
	}

	/**
	 * Adds 6 pixels to the text width and 4 to the line height; getPreferredSize returns the same,
	 * so layouts fit the button to its text.
	 */
	public Dimension getMinimumSize() {
		FontMetrics metrics = getToolkit().getFontMetrics(getFont());
		return new Dimension(metrics.stringWidth(this.label) + 6, metrics
				.getHeight() + 4);
	}

	/**
	 * Old-style alias for getMinimumSize().
	 */
	public Dimension minimumSize() {
		return getMinimumSize();
	}

	/**
	 * A non-null colour switches the RELEASED and ENTERED branches of paint to the GraphicFont
	 * drawing, darker when entered; null restores the relief style.
	 */
	public void setColor(Color c) {
		foreground = c;
	}

}
