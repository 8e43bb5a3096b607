/*
 * Lays components out in bare panels with PercentLayout and checks their bounds and the side the
 * row starts from. It also checks that bad constraints and constructor arguments throw
 * IllegalArgumentException.
 */
package fr.l2f.gui;

import java.awt.Font;
import java.awt.Panel;
import java.awt.Rectangle;

import org.junit.Test;

import static org.junit.Assert.*;

public class PercentLayoutTest {

	@Test
	public void laysOutPercentagesPixelsPreferredAndTheRest() {
		Panel p = new Panel(new PercentLayout(PercentLayout.HORIZONTAL));
		p.setFont(new Font("Dialog", Font.PLAIN, 12));
		LabelButton percent = new LabelButton("a"), pixels = new LabelButton("b"), preferred = new LabelButton("c"), rest = new LabelButton("d");
		// The four kinds of constraint: "25%" of the width, "50" pixels, "" for the preferred
		// width and "*" for the rest.
		p.add(percent, "25%");
		p.add(pixels, "50");
		p.add(preferred, "");
		p.add(rest, "*");
		p.setSize(400, 40);
		p.doLayout();
		int w = preferred.getPreferredSize().width;
		// On 400 pixels, 25% spans 0 to 100 and 50 pixels take it to 150. The preferred width w
		// follows, and the rest fills from 150 + w to 400.
		assertEquals(new Rectangle(0, 0, 100, 40), percent.getBounds());
		assertEquals(new Rectangle(100, 0, 50, 40), pixels.getBounds());
		assertEquals(new Rectangle(150, 0, w, 40), preferred.getBounds());
		assertEquals(150 + w, rest.getX());
		assertEquals(400, rest.getX() + rest.getWidth());
	}

	@Test
	public void laysFromTheLeftByDefaultAndFromTheRightOnRequest() {
		PercentLayout[] layouts = {new PercentLayout(), new PercentLayout(PercentLayout.HORIZONTAL, PercentLayout.RIGHT)};
		// The default layout starts at x = 0. Laid from the right, the first component, 50 wide,
		// ends at 400 and so starts at 350.
		int[] firstX = {0, 350};
		for (int i = 0; i < layouts.length; i++) {
			Panel p = new Panel(layouts[i]);
			Panel first = new Panel();
			p.add(first, "50");
			p.add(new Panel(), "100");
			p.setSize(400, 40);
			p.doLayout();
			assertEquals(firstX[i], first.getX());
		}
	}

	@Test
	public void refusesWrongConstraintsAndArguments() {
		PercentLayout layout = new PercentLayout();
		// Each of these constraints must be refused, including an object that is not a String.
		Object[] wrong = {"150%", "-5%", "1", new Object()};
		for (int i = 0; i < wrong.length; i++)
			try {
				layout.addLayoutComponent(new LabelButton(), wrong[i]);
				fail(wrong[i] + " accepted");
			} catch (IllegalArgumentException e) { }
		// A value of 2 in the first, second or fourth argument must be refused.
		int[][] args = {{2, 0, 0, 0}, {0, 2, 0, 0}, {0, 0, 0, 2}};
		for (int i = 0; i < args.length; i++)
			try {
				new PercentLayout(args[i][0], args[i][1], args[i][2], args[i][3]);
				fail("accepted argument set " + i);
			} catch (IllegalArgumentException e) { }
	}
}
