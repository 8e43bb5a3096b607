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
	protected ToolBar tb= new ToolBar(3,24);
	protected ToolBar tb2= new ToolBar(4,24);
	
	ToolBarPanel() 
	{
		init();
	}
	
  public void init()  
  {			
		 this.setLayout(new BorderLayout());
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/new.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/open.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/save.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/saveall.gif")));
     tb.addSpace();
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/print.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/cut.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/copy.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/paste.gif")));
     tb.addSpace();
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/bold.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/italic.gif")));
     tb.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/underline.gif")));
     tb.tryToWaitForImages();
     
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/correct.gif")));
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/properties.gif")));
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/search.gif")));
     tb2.addSpace();
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_left.gif")));
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_center.gif")));
     tb2.addComponent(new ImageButton(Toolkit.getDefaultToolkit ().getImage("images/align_right.gif")));
     tb2.tryToWaitForImages();
 
		 this.add("North",tb);
		  this.add("West",tb2);
		 this.add("Center",new TextArea());
	}

  public void actionPerformed (ActionEvent evt) {
  }  
  
}
