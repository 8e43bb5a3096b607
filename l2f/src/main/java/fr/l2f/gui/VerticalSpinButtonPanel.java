package fr.l2f.gui;

/** 
 * Vertical spin button.
 * The increment button sits on top of the decrement button.
 */
public class VerticalSpinButtonPanel extends SpinButtonPanel {

  public VerticalSpinButtonPanel()
  {
    setSize(16,22);
  }
  
  public void setBounds(int x, int y, int width, int height) {
    incButton.setBounds(0, 0, width, height/2); 
    // Starts one pixel up so the two buttons share a row; for height 22, rows 0-10 and 10-20.
    decButton.setBounds(0, height/2-1, width, height/2); 
    super.setBounds(x, y, width, height);
  } // end of setBounds()

}
