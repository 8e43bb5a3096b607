/*
 * Container that places two components with a button between them through a PercentLayout, so the
 * user can drag that button to resize the first component. While the mouse is held, mouseDragged
 * draws an XOR guide line inside whichever component the pointer is over. On release,
 * mouseReleased adds the drag distance to the first component's constraint and lays the panel out
 * again. The fields pos, pressed, activeComp and the last line position carry state between these
 * calls, which only the separator button triggers.
 */
package fr.l2f.gui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class SplitPanel extends Container implements MouseListener,MouseMotionListener
{
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private PercentLayout pl;
    
    protected Component c1;
    protected Component c2;
    private Component activeComp;
    protected Button sep;
    private int orientation;
    
    private int pos;
    private boolean pressed = false;
    private int sep_width = 10;

    private int xDragLast = -1;
    private int yDragLast = -1;
    
    public SplitPanel(Component c1,String s,Component c2) {
        this(c1,s,c2,VERTICAL);
    }
    
    public SplitPanel(Component c1,String s,Component c2,int orientation) {
	this.orientation = orientation;	
	setLayout(pl = new PercentLayout(orientation));
	
	this.c1 = c1;
	add(c1, s);
	// The separator's constraint is sep_width as text, which keeps its size in step with the
	// sep_width offset used in mouseDragged.
	add(sep = new Button(""), String.valueOf(sep_width));
	this.c2 = c2;
	add(c2, "*");
	
	// set separator to track mouse events
	sep.addMouseListener(this);
    sep.addMouseMotionListener(this);

    // Starting with c1 means that the first drag to the right first erases at xDragLast -1, which
    // lies outside the visible area.
    activeComp = c1;
    }
    
    public Dimension getPreferredSize() {
	return new Dimension(100,100);
    }
    public Dimension getMinimumSize() {
	return new Dimension(100,100);
    }
    
    public void mouseClicked(MouseEvent e) { }
    public void mouseEntered(MouseEvent e) { setCursor(new Cursor((orientation == HORIZONTAL) ? Cursor.W_RESIZE_CURSOR : Cursor.N_RESIZE_CURSOR)); }
    public void mouseExited(MouseEvent e) { setCursor(new Cursor(Cursor.DEFAULT_CURSOR)); }
    /**
     * The events come from the separator itself, so pos is the press point relative to the
     * separator.
     */
    public void mousePressed(MouseEvent e) {
        if(orientation == HORIZONTAL)
            pos = e.getX();
        else
            pos = e.getY();
        pressed = true;
    }
    public void mouseReleased(MouseEvent e) {
	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
	if(pressed) {
        int delta;
        if(orientation == HORIZONTAL) {
            delta = e.getX()-pos;
            // Resetting to -1 makes the first erase of the next drag fall outside the component.
            xDragLast = -1;
        } else {
            delta = e.getY()-pos;
            yDragLast = -1;
        }

        // apply new constraints to 'c1'
        double d = pl.getConstraints(c1);
        // Example: a constraint of 150 with a drag of -200 gives max(-50, 20), so dragging cannot
        // make the first component's constraint smaller than 20.
        pl.setConstraints(c1,Math.max(d+delta,20.0));
        // Invalidating and then validating applies the new constraint; the sync in between flushes
        // pending drawing.
        invalidate();
        getToolkit().sync();
        validate();
        pressed = false;
	}
    }

    public void mouseMoved(MouseEvent e) { }

    /**
     * Drawing the same line twice in XOR mode restores the pixels, so each move draws the previous
     * line again to erase it and then draws the new one.
     */
    public void mouseDragged(MouseEvent e) {
        if(pressed) {
            if(orientation == HORIZONTAL) {
        	if(e.getX() < 0) {
        	    // When the pointer crosses back from the second component, the line left there is
        	    // erased first.
        	    if(activeComp != c1) {
            		Graphics g = c2.getGraphics();
            		g.setColor(c2.getBackground());
            		g.setXORMode(Color.black);
            		g.drawLine(xDragLast, 0, xDragLast, c2.getSize().height);
            		g.dispose();
        	    }
        	    
            	    // A negative x lies left of the separator and is mapped into c1's coordinates:
            	    // with c1 200 wide and x at -30, the line goes at 170.
            	    int x = c1.getSize().width + e.getX();

            	    Graphics g = c1.getGraphics();
        	    g.setColor(c1.getBackground());
        	    g.setXORMode(Color.black);
        	    g.drawLine(xDragLast, 0, xDragLast, c1.getSize().height);
        	    g.drawLine(x, 0, x, c1.getSize().height);
        	    g.setColor(Color.black);
        	    g.setPaintMode();
        	    g.dispose();
        	    xDragLast = x;
        	    activeComp = c1;
        	} else if(e.getX() > 0) {
        	    if(activeComp != c2) {
            		Graphics g = c1.getGraphics();
            		g.setColor(c1.getBackground());
            		g.setXORMode(Color.black);
            		g.drawLine(xDragLast, 0, xDragLast, c1.getSize().height);
            		g.dispose();
        	    }

            	    // In c2's coordinates the separator starts at -sep_width, so an x of 25
            	    // becomes 15.
            	    int x = e.getX() - sep_width;

            	    Graphics g = c2.getGraphics();
            	    g.setColor(c2.getBackground());
            	    g.setXORMode(Color.black);
            	    g.drawLine(xDragLast, 0, xDragLast, c2.getSize().height);
            	    g.drawLine(x, 0, x, c1.getSize().height);
            	    g.setColor(Color.black);
            	    g.setPaintMode();
            	    g.dispose();
            	    xDragLast = x;
            	    activeComp = c2;
        	}
            } else {
                // The vertical case repeats the same steps using y, heights and horizontal lines.
                if(e.getY() < 0) {
            	    if(activeComp != c1) {
                        Graphics g = c2.getGraphics();
                        g.setColor(c2.getBackground());
                        g.setXORMode(Color.black);
                        g.drawLine(0, yDragLast, c2.getSize().width, yDragLast);
                        g.dispose();
            	    }                
                    
                    int y = c1.getSize().height + e.getY();

                    Graphics g = c1.getGraphics();
                    g.setColor(c1.getBackground());
                    g.setXORMode(Color.black);
                    g.drawLine(0, yDragLast, c1.getSize().width, yDragLast);
                    g.drawLine(0, y, c1.getSize().width, y);
                    g.setColor(Color.black);
                    g.setPaintMode();
                    g.dispose();
                    yDragLast = y;
                    activeComp = c1;
                } else if(e.getY() > 0) {
            	    if(activeComp != c2) {
            		Graphics g = c1.getGraphics();
            		g.setColor(c1.getBackground());
            		g.setXORMode(Color.black);
            		g.drawLine(0, yDragLast, c1.getSize().width, yDragLast);
            		g.dispose();
            	    }

            	    int y = e.getY() - sep_width;

            	    Graphics g = c2.getGraphics();
            	    g.setColor(c2.getBackground());
            	    g.setXORMode(Color.black);
            	    g.drawLine(0, yDragLast, c2.getSize().width, yDragLast);
            	    g.drawLine(0, y, c2.getSize().width, y);
            	    g.setColor(Color.black);
            	    g.setPaintMode();
            	    g.dispose();
            	    yDragLast = y;
            	    activeComp = c2;
        	}
            }
        }
    }
}
