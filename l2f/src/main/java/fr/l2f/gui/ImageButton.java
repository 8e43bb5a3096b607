/*
 * Image button drawn with a relief border that can act as a push button, a sticky toggle or an
 * exclusive member of a ComponentGroup. Mouse presses change the pressed and state flags, and
 * releases send an ActionEvent whose command is the button name to each registered listener.
 * Setting an image also builds a gray copy, which is shown while the button is disabled. In a
 * group, setState goes through the group, and the selected member ignores mouse input, so it
 * cannot be switched off directly.
 */
package fr.l2f.gui;

import fr.l2f.gui.image.GrayFilter;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.image.FilteredImageSource;
import java.util.Vector;

public class ImageButton extends Component implements MouseListener, GroupItem {
  /**
   * The field is static and mutable, so changing it alters the minimum and preferred size of every
   * button; the width is one pixel wider than the height.
   */
  public static int SIZE = 24;

  /**
   * The gray copies are rebuilt whenever setImage or setPressedImage runs, and grayImage is what
   * paint draws while the button is disabled.
   */
  protected Image image, pressedImage, grayImage, downGrayImage;
  protected String name;
  protected boolean pressed = false;
  protected boolean sticky;
  /**
   * When dynamic, the raised border is erased until the mouse is over the button.
   */
  protected boolean dynamic = true;
  /**
   * pressed drives the drawing, while state is the logical on/off value; setStateInternal sets
   * both together.
   */
  protected boolean state = false;
  private boolean entered = false;
  protected String tip;
  private Vector pushListeners = new Vector();
  private ComponentGroup group;
	  	
  public ImageButton() {
	addMouseListener(this);
  }

  public ImageButton(boolean state, ComponentGroup cg) {
	  this();
	  // The state is set directly, without setState, because the group is not assigned yet; the
	  // group then receives this button as its selection if it starts on.
	  setStateInternal(state);
	  group = cg;
	  if(state && group != null)
		  group.setSelectedItem(this);
  }

  public ImageButton(Image pict) {
	  this();
	  setImage(pict);
  }

  public ImageButton(Image pict, boolean state, ComponentGroup cg) {
	  this(state, cg);
	  setImage(pict);
  }
		
  public ImageButton(Image pict, boolean sticky) {
	  this();
	  setImage(pict);
	  this.sticky = sticky;
  }		
		
  public ImageButton(Image pict, Image pict2) {
	  this();
	  setImage(pict);
	  setPressedImage(pict2);
  }

  public ImageButton(Image pict, Image pict2, boolean sti) {
	  this();
	  setImage(pict);
	  setPressedImage(pict2);
	  sticky = sti;
  }

  public ImageButton(Image im, String tp) {
	  this();
	  setImage(im);
	  tip = tp;
  }

  public ImageButton(Image im, String tp, boolean st) {
	  this();
	  setImage(im);
	  tip = tp;
	  sticky = st;
  }

  public ImageButton(Image im, Image im2, String tp) {
	  this();
	  setImage(im);
	  setPressedImage(im2);
	  tip = tp;
  }

  public ImageButton(Image im, Image im2, String tp, boolean st) {
	  this();
	  setImage(im);
	  setPressedImage(im2);
	  tip = tp;
	  sticky = st;
  }

  public String getName() {
    return name;
  }

  public void setName(String n) {
    name = n;
  }

  public Image getImage() {
    return image;
  }

  public void setImage(Image pic) {
	image = pic;
	if(pic == null)
		grayImage = null;
	else
		grayImage = createImage(new FilteredImageSource(
							pic.getSource(),
							new GrayFilter(0.6)));
	repaint();
  }

  public Image getPressedImage() {
    return pressedImage;

  }

  public void setPressedImage(Image pic) {
	pressedImage = pic;
	if(pic == null)
		downGrayImage = null;
	else
		downGrayImage = createImage(new FilteredImageSource(
							pic.getSource(),
							new GrayFilter(0.2)));
	repaint();
  }

  public boolean isPressed() {
    return pressed;
  }

  public void setPressed(boolean p) {
    pressed = p;
  }

  public boolean isSticky() {
    return sticky;
  }

  public void setSticky(boolean s) {
    sticky = s;
  }

  public boolean isDynamic() {
    return dynamic;
  }

  public void setDynamic(boolean d) {
    dynamic = d;
  }

  public String getTip() {
    return tip;
  }

  public void setTip(String tp) {
    tip = tp;
  }

	public void setEnabled(boolean b) {
		super.setEnabled(b);
		repaint();
	}
	
	private void setStateInternal(boolean s) {
		state = s;
		pressed = s;
	}
	
