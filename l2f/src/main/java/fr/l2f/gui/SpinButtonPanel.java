/*
 * A panel of increment and decrement ArrowButtons that turns each click into a synthetic
 * KEY_PRESSED event with VK_UP or VK_DOWN. The event is passed to the parent, so clicks and arrow
 * keys go through the same Spinner handling. The parent must be a Spinner, or the cast throws
 * ClassCastException.
 */
package fr.l2f.gui;

import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

public class SpinButtonPanel extends Panel implements ActionListener {
    protected ArrowButton incButton;
    protected ArrowButton decButton;

    public SpinButtonPanel() {
	add(incButton = new ArrowButton(1));
	add(decButton = new ArrowButton(3));

	incButton.addActionListener(this);
	decButton.addActionListener(this);
    }

    // on écoute ses boutons

    public void actionPerformed(ActionEvent ev) {
	Object source = ev.getSource();

	if (source == incButton)
	    ((Spinner)getParent()).processKeyEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UP));
	else if (source == decButton)
	    ((Spinner)getParent()).processKeyEvent(new KeyEvent(this, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_DOWN));

    }

    // tout gestionnaire de disposition est ignoré
    public void setLayout(LayoutManager l){};

    /**
     * Only the two buttons are enabled or disabled; super.setEnabled is not called, so the panel's
     * own flag is unchanged.
     */
    public synchronized void setEnabled(boolean enable){
	incButton.setEnabled(enable);
	decButton.setEnabled(enable);
    }
}
