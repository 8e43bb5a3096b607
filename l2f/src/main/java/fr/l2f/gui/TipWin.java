/*
 * Window that shows, as a label on a light background, the tip text that the given TipManager
 * keeps for a component, sized to fit that text.
 */
package fr.l2f.gui;

import fr.l2f.util.Misc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Label;
import java.awt.Window;

public class TipWin extends Window {
    private final TipManager tipManager;

    private Component comp;

    public TipWin(TipManager tipManager,Component comp) {
        super(Misc.findFrame(comp));
        this.tipManager = tipManager;

        this.setLayout(new BorderLayout());
        setBackground(new Color(245,245,218));
	setForeground(Color.black);
    
    this.comp = comp;

        // add a label with the tip text
        Label tip = new Label((String) tipManager.tips.get(comp));
        add("Center",tip);

        setSize(getPreferredSize());
    }

    /**
     * Lets code in the package find the component this window belongs to.
     */
    final Component getTipComponent() {
        return comp;
    }
}
