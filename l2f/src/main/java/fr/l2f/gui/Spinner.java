/*
 * Abstract AWT panel that holds a number between min and max, shows it in a text field, and steps
 * it up or down with the arrow keys or a button panel. Subclasses supply getCurrentText, and
 * updateText writes its result into the field. The field is only created in addNotify, so setters
 * called earlier just store their values. The textFieldAdded flag tells setEditable,
 * setOrientation and updateText whether the field and the button panel can be touched yet.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.LayoutManager;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.KeyEvent;

public abstract class Spinner extends Panel {

    public int ORIENTATION_VERTICAL;

	public final int ORIENTATION_HORIZONTAL = 1;
    public final int ORIENTATION_DEFAULT = 0;	

    protected int min;
    protected int max;
    protected int current;

    protected String text;
    protected int textWidth;

    protected TextField textField;
    protected int increment = 1;

    private SpinButtonPanel buttons;
    private boolean editable;
    private boolean wrappable;
    private int orientation;

    
    protected Spinner()
    {
        setWrappable(false);

        setMin(0);
        setMax(0);
        setCurrent(0);
        setOrientation(ORIENTATION_DEFAULT);
	
        // A non-positive width makes addNotify use a ten-column field; otherwise the field gets
        // textWidth + 1 columns, so 5 gives 6.
        textWidth = -1;
	// needed to reset LayoutManager, default of panel is FlowLayout
        super.setLayout(new FlowLayout());
    }

    /**
     * Set by the first addNotify; until then textField is null.
     */
    private boolean textFieldAdded = false;
    
    /*************************************************************************
     *
     * Preference setting, getting, and processing 
     *
     ***/
    public void setEditable(boolean editable) {
        this.editable = editable;
        if(textFieldAdded)
            setEditable();
    }

    public boolean getEditable() {
        return editable;
    }
    
    public void setWrappable(boolean wrappable) {
        this.wrappable = wrappable;
    }

    public boolean getWrappable() {
        return wrappable;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMin() {
        return min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getMax() {
        return max;
    }

    /**
     * The value is stored as given, with no clamping to min and max; only scrolling clamps or
     * wraps.
     */
    public void setCurrent(int current) {
        this.current = current;
        updateText();
    }

    public int getCurrent() {
        return current;
    }

    /**
     * ORIENTATION_DEFAULT (0) builds a vertical button panel and ORIENTATION_HORIZONTAL (1) builds
     * a horizontal one. The old panel is taken out before its replacement is added.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (buttons != null)
            remove(buttons);
        switch (this.orientation) {
        case ORIENTATION_DEFAULT:
            buttons = new VerticalSpinButtonPanel();
            break;
        case ORIENTATION_HORIZONTAL:
            buttons = new HorizontalSpinButtonPanel();
            break;
        }
        if(textFieldAdded)
            setStyle();
    
    }

    private void setStyle() {
        // add the button panel
        add(buttons);
    }

    
    public int getOrientation() {
        return orientation;
    }

    /**
     * Acts only on presses of the up and down arrows, after printing every event it receives to
     * standard error.
     */
    public void processKeyEvent(KeyEvent event) {
        System.err.println(event.toString());
        switch (event.getID()) {
        case KeyEvent.KEY_PRESSED:
            switch (event.getKeyCode()) {
            case KeyEvent.VK_UP:
                scrollUp();
                break;
            case KeyEvent.VK_DOWN:
                scrollDown();
                break;
            }
            break;
        }
    }
    
    // Only valid once the text field has been created in addNotify
    private void setEditable() {
        textField.setEditable(editable);
    }
    
    /**
     * May run more than once; the field is created the first time only, but editability, the
     * button panel and the text are applied again on each call.
     */
    public void addNotify() {
        super.addNotify();
        if(!textFieldAdded) {
            textField = new TextField(textWidth > 0 ? textWidth + 1 : 10);
            textField.setBackground(Color.white);
            add(textField);
            textFieldAdded = true;
        }
        setEditable();
        setStyle();
        updateText();
    }

    /**
     * Example with min 0, max 10 and increment 3: current 9 becomes 12, which is above max, so it
     * becomes 0 when wrappable and 10 otherwise; the remainder is not carried over.
     */
    protected void scrollUp() {
        current += increment;
        if (current > max) {
            if (wrappable) {
                current = min;
            } else {
                current = max;
            }
        }
        updateText();
    }

    protected void scrollDown() {
        current -= increment;
        if (current < min) {
            if (wrappable) {
                current = max;
            } else {
                current = min;
            }
        }
        updateText();
    }

    protected void updateText() {
        if(textFieldAdded)
            textField.setText(getCurrentText());
    }
    
    protected abstract String getCurrentText();
    
    /**
     * Ignoring outside layout changes keeps the FlowLayout that the constructor installs through
     * super.setLayout.
     */
    public void setLayout(LayoutManager layout) {
        // this method is empty, as all layout managers for this panel are
        // set internally
    }
}
