/*
 * Shows a heading above one centred row in a vertical PercentLayout. The row pairs a plain AWT
 * Label with a second Label wrapped in Shade, so the two can be compared side by side.
 */
import fr.l2f.gui.PercentLayout;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;

public class OtherPanel extends Panel {

	   public OtherPanel() {
       init();
    }

    public void init()  
    {  
  	Container c ;
	  	setLayout(new PercentLayout(PercentLayout.VERTICAL));
    add(new Label("Effect3D on non-3D components"),"");
       c=new Panel(new FlowLayout(FlowLayout.CENTER));
       c.add(new Label("A simple AWT Label"));
       c.add(new fr.l2f.gui.Shade(new Label("and with 3D Effect")));
       add(c,"");     	
      
  }
  
}
