/*
 * Nests two SplitPanels: a Left label beside a Top/Bottom split. Together they fill the panel
 * through the BorderLayout centre.
 */
import java.awt.BorderLayout;
import java.awt.Panel;

public class SplitterPanel extends Panel {
	
		public SplitterPanel()
		{
      init(); 
    }
    
    public void init(){
	  this.setLayout(new BorderLayout());
    fr.l2f.gui.SplitPanel topBottom=new fr.l2f.gui.SplitPanel(new fr.l2f.gui.Label3D("Top"),"50", new fr.l2f.gui.Label3D("Bottom"),fr.l2f.gui.SplitPanel.VERTICAL);
    // The inner split is passed as the second component, so it fills the side after the Left
    // label.
    fr.l2f.gui.SplitPanel leftRight=new fr.l2f.gui.SplitPanel(new fr.l2f.gui.Label3D("Left"),"100", topBottom, fr.l2f.gui.SplitPanel.HORIZONTAL);
    this.add("Center",leftRight);
    this.validate();
    }
	
	
}
