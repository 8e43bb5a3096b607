/*
 * A push button component that paints its own bevelled frame and a label split on newlines into
 * lines, each drawn with Relief text effects. newLabel splits the label, and measure then fills
 * the line widths and heights from the current font; this happens on addNotify, setFont and
 * setLabel, and paint and getMinimumSize both read those values. Mouse events drive the boolean
 * state: a plain button is pressed on mouse press and released on release or exit, while a
 * switched button toggles on each press. With a ComponentGroup, setState passes selection through
 * the group. Every mouse release fires an ActionEvent to a copy of the listener list.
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
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Button with a multi-line label drawn in relief,
 * which may belong to a ComponentGroup.
 */

public class RoundButton extends Component implements MouseListener,GroupItem {
	public static final int LEFT   = 0;
	public static final int CENTER = 1;
	public static final int RIGHT  = 2;

	public static final boolean RELEASED = false;
	public static final boolean PRESSED  = true;

	/**
	 * lines, num_lines and line_widths are sized together in newLabel; line_widths[i] only holds a
	 * real width once measure has run.
	 */
	protected String [] lines;
	protected int num_lines;
	protected int margin_width;
	protected int margin_height;

	/**
	 * Filled by measure and left at 0 until it succeeds, so getMinimumSize then returns only the
	 * margins plus 6.
	 */
	protected int line_height;
	protected int line_ascent;
	protected int[] line_widths;
	protected int max_width;
    protected int alignment = CENTER;

	private String label = "";
	/**
	 * true means pressed or selected; paint draws the sunken frame and text from it.
	 */
	private boolean state = false;
	private boolean switched = false;
	private Color foreground;

	/* To repaint the button not pushed on the mouse exit as we
	 * don't receive any mouse release.
	 */
	private boolean paintOnExit = true;

	/**
	 * Guarded by this; fireAction walks a clone, so listeners may add or remove themselves while
	 * being notified.
	 */
	private Vector pushListeners = new Vector();

	public ComponentGroup group;

	/**
	 * Constructs an empty button.
	 */

	public RoundButton() {
		addMouseListener(this);
	}

	/**
	 * Constructs a button whithout listener.
	 * You can add listeners later.
	 * @param str the label of the button
	 * <b>Note:</b> If the label contains newlines we will
	 * use multi-line labels.
	 * @see RoundButton
	 */

	public RoundButton(String str) {
		this();
		newLabel(str);
		// A null label fails inside the StringTokenizer before label is stored.
		label = str;
	}
	public RoundButton(String str,int alignment) {
		this(str);
		this.alignment = alignment;
	}

	public RoundButton(String str,boolean state,ComponentGroup g) {
		this(str);
		this.state = state;
		this.group = g;
		// Only the group's selection is updated here, since state was already assigned directly
		// above.
		if (state && g!=null)
			g.setSelectedItem(this);
	}
	public RoundButton(String str,boolean state,ComponentGroup g,int alignment) {
		this(str,state,g);
		this.alignment = alignment;
	}

	protected void newLabel(String l) {
		// StringTokenizer skips empty tokens, so "A\n\nB" gives two lines and an empty label gives
		// zero lines, painting only the frame.
		StringTokenizer st = new StringTokenizer(l, "\n");
		num_lines = st.countTokens();
		lines = new String[num_lines];
		line_widths = new int[num_lines];

		for (int i = 0; i < num_lines; i++)
			lines[i] = st.nextToken();
	}
	protected void measure() {
		// If no metrics come back, the previous measurements are kept.
		FontMetrics fm = getToolkit().getFontMetrics(getFont());
		if (fm==null) return;
		line_height = fm.getHeight();
		line_ascent = fm.getAscent();

		// Reset on every call; for lines "OK" and "Cancel", max_width becomes the width of
		// "Cancel".
		max_width = 0;
		for (int i = 0 ; i < num_lines ; i++) {
			line_widths[i] = fm.stringWidth(lines[i]);
			if (line_widths[i] > max_width)
				max_width = line_widths[i];
		}
	}

