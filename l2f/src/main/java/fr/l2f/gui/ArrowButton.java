package fr.l2f.gui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

/**
 * A small 3D button with a filled arrow, as used by the spin buttons:
 * a LabelButton without label. Direction 1 points the arrow up, 3 down.
 * While disabled its arrow is grey and it fires no action.
 */
public class ArrowButton extends LabelButton {
	protected int direction;

	public ArrowButton(int direction) {
		this.direction = direction;
	}

	public void paint(Graphics g) {
		Dimension d = getSize();
		boolean pressed = (getState() == PRESSED);
		g.setColor(getBackground());
		g.fillRect(0, 0, d.width, d.height);
		Relief.drawRect(g, 0, 0, d.width - 1, d.height - 1, pressed ? Relief.SUNKEN : Relief.RAISED, 1);

		// the arrow, moved by one pixel while pressed
		int cx = d.width / 2 + (pressed ? 1 : 0);
		int cy = d.height / 2 + (pressed ? 1 : 0);
		// Arrow half-width is a third of the smaller side, at least 1. A 15×12 button gives s = 4.
		int s = Math.max(1, Math.min(d.width, d.height) / 3);
		int way = (direction == 1) ? -1 : 1;
		int[] xx = {cx - s, cx + s, cx};
		// For direction 1, way = -1. With s = 4 and cy = 6, the base lies at y = 8 and the tip at
		// y = 3, so the arrow points up.
		int[] yy = {cy - way * s / 2, cy - way * s / 2, cy + way * (s / 2 + 1)};
		g.setColor(isEnabled() ? Color.black : Color.gray);
		g.fillPolygon(xx, yy, 3);
	}

	/**
	 * While disabled, press and release never reach LabelButton, so the state stays unchanged and
	 * no action is fired.
	 */
	public void mousePressed(MouseEvent e) {
		if (isEnabled())
			super.mousePressed(e);
	}

	public void mouseReleased(MouseEvent e) {
		if (isEnabled())
			super.mouseReleased(e);
	}
}
