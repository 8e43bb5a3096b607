package fr.l2f.gui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;

/**
 * ToolTip panel.
 * This simple panel just paints a kind of little message popup box.
 */
public class ToolTipPopup extends Panel {

  /**
   * Return the tip text.
   */
  public String getTip() { return tip; }
  
  /**
   * Set the tip text.
   */
  public void setTip(String s) { tip = s; }
  protected String tip;
  
  public void paint(Graphics g) {
    // Size less one, so the one-pixel border from drawRect stays inside the panel and is drawn on
    // all four sides.
    int w = getSize().width -1;
    int h = getSize().height -1;
    g.setColor(new Color(255,255,220));
    g.fillRect(0, 0, w,h);
    g.setColor(Color.black);
    g.drawRect(0, 0, w,h);
    // The text baseline sits 3 pixels above the bottom border, 4 pixels in from the left.
    g.drawString(tip, 4, h-3);
  } // end of paint()

}
