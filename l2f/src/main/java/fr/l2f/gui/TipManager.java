package fr.l2f.gui;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Hashtable;

/**
 * Shows a TipWin with a component's tip text just below it
 * while the mouse is over the component.
 */
public class TipManager extends MouseAdapter {
	/** Tip text of each component */
	protected Hashtable tips = new Hashtable();

	private TipWin tipWin;

	/**
	 * Give a component its tip text.
	 */
	public void setTip(Component comp, String tip) {
		// put returns null only for a component's first tip, so the listener is added once; a
		// later call only replaces the text.
		if (tips.put(comp, tip) == null)
			comp.addMouseListener(this);
	}

	public void mouseEntered(MouseEvent e) {
		Component comp = e.getComponent();
		// Only one tip window exists at a time; entering another component disposes the previous
		// one.
		hideTip();
		tipWin = new TipWin(this, comp);
		Point p = comp.getLocationOnScreen();
		tipWin.setLocation(p.x, p.y + comp.getSize().height);
		tipWin.pack();
		tipWin.setVisible(true);
	}

	/**
	 * A click hides the tip too, as the mouse may leave the component
	 * unseen behind the window the click opens.
	 */
	public void mousePressed(MouseEvent e) {
		hideTip();
	}

	public void mouseExited(MouseEvent e) {
		// Leaving a component whose tip was already replaced by another leaves the newer tip
		// alone.
		if (tipWin != null && tipWin.getTipComponent() == e.getComponent())
			hideTip();
	}

	private void hideTip() {
		if (tipWin != null)
			tipWin.dispose();
		tipWin = null;
	}
}