	public void addNotify() {
		// Measuring here, once the peer exists, gives the toolkit a font to measure with.
		super.addNotify();
		measure();
	}
	private void setStateInternal(boolean state) {
		this.state = state;
	}
	public void setState(boolean state) {

		// Turning on makes the group select this button. Turning off the group's current selection
		// is refused by forcing state back to true, so a selected group member cannot switch
		// itself off.
		if (group!=null) {
			if (state)
				group.setSelectedItem (this);
			else if (group.getSelectedItem()==this)
				// On ne peut qu'allumer un boutton dans un groupe CheckboxGroup
				state=true;
		}

		setStateInternal(state);
		repaint();
	}

	public boolean getState (){
		return state;
	}

	public ComponentGroup getComponentGroup(){
		return group;
	}
	public void setComponentGroup(ComponentGroup g){
		// Clears the old group's selection first, so it is not left pointing at a button that has
		// moved to another group.
		if (group!=null && group.getSelectedItem()==this)
			group.setSelectedItem (null);
		synchronized (this){
			this.group = g;
		}
	}


	public void paint(Graphics g) {
        if (g==null) return;

		// One less than the size, so d.width and d.height are the coordinates of the last pixel;
		// the black lines drawn there form the outer frame with its corners left open.
		Dimension d = new Dimension (getSize().width-1, getSize().height-1);

		int x = 0;
		// Baseline of the first line, centring the block vertically: height 31 gives d.height 30,
		// and two lines of height 12 with ascent 10 give y = 10 + (30 - 24) / 2 = 13.
		int y = line_ascent + (d.height - num_lines * line_height) / 2;

		// Released look: a two-pixel white band on top and left with grey on bottom and right
		// makes the face look raised.
		if (!state) {
			g.clearRect(0,0,d.width,d.height);

			g.setColor(new Color(0,0,0));
			g.drawLine(1, 0, d.width-1, 0);
			g.drawLine(d.width, 1, d.width, d.height-1);
			g.drawLine(0, 1, 0, d.height-1);
			g.drawLine(1, d.height, d.width-1, d.height);

			g.setColor(new Color(255,255,255));
			g.drawLine(1, 1, d.width-2, 1);
			g.drawLine(1, 2, d.width-3, 2);
			g.drawLine(1, 1, 1, d.height-2);
			g.drawLine(2, 1, 2, d.height-3);

			g.setColor(new Color(128,128,128));
			g.drawLine(d.width-1, 1, d.width-1, d.height-1);
			g.drawLine(d.width-2, 2, d.width-2, d.height-1);
			g.drawLine(2, d.height-2, d.width-1, d.height-2);
			g.drawLine(1, d.height-1, d.width-1, d.height-1);
		}

		// Pressed look: grey on top and left and no white highlight, so the face reads as sunken.
		if (state) {
			g.clearRect(0,0,d.width,d.height);

			g.setColor(new Color(0,0,0));
			g.drawLine(1, 0, d.width-1, 0);
			g.drawLine(d.width, 1, d.width, d.height-1);
			g.drawLine(0, 1, 0, d.height-1);
			g.drawLine(1, d.height, d.width-1, d.height);

			g.setColor(new Color(128,128,128));
			g.drawLine(1, 1, d.width-1, 1);
			g.drawLine(1, 2, d.width-1, 2);
			g.drawLine(1, 1, 1, d.height-1);
			g.drawLine(2, 1, 2, d.height-1 );
		}

		for (int i = 0; i < num_lines; i++) {

			switch (alignment) {
			case LEFT:
				x  = margin_width;
				break;
			default:
				x  = (d.width - line_widths[i]) / 2;
				break;
			case RIGHT:
				x  = d.width - margin_width - line_widths[i];
				break;
			}
			if (!state) {
				// When disabled, only the two light grey shifted copies are drawn if foreground is
				// null, because drawText skips a null main colour.
				if (isEnabled()) {
					if (foreground==null)
						Relief.drawText(g,lines[i],x,y + 1,Relief.RAISED);
					else
						Relief.drawText(g,lines[i],x,y+1,foreground,Relief.brighter,Relief.grayed);
				}
				else {
					Relief.drawText(g,lines[i],x,y+1,foreground,new Color(190,190,190),new Color(200,200,200));
				}
			}

			if (state)
				Relief.drawText(g,lines[i],x,y + 1,Relief.SUNKEN);

			// Moves the baseline down one line height for the next line.
			y += line_height;
		}
	}

