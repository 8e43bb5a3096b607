package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.util.Vector;

/**
 * A class to display standard AWT graphs.
 *
 */
public class Graph extends Component {

	/**
	 * the y-axis display style to be used.
	 **/
	/** Plot points and link them with lines */
	static public final int LINE     = 0;
	/** Plot only points */
	static public final int POINT    = 1;
	/** Plot bar graph style */
	static public final int BAR      = 2;
	/** Plot graph bars with 3D effect */
	static public final int BAR3D    = 3;
	/** Plot in circle style */
	static public final int PIE      = 4;
	/** Plot circle with 3D effect */
	static public final int PIE3D    = 5;

	/**
	 * this is the default style
	 **/
	static public final int DEFAULT = LINE;

	/** Number of horizontal lines on the scale */
	private int nYdraw = 3;

	/** Legend for x axis corresponding to data values */
	private Vector axis;

	/** Values to plot on the graph */
	private Vector data;

	/** min value found in *data* */
	private double min;

	/** max value found in *data* */
	private double max;

	/** total of all values in *data */
	private double total;

	/** graph plot style */
	private int style=DEFAULT;

	private Color colors[] = { Color.green, Color.red, Color.yellow, Color.pink,
								Color.magenta, Color.orange, Color.black, Color.blue,
								Color.cyan, Color.gray, Color.darkGray, Color.white };

	private Image offscreen;

	/**
	 * Construct a graph with the given axis labels and values,
	 * using the default colors and style.
	 **/
	public Graph(Vector axis, Vector data) {
		setValues(axis, data);
	}

	/**
	 * Construct a graph with the given axis labels, values
	 * and style, using the default colors.
	 **/
	public Graph(Vector axis, Vector data, int style) {
		this(axis, data);
		setStyle(style);
	}

	/**
	 * Change the values displayed in the bar graph.
	 * <B>Note:</B> The new values will not be acknowledged until the
	 * <i>repaint</i> method is called.
	 * @param axis Legend values of x axis
	 * @param data values to plot
	 * @see Container repaint
	 **/
	public synchronized void setValues(Vector axis, Vector data) {
		this.axis = axis;
		this.data = data;
		computeMinMax();
	}

	/**
	 * compute the min & max from *data* and save the result
	 */
	private void computeMinMax() { 
		// min and max start at 0, so the range always includes zero. For example, data {3, 7}
		// gives min 0 and max 7. Only positive values go into total.
		min = 0;
		max = 0;
		total = 0;
		for (int i=0; i<data.size(); i++) {
			double value = ((Number)data.elementAt(i)).doubleValue();
			if (value>0) total += value;
			// A value above max is above zero, so it cannot also be a new min. That makes the else
			// safe.
			if (value>max)
				max = value;
			else
				if (value<min)
					min = value;
		}
	}

	/**
	 * Change the style of the bar graph.  Currently, the
	 * styles are:<ul>
	 * <li>LINE: data points  are plotted and linked together with lines</li>
	 * <li>POINT: display the data point with a small line</li>
	 * <li>BAR: plot the graph with bars</li>
	 * <li>BAR3D: plot the graph with bars with 3D effect</li>
	 * <li>PIE: plot the graph in a circle</li>
	 * <li>PIE3D: plot the graph in a circle with 3D effect</li></ul>
	 * @param style new graph style
	 **/
	public void setStyle(int style) {
		this.style = style;
		repaint();
	}


	/**
	 * Return the current display style currently in use.
	 * @see #setStyle setStyle
	 **/
	public int getStyle() {
		return style;
	}


	/**
	 * Set the colors to be used when drawing the graph's meters.
	 * <b>Note:</b> the changes will not be reflected
	 * until the graph is repainted.
	 * @param colors new colors to use
	 * @see setStyle
	 * @see Container repaint
	 **/
	public void setColors(Color colors[]) {
		this.colors = colors;
	}

	/**
	 * Return the colors array.
	 * @see #setColors setColors
	 * @see setStyle
	 **/
	public Color[] getColors() {
		return colors;
	}

