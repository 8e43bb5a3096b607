package fr.l2f.gui;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Image;

/**
 * ListItem class for handling lists.
 */
class ListItem {
	// /////////////
	// members //
	// /////////////
	Image image;

	String sText; // item text

	boolean bEnabled; // is enabled ?

	boolean bSelected; // is selected ?

	boolean bDirty; // for repainting

	Color color; // text color

	int lineWidth; // line width

	boolean bCellBorder; // draw borders around the cell ?

	Color cellBorderColor; // color for borders

	boolean bEdited = false; // flag to know if item is edited

	/************ CONSTRUCTORS *************/

	/**
	 * Constructor. The image is optional, pass null if none.
	 */
	public ListItem(Image img, String txt, boolean enabled, FontMetrics fm,
			boolean border) {
		image = img;
		sText = txt;
		bEnabled = enabled;
		bSelected = false;
		// Starts dirty so a newly built item is painted at least once.
		bDirty = true; // item is probably replaced
		color = null;
		bCellBorder = border;
		cellBorderColor = Color.black;
		updateWidth(fm);
	}

	/**
	 * Call again after changing sText or the font; a null FontMetrics gives a width of 0.
	 */
	public void updateWidth(FontMetrics fm) {
		if (fm != null)
			lineWidth = fm.stringWidth(sText);
		else
			lineWidth = 0;
	}

	/**
	 * To string method, just to know about items.
	 */
	public String toString() {
		String str = "ListItem " + sText;
		if( image != null)
			str += " [Image]";
		// Compared by reference, so a separate Color instance equal to black still counts as
		// coloured.
		if( color != null && color != Color.black )
			str += " [Colored]";
		if( bEnabled )
			str += " [Enabled]";
		else
			str += " [Disabled]";
		if( bSelected )
			str += " [Selected]";
		else 
			str += " [Not Selected]";
		if( bDirty )
			str += " [Dirty]";
		return str; 
	}
}
