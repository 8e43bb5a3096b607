package fr.l2f.gui;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Panel;
import java.awt.event.MouseEvent;
import java.util.Vector;

/**
 * Implements a basic version of the standard Windows TabPanel
 * arrangement.
 *
 */
public class FolderTabPanel extends Panel {
	/**
	 * Vector of the attached panel label
	 */
	protected Vector labels = new Vector();
	/**
	 * Vector of the panels contained in this panel
	 */
	protected Vector panels = new Vector();
	/**
	 * Vector of the images used by tabs
	 */
	protected Vector images = new Vector();
	/**
	 * Width of every tab (dynamically computed in paint)
	 */
	protected int[] tabWidths;
	/**
	 * Label of the selected panel
	 */
	protected String selectedPanel;
	/**
	 * Insets of the container
	 */
	protected Insets insets;
	/**
	 * Font of the selected tab
	 */
	protected Font selectedTabFont;
	/**
	 * Height of tabs
	 */
	protected int tabHeight = 21;
	/**
	 * Horizontal space used surrounding text on tabs
	 */
	protected int tabWidthBuffer = 13;
	/**
	 * Preferred width of container
	 */
	protected int p_width = 300;
	/**
	 * Preferred height of container
	 */
	protected int p_height = 50;

	/**
	 * Default constructor, creates a new FolderTabPanel
	 */
	public FolderTabPanel() {
		// Computed once from the default tabHeight of 21, so the top inset is 35. A later
		// setTabHeight leaves it unchanged.
		this.insets   = new Insets(14+tabHeight, 14, 14, 14);
		setLayout(new BorderLayout());
		// Enabling mouse events makes processMouseEvent receive presses without any listener being
		// added.
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
	}

	////////////////////////////////////////////////////////////
	// Public methods to manipulate panels
	///////////////////////////////////////////////////////////

	/**
	 * Add the given panel to the container. Label must be unique as it is
	 * used to show panel when user click the corresponding tab.
	 * This panel will be the one currently displayed if it is the first one.
	 *
	 * @param tab Panel containing component attached to this tab.
	 * @param label Label of the tab.
	 */
	public void addPanel(Panel tab, String label) {
		addPanel(tab, label, null);
	}

	/**
	 * Add the given panel to the container. Label must be unique as it is
	 * used to show panel when user click the corresponding tab.
	 * This panel will be the one currently displayed if it is the first one.
	 *
	 * @param tab Panel containing component attached to this tab.
	 * @param label Label of the tab.
	 * @param image Image to display be next to the tab label.
	 */
	public void addPanel(Panel tab, String label, Image image) {
		// labels, panels and images stay parallel: index i in each belongs to the same tab, so
		// every add or remove must touch all three.
		panels.addElement(tab);
		labels.addElement(label);
		images.addElement(image);
		add(tab);
		// Preferred height only grows, to the tallest panel added; removing a panel does not lower
		// it.
		p_height =  Math.max(tab.getPreferredSize().height, p_height);
		// These bounds are only provisional; doLayout and setPanel replace them using the insets.
		tab.setBounds(1, 22, getSize().width-3, getSize().height-3-tabHeight);
		tab.setVisible(false);
		// The first panel added becomes the selected one.
		if (panels.size()==1) setPanel(label);
	}

	/**
	 * Remove panel attached to the given label
	 * @param label Label of the tab panel to be removed
	 */
	public void removePanel(String label) {
		// With duplicate labels, indexOf always finds the first, so a later tab with the same
		// label can never be selected or removed.
		int index = labels.indexOf(label);
		if (index==-1) throw new IllegalArgumentException(label + " is not a panel in this FolderTabPanel");
		remove((Panel)panels.elementAt(index));
		labels.removeElementAt(index);
		panels.removeElementAt(index);
		images.removeElementAt(index);
		// Removing the selected tab selects the first remaining one, or nothing once the panel is
		// empty.
		if (label.equals(selectedPanel)) {
			if (labels.size()>0)
				setPanel((String)labels.elementAt(0));
			else
				selectedPanel = null;
		}
		repaint();
	}

	/**
	 * Show the panel right next to the one currently displayed.
	 * If the currently selected panel is the last one then nothing happens.
	 */
	public void next() {
		int index = labels.indexOf(selectedPanel);
		// Throws when nothing is selected, because indexOf(null) returns -1.
		if (index==-1) throw new IllegalArgumentException(" is not a panel in this FolderTabPanel");
		if (index+1<labels.size()) setPanel((String)labels.elementAt(index+1));
	}

	/**
	 * Show the panel right before the one currently displayed.
	 * If the currently selected panel is the first one then nothing happens.
	 */
	public void previous() {
		int index = labels.indexOf(selectedPanel);
		if (index==-1) throw new IllegalArgumentException(" is not a panel in this FolderTabPanel");
		if (index>0) setPanel((String)labels.elementAt(index-1));
	}