	public void mouseClicked(MouseEvent e){
	}

	public void mousePressed(MouseEvent e){
		// Arms paintOnExit, so leaving before release undoes the visual press in mouseExited.
		paintOnExit = true;

		if (isSwitched()) {
			if (state)
				setState(false);
			else
				setState(true);
		}
		else {
			setState(true);
		}
	}
	public void mouseReleased(MouseEvent e){
		// A plain button pops back up; a switched button keeps its toggled state and is only
		// repainted. The action fires in both cases.
		if (!isSwitched()) {
			setState(false);
		}
		else {
			repaint();
		}
		fireAction();
		// Cleared so that a later exit does not reset the state a second time.
		paintOnExit=false;
	}

	public void mouseEntered(MouseEvent e){
		paintOnExit = false;
	}

	public void mouseExited(MouseEvent e){
		// Only true between a press and its release, because mouseEntered and mouseReleased both
		// clear it.
		if (paintOnExit) {
			if (!isSwitched())
				setState(false);
			else
				repaint();
		}
		paintOnExit=false;
	}



	public synchronized void addActionListener(ActionListener l) {
		pushListeners.addElement(l);
	}


	public synchronized void removeActionListener(ActionListener l) {
		pushListeners.removeElement(l);
	}

	public void fireAction() {
		Vector copy;
		// The list is copied under the lock and iterated outside it.
		synchronized(this){
			copy = (Vector) pushListeners.clone();
		}

		// The event carries a null action command.
		ActionEvent	a = new ActionEvent(this,ActionEvent.ACTION_PERFORMED,null);

		for (int i=0; i< copy.size(); i++){
			((ActionListener)copy.elementAt(i)).actionPerformed(a);
        }
    }

	public void setFontSize(int i){
		// Keeps the font name and style and changes only the size; setFont then re-measures.
		Font oldfont = getFont();
		setFont(new Font(oldfont.getName(),oldfont.getStyle(),i));
    }

	public int getFontSize(){
		return getFont().getSize();
	}

	public void setFont(Font newfont){
		super.setFont(newfont);
		// Runs after super.setFont so the metrics come from the new font.
		measure();
		repaint();
    }

	public void setLabel(String l){
		label = l;
		// newLabel reallocates line_widths, so measure must follow or every width would be 0.
		newLabel(l);
		measure();
		repaint();
    }

	public String getLabel() {
		return label;
	}

	public void setSwitched(boolean inter){
		switched = inter;
    }

	public boolean getSwitched(){
		return switched;
	}

	/**
	 * Same value as getSwitched.
	 */
	public boolean isSwitched(){
		return switched;
    }

    public void setAlignment(int a){
        this.alignment = a;
        repaint();
        }

	/**
	 * The margin also changes getMinimumSize, but only a repaint is requested.
	 */
	public void setMarginWidth(int n){
		this.margin_width = n;
		repaint();
    }

	public void setMarginHeight(int n){
		this.margin_height = n;
		repaint();
    }

	public int getAlignment(){
		return alignment;
    }

	public int getMarginWidth(){
		return margin_width;
    }

	public int getMarginHeight(){
		return margin_height;
    }

	public Dimension getPreferredSize() {
		return getMinimumSize();
	}
	public Dimension preferredSize() {
		return getPreferredSize();
	}
	public Dimension getMinimumSize() {
		// The 6 adds three pixels of frame on each side: max_width 40, margins 4 and 2, and two
		// lines of 12 give 54 by 34.
		return new Dimension(max_width + 2 * margin_width + 6, (num_lines) * line_height + 2 * margin_height + 6);
	}
	public Dimension minimumSize() {
		return getMinimumSize();
	}

	public void setColor(Color c) {
		// Colour for enabled, released text; no repaint is requested.
		foreground = c;
	}

}
