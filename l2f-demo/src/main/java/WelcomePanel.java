/*
 * Fills the panel with a single TextArea of fixed welcome text. It sits in the BorderLayout
 * centre, so it takes the whole area.
 */
import java.awt.BorderLayout;
import java.awt.Panel;
import java.awt.TextArea;

public class WelcomePanel extends Panel {

	   public WelcomePanel() {
       init();
   }

   public void init()  
   {  
  	 setLayout(new BorderLayout());
  	 add("Center",new TextArea("Welcome\n"+
           "----------------------------------------------------\n\n"+
           " This is the demo of Package fr.l2f !"));
    }
	   
}
