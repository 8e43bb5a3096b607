/*
 * Reserves a thin strip of layout space and paints nothing, since paint is empty.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;

public class Separator extends Component {

    protected int orientation;
    protected int length;

    public Separator(int orientation) {
        this.setBackground(Color.red);
        this.orientation = orientation;
    }
    public Separator() {
        // Uses orientation 3, the only value the size methods treat as a horizontal 50 by 3 strip;
        // any other value gives 3 by 50.
        this(3);
    }
    
    public void setLength(int length) {
        this.length = length;
    }
    
    /**
     * @exclude
     */
    public Dimension getPreferredSize() {
        if (this.orientation == 3)
            return new Dimension(50,3);
        else
            return new Dimension(3,50);
    }
    /**
     * @exclude
     */
    public Dimension getMinimumSize() {
        if (this.orientation == 3)
            return new Dimension(50,3);
        else
            return new Dimension(3,50);
    }

    public void paint(Graphics g) {
    }
}
