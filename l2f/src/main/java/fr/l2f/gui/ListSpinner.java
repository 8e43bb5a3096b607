/*
 * Spins through a list of strings and keeps the inherited text, textWidth and max in step with it.
 * The maximum is set to the last index, so current serves as an index into the list.
 */
package fr.l2f.gui;

import java.util.Enumeration;
import java.util.Vector;

public class ListSpinner extends Spinner {
    //
    // Instance Variables

    protected Vector list = new Vector();

    //
    // Overiding methods

    /**
     * Overrides java.awt.Component.addNotify by redimendionning the spinner
     * according to the size of the biggest item in the list. 
     */
    public void addNotify() {
        // An empty list leaves the inherited values untouched. textWidth counts characters, not
        // pixels: items "ab" and "hello" make it at least 5.
        if (list.size() > 0) {
            for( Enumeration e = list.elements();  e.hasMoreElements(); ) {
                String next = (String) e.nextElement();
                textWidth = Math.max(textWidth, next.length());
            }
            text = (String)list.elementAt(current);
            setMax(list.size()-1);
        }

        super.addNotify();
    }

    //
    // New public methods

    public void addItem(String item) {
        list.addElement(item);
        textWidth = Math.max(textWidth, item.length());
        setMax(list.size()-1);
    }

    /**
     * Returns null for an empty list instead of throwing.
     */
    public String getCurrentText() {
        if (list.size() > 0)
            return (String)list.elementAt(current);
        else
            return null;
    }

    public void setListItems(String[] items) {
        // Items are appended after any already present rather than replacing them.
        for (int i = 0; i < items.length; i++)
            addItem( items[i] );
        updateText(); // internal
    }

    public String[] getListItems() {

        int size = list.size();
        String[] items = new String[ size ];

        for (int i = 0;  i < size;  i++ ) {
            items[i] = (String) list.elementAt( i );
        }

        return items;
    }
}
