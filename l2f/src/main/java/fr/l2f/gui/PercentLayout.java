package fr.l2f.gui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager2;
import java.util.Hashtable;

/**
 * Lays children out in a row or column; each child's constraint is a fraction of the free space
 * (0..1), a pixel size (>1), -1 for the rest of the span, or -2 for its preferred size.
 */
public class PercentLayout implements LayoutManager2 {
	public static final int HORIZONTAL = 0;

	public static final int VERTICAL = 1;

	public static final int NONE = 0;

	public static final int BOTH = 1;

	public static final int LEFT = 0;

	public static final int RIGHT = 1;

	private int direction;

	private int align;

	private int fill;

	private Hashtable comptable;

	private int hgap;

	private int vgap;

	/**
	 * Creates a horizontal layout with no spacing that fills the cross axis.
	 */
	public PercentLayout() {
		// NONE and LEFT are both 0, so this is left alignment.
		this(HORIZONTAL, NONE, 0, BOTH);
	}

	public PercentLayout(int dir) {
		this(dir, LEFT, 0, BOTH);
	}

	public PercentLayout(int dir, int first_alignment) {
		this(dir, first_alignment, 0, BOTH);
	}

	public PercentLayout(int dir, int first_alignment, int fill) {
		this(dir, first_alignment, 0, fill);
	}

	public PercentLayout(int dir, int alignment, int spacing, int fill) {
		if (dir != HORIZONTAL && dir != VERTICAL) {
			throw new IllegalArgumentException("Illegal value for direction :" + dir);
		}
		direction = dir;
		// Only the gap along the layout direction is set; the other one stays 0.
		if (dir == HORIZONTAL) {
			hgap = spacing;
		} else {
			vgap = spacing;
		}
		comptable = new Hashtable();

		if (fill != NONE && fill != BOTH) {
			throw new IllegalArgumentException("Illegal value for fill :" + fill);
		}

		this.fill = fill;

		if (alignment != LEFT && alignment != RIGHT) {
			throw new IllegalArgumentException("Illegal value for alignment :" + alignment);
		}

		align = alignment;
	}

	/**
	 * add a component and set its percentage width or height in the
	 * corespondant attribute
	 * 
	 * @see java.awt.Component
	 * @see LayoutManager
	 * @see java.awt.Container#add(java.lang.String,java.awt.Component)
	 */
	public void addLayoutComponent(Component comp, double percent) {
		// Stored as given, without the range checks made for String constraints.
		comptable.put(comp, new Double(percent));
	}

	public void addLayoutComponent(Component comp, Object percent) {
		if ((percent instanceof Number)) {
			comptable.put(comp, new Double(((Number) percent).doubleValue()));
		} else if ((percent instanceof String)) {
			String str = (String) percent;
			// "*" is stored as -1 (takes all space remaining from the current position), "" as -2
			// (keeps the preferred size).
			if (str.equals("*")) {
				comptable.put(comp, new Double(-1.0D));
			} else if (str.equals("")) {
				comptable.put(comp, new Double(-2.0D));
			} else if (str.endsWith("%")) {
				// "25%" is stored as 0.25; values outside 0..100 % are refused.
				double value = Double.valueOf(str
						.substring(0, str.length() - 1)).doubleValue() / 100.0D;
				if (value > 1.0D || value < 0.0D) {
					throw new IllegalArgumentException(
							"percent value must be >= 0 and <= 100");
				}
				comptable.put(comp, new Double(value));
			} else {
				// A bare number is read as pixels and has to be above 1, so that it is not
				// mistaken for a fraction; "10" is stored as 10.0.
				double value = Double.valueOf(str).doubleValue();
				if (value <= 1.0D) {
					throw new IllegalArgumentException(
					"constraints in pixels must be greater than 1");
				}
				comptable.put(comp, new Double(value));
			}
		} else {
			throw new IllegalArgumentException(
			"constraints must be a number");
		}
	}

	public void setConstraints(Component comp, double percent) {
		comptable.put(comp, new Double(percent));
	}