	/**
	 * In a group, turning on makes this button the group's selection. Turning off is overridden to
	 * true while this button is still the selected item, so only another selection can clear it.
	 */
	public void setState(boolean s) {
		if(group != null) {
			if(s)
				group.setSelectedItem(this);
			else if(group.getSelectedItem() == this)
				s = true;
		}
		setStateInternal(s);
		repaint();
	}

  public boolean getState() {
	  return state;
  }
 
  public ComponentGroup getComponentGroup()
  {
    return group;
  }

  public void setComponentGroup(ComponentGroup cg) {
    // The old group's selection is cleared if it was this button, but the button's own state is
    // left unchanged.
    if(group != null && group.getSelectedItem() == this)
      group.setSelectedItem(null);
    synchronized(this) {
	group = cg;
    }
  }

  public Dimension getMinimumSize() {
    return new Dimension(SIZE+1, SIZE);
  }

  public Dimension getPreferredSize() {
    return new Dimension(SIZE+1, SIZE);
	}	

  public void update(Graphics g) {
    paint(g);
	}

	public void paint(Graphics g) {
		if (g == null)
			return;
		int t, l, b, r;
		t = 0;
		l = 0;
		// b and r are the inclusive bottom and right pixel coordinates.
		b = getSize().height - 1;
		r = l + getSize().width - 1;
		
		g.clearRect(l, t, r - l, b - t);

		if(image != null) {
		 if(isEnabled()) {
			Image p;
					
			if(isPressed() && pressedImage != null)
			  p = pressedImage;
			else
				p = image;
			// A pressed button is drawn one pixel further down and right so it looks pushed in.
			if(isPressed())
				g.drawImage(p, l + 3, t + 3, this);
			else
				g.drawImage(p, l + 2, t + 2, this);
		 }
		 else
			g.drawImage(grayImage, l + 2, t + 2, this);
		}

		 // The border is sunken when the button is pressed and hovered, or pressed while grouped
		 // or sticky, so those stay down without hover. Otherwise a dynamic button that is not
		 // hovered has its border painted over with the background, and every other case draws it
		 // raised.
		 if((isPressed() && entered) || (isPressed() && (group != null || sticky)))
			Relief.drawRect(g, l, t, r - l, b - t, Relief.SUNKEN, 1);
		 else if(dynamic && !entered)
			Relief.clearRect(g, l, t, r - l, b - t, Relief.RAISED, 1, getBackground());		
		 else
			Relief.drawRect(g, l, t, r - l, b - t, Relief.RAISED, 1);
	}

  public void mouseClicked(MouseEvent e) {
		if(!isEnabled())
			return;
		}

  public void mousePressed(MouseEvent e) {
	if(!isEnabled())
		return;
	// A selected group member ignores presses, so clicking it again never unselects it.
	if(state && group != null)
		return;
        // A plain button sets both pressed and state on press; a sticky one flips its state on
        // each press instead.
        if(!isPressed() && !isSticky()) {			
  		setPressed(true);
		setState(true);			
		}
		else if(isSticky())	// a sticky button goes down on a click, up on the next
			setState(!getState());
	}

	public void mouseReleased(MouseEvent e) {
		if(!isEnabled())
			return;			

		if(state && group != null)
			return;

		// A plain button fires only if it is still pressed, while a sticky one fires on every
		// release.
		if(isPressed() && !isSticky()) {
			setPressed(false);
			repaint();				
			fireAction();
		}
		else if(isSticky())
			fireAction();
	}

	public void mouseEntered(MouseEvent e) {
		if(!isEnabled())
			return;
		// Hover is recorded before the group check, so paint sees the correct value even while
		// repaint is skipped.
		entered = true;
		
		if(state && group != null)
			return;
		
		repaint();				
	}

	public void mouseExited(MouseEvent e) {
		if(!isEnabled())
			return;
		entered = false;

		if(state && group != null)
			return;
    		repaint();
	}
	
	public synchronized void addActionListener(ActionListener l) {
		    pushListeners.addElement(l);
	}

	public synchronized void removeActionListener(ActionListener l) {
		    pushListeners.removeElement(l);
	}

	public void fireAction() {
		Vector targets;
		synchronized (this) {
		    // The listener list is copied under the lock, so listeners may add or remove listeners
		    // during dispatch without affecting this loop, and they are called outside the lock.
		    targets = (Vector) pushListeners.clone();
		}
		ActionEvent a = new ActionEvent(this, ActionEvent.ACTION_PERFORMED, name);
		for (int i = 0; i < targets.size(); i++) {
		    ActionListener l = (ActionListener) targets.elementAt(i);
		    l.actionPerformed(a);
		}
	}	
}