	/**
	 * Set panel bounds and set the specified panel visible. User may also
	 * use this method to show a specific panel at panel creation.
	 * @param label Label of the panel to show
	 */
	public void setPanel(String label) {
		int index = labels.indexOf(label);
		if (index==-1) throw new IllegalArgumentException(label + " is not a panel in this FolderTabPanel");
		selectedPanel = label;
		Panel panel = (Panel)panels.elementAt(index);
		// Every other panel is hidden first, so at most one panel is visible.
		for (int i=0; i<labels.size(); i++)
			if (i!=index) ((Panel)panels.elementAt(i)).setVisible(false);
		doLayout();
		panel.setBounds(getInsets().left, getInsets().top, getSize().width - getInsets().left - getInsets().right, getSize().height - getInsets().top - getInsets().bottom);
		panel.doLayout();
		panel.setVisible(true);
		repaint();
	}

	public void doLayout() {
		super.doLayout();
		for (int i=0; i<labels.size(); i++) {
			Panel p = (Panel)panels.elementAt(i);
			p.setBounds(getInsets().left, getInsets().top,
						getSize().width - getInsets().left - getInsets().right,
						getSize().height - getInsets().top - getInsets().bottom);
			p.doLayout();
		}
	}

	public void setSize(int w, int h) {
		super.setSize(w, h);
	}

	////////////////////////////////////////////////////////////
	// Accessor and Modifier methods for properties
	///////////////////////////////////////////////////////////

	/**
	 * Return label of the panel currently displayed or <B>null</B>
	 * if no panel is displayed.
	 * @return currently selected tab.
	 */
	public String getSelectedPanelLabel() {
		return selectedPanel;
	}

	/**
	 * Return panel currently displayed.
	 * @return currently selected tab.
	 */
	public Panel getSelectedPanel() {
		// With no selection, indexOf returns -1 and elementAt throws
		// ArrayIndexOutOfBoundsException.
		return (Panel)panels.elementAt(labels.indexOf(selectedPanel));
	}

	/**
	 * Return insets of the container
	 * @return the current insets of the container
	 */
	public Insets getInsets() {
		// Overridden so that BorderLayout and doLayout keep the tab strip and border margins
		// clear. The stored Insets object itself is returned.
		return insets;
	}

	/**
	 * Modify insets of the container
	 * @param insets new container insets
	 */
	public void setInsets(Insets insets) {
		this.insets = insets;
	}

	/**
	 * Return the height of tabs on this container.
	 * The height includes top and bottom margins requested to paint
	 * tab's 3D effect.
	 *
	 * @return height of the tabs
	 */
	public int getTabHeight() {
		return tabHeight;
	}

	/**
	 * Modify tab's height.
	 *
	 * @param tabHeight new height of the tabs
	 */
	public void setTabHeight(int tabHeight) {
		this.tabHeight = tabHeight;
	}

	/**
	 * Return the horizontal space used surrounding the label of tabs.
	 *
	 * @return horizontal space surrounding text in tabs.
	 */
	public int getTabWidthBuffer() {
		return tabWidthBuffer;
	}

	/**
	 * Modify the horizontal space used surrounding the label of tabs.
	 *
	 * @param tabWidthBuffer it the new size for this buffer
	 */
	public void setTabWidthBuffer(int tabWidthBuffer) {
		this.tabWidthBuffer = tabWidthBuffer;
	}

	/**
	 * Overrided by the class to force container size
	 */
	public Dimension getPreferredSize() {
		// For example, a tallest panel of 300 with tabHeight 24 gives 300 × 329; the width is
		// always p_width.
		return new Dimension(p_width, p_height + tabHeight + 5);
	}

	/**
	 * Overrided by the class to force container size
	 */
	public Dimension getMinimumSize() {
		return new Dimension(p_width, p_height + tabHeight + 5);
	}

	/**
	 * Overrided to recompute bold version of selected tab font too.
	 */
	@Override
	public void setFont(Font font) {
		super.setFont(font);
		if (font!=null) selectedTabFont = new Font(font.getName(), Font.BOLD, font.getSize());
	}


