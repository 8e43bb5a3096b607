package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * A component filled with a color gradient.
 * Depending on the optionnal parameters values
 * the gradient will be horizontal or vertical.
 */
public class GradientBox extends Component {
	/** Orientation of the gradient: horizontal */
	static public final int HORIZONTAL=0;
	/** Orientation of the gradient: vertical */
	static public final int VERTICAL=1;

	/**Start gradient color */
	private Color startColor=Color.black;
	/**End gradient color */
	private Color endColor=Color.white;
	/**width of each individual strip in degrade */
	private int strip=30;
	/**Orientation of the degrade: VERTICAL or HORIZONTAL*/
	private int orientation=VERTICAL;

	/**
	 * Default constructor that uses
	 * the default colors and orientation
	 **/
	public GradientBox() {
	}

	public GradientBox(int orientation) {
		this.orientation = orientation;
	}

	public GradientBox(Color start, Color end, int orientation) {
		this.startColor=start;
		this.endColor=end;
		this.orientation=orientation;
	}

	/**
	 * The strip width is set after delegating, so the three-argument constructor keeps the default
	 * of 30 pixels.
	 */
	public GradientBox(Color start, Color end, int strip, int orientation) {
		this(start,end,orientation);
		this.strip=strip;
	}

	/**
	 * Paint the gradient onto the graphics display.
	 * @param g graphics context to use for drawing
	 */
	public void paint(Graphics g) {
		// The gradient always fills the whole component from its origin and ignores insets.
		Dimension d = getSize();
		// Relief names the strips: a vertical gradient is a stack of horizontal strips
		if (orientation==VERTICAL)
			Relief.fillDegrade(g, startColor, endColor, 0, 0, d.width, d.height, strip, Relief.HORIZONTAL);
		else
			Relief.fillDegrade(g, startColor, endColor, 0, 0, d.width, d.height, strip, Relief.VERTICAL);
	}

	/**
	 * set the start color of the gradient.
	 **/
	public void setStartColor(Color color) {
		this.startColor = color;
	}

	/**
	 * @return the start color of the gradient
	 **/
	public Color getStartColor() {
		return startColor;
	}

	/**
	 * set the end color of the gradient.
	 **/
	public void setEndColor(Color color) {
		this.endColor = color;
	}

	/**
	 * @return the end color of the gradient
	 **/
	public Color getEndColor() {
		return endColor;
	}

	/**
	 * Any orientation other than HORIZONTAL gets the tall 20x200 shape, although paint draws a
	 * horizontal gradient for any value other than VERTICAL.
	 */
	public Dimension getPreferredSize() {
		if (orientation==HORIZONTAL)
			return new Dimension(200, 20);
		else
			return new Dimension(20, 200);
	}

	public Dimension getMinimumSize() {
		if (orientation==HORIZONTAL)
			return new Dimension(200, 20);
		else
			return new Dimension(20, 200);
	}
}
