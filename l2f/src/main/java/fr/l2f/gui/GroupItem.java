/*
 * Contract for on/off items that belong to a ComponentGroup.
 */
package fr.l2f.gui;

public interface GroupItem {
public ComponentGroup getComponentGroup();

public void setState(boolean set);

public boolean getState();
}
