package fr.l2f.gui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.MediaTracker;
import java.awt.Panel;

/**
 * A bar of components set in a row (orientation 3, horizontal as in
 * Separator) or in a column (any other orientation), in the order
 * they are added, each at its preferred length.
 */
public class ToolBar extends Panel {
	/**
	 * 3 selects a row, the same value Separator takes for horizontal.
	 */
	protected int orientation;
	/** Thickness of the bar, across its orientation */
	protected int size;

	public ToolBar(int orientation, int size) {
		this.orientation = orientation;
		this.size = size;
		// Components are laid from the start of the bar with no gap between them.
		setLayout(new PercentLayout((orientation == 3) ? PercentLayout.HORIZONTAL : PercentLayout.VERTICAL,
				PercentLayout.LEFT, 0, PercentLayout.BOTH));
	}

	/**
	 * Add a component after the others, given its preferred length in pixels.
	 */
	public void addComponent(Component comp) {
		Dimension d = comp.getPreferredSize();
		// The constraint is the pixel length as a string: a button 24 pixels wide is added with
		// "24".
		add(comp, String.valueOf((orientation == 3) ? d.width : d.height));
	}

	/**
	 * Leave a gap between two groups of components.
	 */
	public void addSpace() {
		addComponent(new Separator(orientation));
	}

	/**
	 * Wait until the images of the ImageButtons of the bar are loaded.
	 */
	public void tryToWaitForImages() {
		MediaTracker tracker = new MediaTracker(this);
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++)
			if (comps[i] instanceof ImageButton && ((ImageButton)comps[i]).getImage() != null)
				tracker.addImage(((ImageButton)comps[i]).getImage(), 0);
		try {
			// An interrupt ends the wait early and the bar shows with whatever has loaded.
			tracker.waitForAll();
		} catch (InterruptedException e) { }
	}

	/**
	 * The thickness across, and the lengths the components were added with along.
	 */
	public Dimension getPreferredSize() {
		int length = 0;
		Component[] comps = getComponents();
		for (int i = 0; i < comps.length; i++)
			length += (int)((PercentLayout)getLayout()).getConstraints(comps[i]);
		if (orientation == 3)
			return new Dimension(length, size);
		else
			return new Dimension(size, length);
	}
}
