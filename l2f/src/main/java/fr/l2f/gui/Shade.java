/*
 * A container that holds one child inset by a border width and paints a darker drop shadow along
 * its bottom and right edges. Layout is done in paint: the child is re-bounded whenever the
 * container size differs from oSize, the last size laid out. setBorder and setShadeWidth zero
 * oSize.width to force that on the next paint. The preferred and minimum sizes add the shadow
 * width and two border widths to the child's.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;

/**
 * Un Shade est un composite auquel on ajoute une ombre portée.
 */
public class Shade extends Container {

    {
        // With no layout manager, the child is positioned only by the setBounds call in paint.
        setLayout(null);
    }

    private int shadeW = 5;
    /**
     * The last size the child was laid out for; a width of 0 marks it stale.
     */
    private Dimension oSize = new Dimension(0,0);
    private Component comp;
    private boolean border = true;
    private int borderW  = 1;

    /**
     * Constructeur par defaut
     */

    public Shade() {}

    /**
     * Construit un Shade autour d'un composant
     * @param comp le composant ombré
     */
    public Shade(Component comp){
        this();
        setComponent(comp);
    }
    /**
     * Construit un Shade autour d'un composant
     * @param comp le composant ombré
     * @param border si true une bordure est dessinée
     */
    public Shade(Component comp, boolean border){
        this(comp);
        setBorder(border);
    }

    public synchronized void setComponent(Component comp) {
        this.comp = comp;
        // removeAll keeps the child as the only component, at index 0, where getComponent() finds
        // it.
        removeAll();
        add(comp);
        validate();
    }

    public Component getComponent() {
        if (getComponentCount() > 0) return getComponent(0);
        return null;
    }

    public void setBorder(boolean b){
        border = b;
        oSize.width = 0;
        borderW = (border)?1:0;
        repaint();
    }
    public boolean isBorder(){
        return border;
    }
    public int getShadeWidth() {
        return shadeW;
    }
    public void setShadeWidth(int sw) {
        this.shadeW = sw;
        oSize.width = 0 ;
        repaint();
    }

    public void paint(Graphics g) {
        Dimension s = getSize();
        if (comp != null && (oSize.width != s.width || oSize.height != s.height)) {
            oSize = s;
            // For a 100 by 60 Shade with shadow 5 and border 1, the child sits at (1,1) and is 93
            // by 53.
            comp.setBounds(borderW, borderW, s.width - shadeW - 2 * borderW, s.height - shadeW - 2 * borderW);
            comp.validate();
        }
        Color base = getBackground();
        Color oc = g.getColor();
        g.setColor(base.darker());
        // Both strips start shadeW in from the top-left, so the shadow looks cast. The right
        // strip's height s.height - 2 * shadeW stops it where the bottom strip begins.
        g.fillRect(shadeW, s.height - shadeW, s.width - shadeW, shadeW);
        g.fillRect(s.width - shadeW, shadeW, shadeW, s.height - 2 * shadeW);
        if (border){
            g.setColor(base.brighter());
            // drawRect covers width + 1 pixels, so the border lines fall at 0 and at s.width -
            // shadeW, just outside the child.
            g.drawRect(0,0,s.width - shadeW, s.height - shadeW);
        }
        g.setColor(oc);
        // The clip is reset to the whole Shade before super.paint draws the child.
        g.setClip(0,0,s.width,s.height);
        super.paint(g);
    }
    public Dimension getPreferredSize() {
        if (comp == null) return new Dimension(shadeW,shadeW);
        Dimension d = comp.getPreferredSize();
        return new Dimension(d.width + shadeW + 2 * borderW , d.height + shadeW + 2 * borderW);
    }
    public Dimension getMinimumSize() {
        if (comp == null) return new Dimension(shadeW,shadeW);
        Dimension d = comp.getMinimumSize();
        return new Dimension(d.width + shadeW + 2 * borderW, d.height + shadeW + 2 * borderW);
    }
    public Component getChild(){
        return comp;
    }
}
