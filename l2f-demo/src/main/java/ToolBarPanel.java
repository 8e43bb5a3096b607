/*
 * Frames a text area with two icon toolbars. One runs across the top with eleven buttons in three
 * groups, and the other runs down the left with six buttons in two groups. Each bar is filled in
 * order, and addSpace puts a gap between groups. tryToWaitForImages is called once per bar, after
 * the bar is complete and before the bars are added to the panel. actionPerformed has an empty
 * body, and no button here is registered with it.
 */
import fr.l2f.gui.ImageButton;
import fr.l2f.gui.ToolBar;

import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class ToolBarPanel extends Panel implements ActionListener 
{
	/**
	 * Field initialisers run before the constructor calls init, so both bars exist when init fills
	 * them.
	 */
	protected ToolBar topBar= new ToolBar(3,24);
	protected ToolBar leftBar= new ToolBar(4,24);
	
	ToolBarPanel() 
	{
		init();
	}
	
  public void init()  
  {			
		 // The layout is set first so that the named North, West and Center adds take effect.
		 this.setLayout(new BorderLayout());
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/new.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/open.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/save.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/saveall.gif")));
     topBar.addSpace();
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/print.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/cut.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/copy.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/paste.gif")));
     topBar.addSpace();
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/bold.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/italic.gif")));
     topBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/underline.gif")));
     // Called only after all eleven top buttons are added, so it covers every image on this bar.
     topBar.tryToWaitForImages();
     
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/correct.gif")));
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/properties.gif")));
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/search.gif")));
     leftBar.addSpace();
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_left.gif")));
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_center.gif")));
     leftBar.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_right.gif")));
     // Called separately for the left bar, once its six buttons are in place.
     leftBar.tryToWaitForImages();
 
		 this.add("North",topBar);
		  this.add("West",leftBar);
		 // The text area takes the centre, which is all the space the two bars leave.
		 this.add("Center",new TextArea());
	}

  public void actionPerformed (ActionEvent evt) {
  }  
  
}