	/**
	 * Paint the graph in its current style onto the graphics
	 * display.
	 * @param g graphics context to use for drawing
	 **/
	public void paint(Graphics g) {
		// Erase our area
		g.clearRect(0,0,getSize().width,getSize().height);
		// An unknown style only prints a message and leaves the area cleared.
		switch (style) {
			case LINE:     draw (g, LINE); break;
			case POINT:    draw (g, POINT); break;
			case BAR:      draw (g, BAR); break;
			case BAR3D:    draw (g, BAR3D); break;
			case PIE:      drawPie(g, PIE); break;
			case PIE3D:    drawPie(g, PIE3D); break;
			default:
				System.err.println("Invalid style");
		}
	}
	
	
	/**
	 * draw the graph in PIE or PIE3D style.
	 */
	private void drawPie(final Graphics g, final int style) {
		// PIE styles need every value to be zero or more. min is below 0 exactly when some value
		// is negative.
		if (min<0) {
			System.err.println("Can't handle negative values in PIE style");
			return;
		}
		Dimension d = getSize();
		Insets ins = getInsets();
		final int padX = ins.left;
		final int padY = ins.top;
		final int graphWidth = d.width - ins.left - ins.right;
		final int graphHeight = d.height - ins.top - ins.bottom;
		double start = 0;
		double span[] = new double[data.size()];
		int len = colors.length;
		for (int i=0; i<data.size(); i++) {
			// Each slice gets its share of 360 degrees. For example, values 1 and 3 (total 4) give
			// 90 and 270.
			span[i] = 360*((Number)data.elementAt(i)).doubleValue()/total; 
			if (style == PIE3D)
				for (int j=0; j<8; j++) {
					g.setColor(colors[i%len].darker());
					// Each arc starts 2 degrees early and is 2 degrees longer, so neighbours
					// overlap after the int truncation.
					g.fillArc(padX, padY+j, graphWidth, graphHeight, (int)start-2, (int)span[i]+2);
				}
			// Colors repeat when there are more values than colors.
			g.setColor(colors[i%len]);
			g.fillArc(padX, padY, graphWidth, graphHeight, (int)start-2, (int)span[i]+2);
			start += span[i];
		}
	}


