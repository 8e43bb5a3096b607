package fr.l2f.gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;

/**
 * Frame holding one popup panel, which showTip makes visible after a 500 ms delay run on its own
 * thread.
 */
public class ToolTipFrame extends Frame implements Runnable
{
    protected ToolTipPopup tipPopup;
    protected Font tipFont = new Font("Dialog", Font.PLAIN, 10);

    protected Component tipComponent;
    protected Thread delayThread;

    public ToolTipFrame() {
   this("");
    }


    public ToolTipFrame(String s) {
        super(s);

        // create the panel
        this.setLayout(new BorderLayout());
        tipPopup = new ToolTipPopup();
        tipPopup.setFont(tipFont);
        tipPopup.setVisible(false);
        this.add(tipPopup);

    }


    public void showTip(Component c, int x, int y, String tip) {
        // get reference to component to test movement later
        tipComponent = c;

        // compute the dimensions of this tool tip
        FontMetrics fm = this.getFontMetrics(tipFont);
        // 4 pixels of padding in each direction: text 60 wide and 12 high gives a 68 by 16 popup.
        int width = fm.stringWidth(tip) + 8;
        int height = fm.getHeight() + 4;


        tipPopup.setTip(tip);
        tipPopup.setBounds(x, y, width, height);
        // Already visible: the new text and bounds are redrawn at once, with no delay.
        if (tipPopup.isShowing()) {
            tipPopup.repaint();
        } else {
            hideTip(c); // cancel an earlier delay, that would show the tip after it was hidden
            delayThread = new Thread(this);
            delayThread.start();
        }

    }

    public void updateTip(Component c, int x, int y, String tip) {
        // Moves the popup only while its delay runs, and only for the component that asked for it;
        // once shown it stays where it is.
        if (!tipPopup.isShowing() && c == tipComponent) {
            tipPopup.setLocation(x, y);
        }
    }

    public void hideTip(Component c) {
        if (c == tipComponent) {
            tipPopup.setVisible(false);
            // Read into a local because run may clear the field between the null check and the
            // interrupt.
            Thread delay = delayThread; // the delay thread clears the field when it ends
            if (delay != null) {
                delay.interrupt();
            }
        }
    }

    public void run() {
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Interrupted by hideTip: returns without showing the popup.
            return;
        }

        // Runs on the delay thread, not the event thread.
        tipPopup.setVisible(true);
        delayThread = null;
    }
}
