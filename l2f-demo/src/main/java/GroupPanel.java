/*
 * Builds two rows of grouped buttons stacked in a vertical PercentLayout: round text buttons that
 * share one ComponentGroup, and image buttons that share another. Each heading label and each row
 * is added with an empty constraint string.
 */
import fr.l2f.gui.PercentLayout;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Label;
import java.awt.Panel;

public class GroupPanel extends Panel {

	public GroupPanel() {
      init();
  }

  public void init()  
  {  
  	 Container c ;
  	 setLayout(new PercentLayout(PercentLayout.VERTICAL));
     add(new Label("RoundButtons"),"");
     c=new Panel(new FlowLayout(FlowLayout.CENTER));
     // Buttons given the same group object belong together; the boolean marks the one that starts
     // selected, here the middle one.
     fr.l2f.gui.ComponentGroup yearGroup = new fr.l2f.gui.ComponentGroup();
     c.add(new fr.l2f.gui.RoundButton("1994",false,yearGroup));
     c.add(new fr.l2f.gui.RoundButton("1995",true,yearGroup));
     c.add(new fr.l2f.gui.RoundButton("1996",false,yearGroup));
     add(c,"");
     
     add(new Label("ImageButtons"),"");
     c=new Panel(new FlowLayout(FlowLayout.CENTER));
     fr.l2f.gui.ComponentGroup alignGroup = new fr.l2f.gui.ComponentGroup();
     // The left-alignment button starts selected; the relative image paths resolve against the
     // process working directory.
     c.add(new fr.l2f.gui.ImageButton(getToolkit().getImage("images/align_left.gif"),true,alignGroup));
     c.add(new fr.l2f.gui.ImageButton(getToolkit().getImage("images/align_center.gif"),false,alignGroup));
     c.add(new fr.l2f.gui.ImageButton(getToolkit().getImage("images/align_right.gif"),false,alignGroup));
     add(c,"");     
  }
  
  
}