	/**
	  * draw the graph in LINE, POINT, BAR or BAR3D style.
	  * @param g graphics context to use for drawing
	  */
	private void draw(Graphics g, int style) {
		Dimension d = getSize();
		int zero; //zero level in pixel
		final int TICK=3; //size of tick
		int h;

		FontMetrics fm = g.getFontMetrics();
		// Room left of the plot for the y labels: the wider of max and min as text, plus the tick
		// and 1 pixel.
		int ybase  = Math.max(fm.stringWidth(String.valueOf(max)),fm.stringWidth(String.valueOf(min))) + TICK + 1; // width of Y axis
		int xbase = fm.getHeight()+3;
		int h3D = 8;

		Insets ins = getInsets();
		final int padX1 = ins.left + ybase;
		final int padX2 = d.width - ins.right;
		// The top is kept free for the 3D bar depth and one text line.
		final int padY1 = ins.top + h3D + xbase;
		final int padY2 = d.height - ins.bottom - xbase;
		// axis must hold a String for every data index, because elementAt(i) is read for each
		// value.
		final double w = (double)(padX2-padX1)/axis.size(); //step between two values (x-axis)
		// Pixels per data unit. For example, 200 pixels with min -2 and max 8 give 20. max equals
		// min only when both are 0, and then one unit is used.
		final double h2 = (padY2-padY1)/Math.abs((max == min) ? 1 : max-min); //step between two values (y-axis), over one unit if all are zero
		int x, y, x0=padX1, y0;
		// Baseline of the value zero. It sits |min|*h2 above padY2, e.g. 40 pixels for min -2 at
		// 20 px per unit.
		zero = (int)(padY2+min*h2);
		// The first LINE segment starts at the left end of the zero axis.
		y0 = zero;
		int len = colors.length;
		int[] xx=new int[4];
		int[] yy=new int[4];
		// Draw the meters
		for (int i=0; i<data.size(); i++) {
			Color color = colors[i%len];
			g.setColor(getForeground());
			double value = ((Number)data.elementAt(i)).doubleValue();
			String ax = (String)axis.elementAt(i);
			x = (int)(padX1+(i+.5)*w - fm.stringWidth(ax)/2);
			// Labels go below the axis, except for bars of zero or negative value, which hang
			// below it; those labels go above.
			if (value>0 || style==LINE || style==POINT) {
				g.drawLine(x+fm.stringWidth(ax)/2, zero, x+fm.stringWidth(ax)/2, zero+TICK);
				g.drawString(ax, x, zero+fm.getHeight()+TICK);
			} else {
				g.drawLine(x+fm.stringWidth(ax)/2, zero, x+fm.stringWidth(ax)/2, zero-TICK);
				g.drawString(ax, x, zero-fm.getAscent()-TICK);
			}
			if (style==LINE || style==POINT) {
				x = (int)(padX1+(i+.5)*w);
				y = (int)(zero-value*h2);
				if (style==LINE) {
					g.drawLine(x0,y0,x,y);
					x0 = x;
					y0 = y;
				} else if (style==POINT) {
					 g.drawLine(x,y,x,y);
				}
			} else if (style==BAR3D || style==BAR) {
				x = (int)(padX1+i*w);
				y = zero;
				// Screen y grows downward, so a positive value gives a negative h and the bar is
				// drawn from y+h with height -h.
				h = (int)(-value*h2);
				if (value>0) {
					if (style==BAR3D) {
						// Top face: the bar top shifted right and up by h3D.
						xx[0]=x; xx[1]=x+(int)w; xx[2]=x+(int)w+h3D; xx[3]=x+h3D;
						yy[0]=y+h; yy[1]=y+h; yy[2]=y+h-h3D; yy[3]=y+h-h3D;
						g.setColor(color.darker());
						g.fillPolygon(xx,yy,4);
						g.setColor(color.darker().darker());
						// Right side face, drawn two shades darker than the bar.
						xx[0]=x+(int)w; xx[1]=x+(int)w; xx[2]=x+(int)w+h3D; xx[3]=x+(int)w+h3D;
						yy[0]=y+h; yy[1]=y; yy[2]=y-h3D; yy[3]=y+h-h3D;
						g.fillPolygon(xx,yy,4);
					}
					g.setColor(color);
					g.fillRect(x,y+h,(int)w,-h);
				} else {
					if (style==BAR3D) {
						xx[0]=x; xx[1]=x+(int)w; xx[2]=x+(int)w+h3D; xx[3]=x+h3D;
						yy[0]=y; yy[1]=y; yy[2]=y-h3D; yy[3]=y-h3D;
						g.setColor(color.darker());
						g.fillPolygon(xx,yy,4);
						g.setColor(color.darker().darker());
						xx[0]=x+(int)w; xx[1]=x+(int)w; xx[2]=x+(int)w+h3D; xx[3]=x+(int)w+h3D;
						yy[0]=y; yy[1]=y+h; yy[2]=y+h-h3D; yy[3]=y-h3D;
						g.fillPolygon(xx,yy,4);
					}
					// Draw the background of colored Meter
					g.setColor(color);
					// Here value is 0 or less, so h is 0 or more and the bar extends down from
					// zero.
					g.fillRect(x,y,(int)w,h);
				}
			}
		}
		// y axis
		g.setColor(getForeground());
		// The tick step is the larger of the space above and below zero split into nYdraw parts.
		// Labels are mirrored with a minus sign.
		h = Math.max(zero-padY1, padY2-zero)/nYdraw;
		for (int i=0; i<nYdraw; i++) {
			// Tick labels are in data units, truncated to int.
			String t = String.valueOf((int)(i*h/h2));
			g.drawString(t, padX1-TICK-1-fm.stringWidth(t), zero-i*h);
			g.drawLine(padX1-TICK, zero-i*h, padX1, zero-i*h);
			t = "-"+String.valueOf((int)(i*h/h2));
			g.drawString(t, padX1-TICK-1-fm.stringWidth(t), zero+i*h);
			g.drawLine(padX1-TICK, zero+i*h, padX1, zero+i*h);
		}
		// Cross axis
		g.setColor(Color.black);
		g.drawLine(padX1, zero, padX2, zero);
		g.drawLine(padX1, padY1, padX1, padY2);
	}

	/**
	 * Fixed padding; the plot area and the pie are computed inside it.
	 */
	public Insets getInsets() {
		return new Insets(5,10,5,10);
	}

	/**
	 * Return the ideal size for all the meters that will placed
	 * all across the graph's display.
	 * @return preferred size of the graph (add padding on sides and bottom)
	 **/
	public Dimension getPreferredSize() {
		return new Dimension(400, 300);
	}

	/**
	 * Return the minimum size for all the meters that will placed
	 * all across the graph's display.
	 * @return minimum size of the graph (add padding on sides and bottom)
	 **/
	public Dimension getMinimumSize() {
		return new Dimension(200, 100);
	}
}
