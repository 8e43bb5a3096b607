/*
 * Main window of the demo: a tabbed panel with one page per demo panel, a status bar below it, and
 * a console for text output. main shows a splash image, then constructs the frame. The constructor
 * runs init, which builds the console and the tabs, and only then sizes and centres the frame.
 */
import fr.l2f.gui.FolderTabPanel;
import fr.l2f.gui.SplashScreen;
import fr.l2f.gui.StatusBar;
import fr.l2f.util.IO;
import fr.l2f.util.Misc;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class L2FDemo extends Frame  
{	  
	/**
	 * Field initialisers run before the constructor body, so each page panel exists, and has
	 * already run its own init, before init adds it to the tabs.
	 */
	FolderTabPanel tabs = new FolderTabPanel();
	WelcomePanel welcome = new WelcomePanel();
	ChartPanel chart = new ChartPanel();
	ToolBarPanel toolbar = new ToolBarPanel();
	SplitterPanel split = new SplitterPanel();
	GroupPanel group = new GroupPanel();
	OtherPanel other = new OtherPanel();
	protected StatusBar status= new StatusBar();

	L2FDemo()
	{
		super ("Package fr.l2f Demo");
    setBackground (new Color(192, 192, 192));

    // Closing the frame ends the whole process with status 0.
    addWindowListener (new WindowAdapter () {
      public void windowClosing (WindowEvent evt) {
        System.exit (0);
      }
    } );
    this.init();
    this.setSize (500, 400);
    Misc.center (this);  
	 }
	
	public  void init()
	{
     // The console is made and shown first, so the IO.println calls at the end of init have
     // somewhere to write.
     IO.makeConsole();
     IO.showConsole ();

		 this.setLayout(new BorderLayout());
		 tabs.setTabHeight(24);
		 tabs.addPanel(welcome,"Welcome");
		 tabs.addPanel(chart,"Chart", getToolkit().getImage("images/chart.gif"));	 
		 tabs.addPanel(toolbar,"ToolBar", getToolkit().getImage("images/toolbar.gif"));
 		 tabs.addPanel(split,"Split", getToolkit().getImage("images/split.gif"));
 		 tabs.addPanel(group,"Group");
     tabs.addPanel(other,"Other");
     status.setMessage("Package fr.l2f   (c) 1997, Sample Works / Alex Martin", null);

     
		 this.add("Center",tabs);
		 this.add("South", status);
     
     IO.println("Package fr.l2f  \n(c) 1997, Sample Works / Alex Martin\n\n");
     IO.println("This is the Console window.");
     IO.println("Send your output message to this window.");
     IO.println("Useful in operating system without command line like MacOS");
	}
	
	public void showSize(Component c)
	{
		// Writes the component's current size as width then height, so a 400 by 300 component
		// prints "400 x 300".
		IO.println(""+c.getSize().width+" x "+c.getSize().height);

	}
	
	public static void main (String[] args)
  {
	  SplashScreen splash = new SplashScreen(Toolkit.getDefaultToolkit().getImage("images/packages.jpg"), 350, 232, 2000);
    splash.show();

   	// The frame is fully built, laid out and centred before setVisible shows it.
   	L2FDemo demo = new L2FDemo();
   	demo.setVisible(true);
  }
	
}
