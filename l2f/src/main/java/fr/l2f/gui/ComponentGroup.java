package fr.l2f.gui;

/**
 * A group of GroupItems of which only one is selected at a time,
 * as a CheckboxGroup does for Checkboxes.
 */
public class ComponentGroup {
	private GroupItem selectedItem = null;

	public ComponentGroup() {
	}

	public GroupItem getSelectedItem() {
		return selectedItem;
	}

	/**
	 * Select the given item and turn off the one selected before.
	 * The new item is recorded first, as an item keeps itself on
	 * while it is still the selected item of its group.
	 * @param item the item to select, or null to clear the selection
	 */
	public synchronized void setSelectedItem(GroupItem item) {
		GroupItem previous = selectedItem;
		selectedItem = item;
		// Selecting the already-selected item turns nothing off. Passing null turns the previous
		// item off and leaves none selected.
		if (previous != null && previous != item)
			previous.setState(false);
	}
}