	/**
	 * Paint the vector panel as a succession of tab on the top border of the panel.
	 * @param g graphics context to use for drawing
	 */
	public void paint(Graphics g) {
		super.paint(g);
		// top is the line between the tab strip and the panel area.
		int top = tabHeight-1;
		int left = 0;
		int bottom = getSize().height - 1;
		int right = left + getSize().width - 1;
		// Draw bottom 3D border
		g.setColor(Color.darkGray);
		g.drawLine(left, bottom, right-1, bottom);
		g.drawLine(right, top, right, bottom);
		g.setColor(Color.gray);
		g.drawLine(left+1, bottom-1, right-2, bottom-1);
		g.drawLine(right-1, top+1, right-1, bottom-1);
		g.setColor(Color.white);
		g.drawLine(left, top, left, bottom-1);
		// Draw tabs
		tabWidths = new int[labels.size()];
		int selectedIndex = -1, selectedPos = 0;
		for (int i=0, pos=left+2; i<labels.size(); i++) {
			String label = (String)labels.elementAt(i);
			FontMetrics fm = g.getFontMetrics(getFont());
			// A 40-pixel label gives 40 + 20 + 13 = 73 with an image, or 53 without one.
			if (images.elementAt(i)!=null)
				tabWidths[i] = fm.stringWidth(label) + 20 + tabWidthBuffer;
			else
				tabWidths[i] = fm.stringWidth(label) + tabWidthBuffer;
			if (labels.elementAt(i).equals(selectedPanel)) {
				selectedIndex = i;
				selectedPos = pos;
			} else
				paintTab(g, false, pos, 0, tabWidths[i], top, label, (Image)images.elementAt(i));
			// Adjacent tabs share one pixel of border.
			pos = pos + tabWidths[i] - 1;
		}
		if (selectedIndex>-1) {
			paintTab(g, true, selectedPos, 0, tabWidths[selectedIndex], top, (String)labels.elementAt(selectedIndex), (Image)images.elementAt(selectedIndex));
			// Draw line between tab panel and tabs
			g.setColor(Color.white);
			// The white line skips the selected tab's span, so that tab opens into the panel.
			g.drawLine(left, top, selectedPos-2, top);
			g.drawLine(selectedPos+tabWidths[selectedIndex]+2, top, right-1, top);
		}
		else {
			// Draw line between tab panel and tabs
			g.setColor(Color.white);
			g.drawLine(left, top, right-1, top);
		}
	}

	private void paintTab(Graphics g, boolean selected, int x, int top, int width, int height, String label, Image img) {
		// x is the unshifted tab position used to place the label
		int left = x;
		int right = left+width-1;
		int bottom = top+height-1;
		// Unselected tabs start 2 pixels lower. The selected tab keeps the full top, grows 2
		// pixels on each side, and reaches 1 pixel lower to cover the panel's top line.
		top += 2;
		height -= 2;
		if (selected) {
			top -= 2;
			left -= 2;
			right += 2;
			bottom = bottom + 1;
		}
		// Draw 3D right side
		g.setColor(Color.darkGray);
		g.drawLine(right-1, top+2, right-1, bottom);
		g.drawRect(right-2, top+1, 0, 0);
		g.setColor(Color.gray);
		g.drawLine(right-2, top+2, right-2, bottom);
		// Draw 3D left side
		g.setColor(Color.white);
		g.drawLine(left, top+2, left, bottom);
		// Draw 3D top side
		g.drawLine(left+2, top, right-3, top);
		g.drawRect(left+1, top+1, 0, 0);
		// Paint label
		g.setColor(Color.black);
		FontMetrics fm = g.getFontMetrics(getFont());
		if (!selected) {
			if (img!=null) {
				g.drawImage(img, left+3, top+2, this);
				// With an image the label is shifted 10 pixels right, half of the 20 pixels added
				// to the tab's width, leaving room for the image drawn at left + 3.
				g.drawString(label, x+(width-fm.stringWidth(label))/2+10, fm.getHeight() - fm.getDescent() + top + 3);
			} else
				g.drawString(label, x+(width-fm.stringWidth(label))/2, fm.getHeight() - fm.getDescent() + top + 3);
		}
		else
			if (img!=null) {
				g.drawImage(img, left+3, top+2, this);
				Relief.drawText(g, label, x+(width-fm.stringWidth(label))/2+10, fm.getHeight() - fm.getDescent() + top + 3, Relief.RAISED);
			}
			else
				Relief.drawText(g, label, x+(width-fm.stringWidth(label))/2, fm.getHeight() - fm.getDescent() + top + 3, Relief.RAISED);
		if (selected) {
			// Erase border in shape of tab
			g.setColor(getBackground());
			// Erasing the bottom edge and the inner left line merges the selected tab with the
			// panel below it.
			g.drawLine(left + 1, bottom, right - 3, bottom);
			g.drawLine(left + 1, top + 3, left + 1, bottom);
		}
	}

	/**
	 * Intercept mouse event so we can intercept tab clicked.
	 * @param evt mouse event that has been fired
	 */
	public void processMouseEvent(MouseEvent evt) {
		int x = evt.getX();
		int y = evt.getY();
		// Only presses inside the tab strip select a tab; every other event goes on to the default
		// handling.
		if(evt.getID()==MouseEvent.MOUSE_PRESSED && y<tabHeight) {
			int pos = 2; // tabs start 2 pixels in and overlap by one, as paint lays them out
			for (int i=0; i<labels.size(); i++) {
				// Tab i covers x values below the running pos. With widths 53 and 73, the first
				// tab covers x < 54 and the second x < 126. A press to the right of the last tab
				// selects nothing.
				pos = pos + tabWidths[i] - 1;
				if (x<pos) {
					setPanel((String)labels.elementAt(i));
					repaint();
					return;
				}
			}
		}
		super.processMouseEvent(evt);
	}

}
