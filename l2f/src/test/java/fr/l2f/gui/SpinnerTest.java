/*
 * Steps a ListSpinner of three items with its arrow buttons, pressed and released through
 * dispatched mouse events. The test checks the text shown, wrap-around, where the arrows sit in
 * each orientation, and that disabled arrows change nothing.
 */
package fr.l2f.gui;

import java.awt.Frame;
import java.awt.event.MouseEvent;

import org.junit.Test;

import static org.junit.Assert.*;

public class SpinnerTest {

	static void click(ArrowButton b) {
		// Press and release at the same point (2, 2) with the left button, so the ArrowButton
		// takes it as a click.
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_PRESSED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 2, 2, 1, false, MouseEvent.BUTTON1));
	}

	@Test
	public void arrowsStepThroughTheListAndWrapOnlyWhenAsked() {
		ListSpinner spinner = new ListSpinner();
		spinner.setListItems(new String[] {"one", "two", "three"});
		Frame frame = new Frame();
		frame.add(spinner);
		frame.pack();
		// Child 1 of the spinner is its arrow panel, vertical by default, with the decrement arrow
		// below the increment arrow.
		SpinButtonPanel arrows = (SpinButtonPanel)spinner.getComponent(1);
		assertTrue(arrows instanceof VerticalSpinButtonPanel);
		assertTrue(arrows.decButton.getY() > arrows.incButton.getY());
		assertEquals("one", spinner.textField.getText());

		click(arrows.incButton);
		assertEquals("two", spinner.textField.getText());
		// Without wrapping, a step past the last item stays on three.
		click(arrows.incButton);
		click(arrows.incButton);
		assertEquals("three", spinner.textField.getText());
		spinner.setWrappable(true);
		// With wrapping, a step up from three goes to one and a step down from one goes to three.
		click(arrows.incButton);
		assertEquals("one", spinner.textField.getText());
		click(arrows.decButton);
		assertEquals("three", spinner.textField.getText());

		// horizontal on request: increment on the right
		spinner.setOrientation(spinner.ORIENTATION_HORIZONTAL);
		frame.pack();
		// The arrow panel is fetched again after the orientation change.
		arrows = (SpinButtonPanel)spinner.getComponent(1);
		assertTrue(arrows.incButton.getX() > arrows.decButton.getX());
		click(arrows.decButton);
		assertEquals("two", spinner.textField.getText());

		// Disabled arrows ignore presses, so the text stays two.
		arrows.setEnabled(false);
		click(arrows.decButton);
		assertEquals("two", spinner.textField.getText());
		frame.dispose();
	}
}
