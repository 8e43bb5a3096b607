/*
 * Places the two spin buttons side by side, decrement on the left half and increment on the right.
 */
package fr.l2f.gui;

public class HorizontalSpinButtonPanel extends SpinButtonPanel {
	
  public HorizontalSpinButtonPanel() {
    setSize(32,16);
  }

  public void setBounds(int x, int y, int width, int height) {
    // Halves round down, so an odd width such as 33 leaves the rightmost pixel column uncovered.
    incButton.setBounds(width / 2, 0, (width / 2), height);
    decButton.setBounds(0, 0, (width / 2), height);
    super.setBounds(x, y, width, height);
  }
}
