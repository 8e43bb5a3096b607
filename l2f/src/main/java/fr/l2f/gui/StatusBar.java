/*
 * Status line that draws a raised border and, while it has no child components, a single message.
 * setMessage redraws at once through getGraphics instead of waiting for a paint call.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Insets;

public class StatusBar extends Container {
    String message = "";
    String default_message = "Ready";
    float d_x, d_y;
    boolean first_time = true;

    public StatusBar() {
	setFont(new Font("Dialog", Font.PLAIN, 12));
	setForeground(Color.black);
    }

    public void setDefaultMessage(String message) {
	default_message = message;
    }    
    
    public void setMessage(String s, Font f) {
	message = s;
	// An empty message falls back to the default, which is "Ready" unless setDefaultMessage
	// changed it.
	if(message.equals("")) {
	    message = default_message;
	}
	if(f != null) {
	    setFont(f);
	} else {
	    setFont(new Font("Dialog", Font.PLAIN, 12));
	}
	
	// update here instead of paint, over the old message cleared
	    Graphics g = getGraphics();
	    // getGraphics can give null before the bar is shown; only the stored message and font
	    // change then.
	    if(g != null) {
	        g.setColor(getBackground());
	        g.fillRect(0, 0, getSize().width, getSize().height);
	        update(g);
	        g.dispose();
	    }
    }
    
    public Dimension getPreferredSize() {
	return new Dimension(300,22);
    }

    public Insets getInsets() {
	return new Insets(1,2,1,2);
    }

    public void paint(Graphics g) {
      Dimension d = getSize();
        Relief.drawRect(g, 0,0, d.width-1, d.height-1, Relief.RAISED, 1);

        // Once children are added they fill the bar inside the insets, and no message is drawn.
        if(getComponentCount() != 0) return;
        
	g.setColor(getForeground());
	// At the preferred height of 22, the baseline is at 16.
	g.drawString(message, 5, d.height-6);
    }
}