	/**
	 * Expects comp to have been added with a constraint; the stored value is unboxed directly.
	 */
	public double getConstraints(Component comp) {
		Double value = (Double) comptable.get(comp);
		return value.doubleValue();
	}

	/**
	 * returns the alignment on the x axis
	 */
	public float getLayoutAlignmentX(Container target) {
		return 0.5F;
	}

	public float getLayoutAlignmentY(Container target) {
		return 0.5F;
	}

	/**
	 * this gets called by the container if it is changed. Our own layout here
	 * does nocaching. so nothing to be done.
	 */
	public void invalidateLayout(Container target) {
	}

	/**
	 * This method is called for any components
	 * added without constraints (i.e. via add(name, comp)
	 */
	public void addLayoutComponent(String name, Component comp) {
	}

	/**
	 * remove the component and it's associated percentage
	 * 
	 * @param comp
	 *            the Component to be deleted
	 * @see java.awt.Component
	 */
	public void removeLayoutComponent(Component comp) {
		comptable.remove(comp);
	}

	/**
	 * calculates preferred layout size
	 * 
	 * @param parent
	 *            the Container to be layout
	 */
	public Dimension preferredLayoutSize(Container parent) {
		// Fixed size, whatever the children need.
		return new Dimension(200, 200);
	}

	/**
	 * calculates minimum layout size
	 * 
	 * @param parent
	 *            the Container to be layout
	 * 
	 */
	public Dimension minimumLayoutSize(Container parent) {
		return new Dimension(200, 200);
	}

	public Dimension maximumLayoutSize(Container target) {
		return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
	}

	/**
	 * layout the container
	 * 
	 * @param parent
	 *            the Container to be layout
	 * 
	 */
	public void layoutContainer(Container parent) {
		Insets insets = parent.insets();
		Dimension size = parent.size();
		int top = insets.top;
		int bottom = size.height - insets.bottom;
		int left = insets.left;
		int right = size.width - insets.right;
		Component[] comps = parent.getComponents();
		// Space left after the insets and (n+1) gaps, e.g. a 400 px wide container with 3 children
		// and hgap 5 leaves 380; fractions are taken from this.
		Dimension bounds = new Dimension(size.width - insets.left
				- insets.right - comps.length * hgap - hgap, size.height
				- insets.top - insets.bottom - comps.length * vgap - vgap);
		for (int i = 0; i < comps.length; i++) {
			// Every child has to have an entry in comptable, or this line throws.
			double percent = ((Double) comptable.get(comps[i])).doubleValue();
			Dimension pref = comps[i].preferredSize();
			if (direction == HORIZONTAL) {
				if (percent == -1.0D) {
					pref.width = (right - left);
				} else if (percent == -2.0D) {
					// keep the preferred width
				} else {
					if (percent <= 1.0D) {
						// For example 0.25 of a 380 px free width is 95 px.
						pref.width = ((int) (bounds.width * percent));
					} else {
						pref.width = ((int) percent);
					}
				}
				if (fill == BOTH) {
					pref.height = bounds.height;
				}
				if (align == LEFT) {
					comps[i].reshape(left, top, pref.width, pref.height);
				} else {
					comps[i].reshape(right - left - pref.width, top,
							pref.width, pref.height);
				}
				// The next child starts after this one plus one gap; a -1 child takes everything
				// up to the far edge.
				left += pref.width + hgap;
			} else {
				if (percent == -1.0D) {
					pref.height = (bottom - top);
				} else if (percent == -2.0D) {
					// keep the preferred height
				} else {
					if (percent <= 1.0D) {
						pref.height = ((int) (bounds.height * percent));
					} else {
						pref.height = ((int) percent);
					}
				}
				if (fill == BOTH) {
					pref.width = bounds.width;
				}
				if (align == LEFT) {
					comps[i].reshape(left, top, pref.width, pref.height);
				} else {
					comps[i].reshape(left, bottom - top - pref.height,
							pref.width, pref.height);
				}
				top += pref.height + vgap;
			}
		}
	}
}
