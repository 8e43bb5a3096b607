package fr.l2f.gui;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.TextArea;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * A window that shows the output sent to fr.l2f.util.IO once its
 * console was made. Its close box only hides it.
 */
public class Console extends Frame {
	protected TextArea text = new TextArea();

	public Console(String title) {
		super(title);
		setLayout(new BorderLayout());
		text.setEditable(false);
		add("Center", text);
		setSize(400, 300);

		// Closing only hides the window. Text keeps being appended, and the window can be shown
		// again.
		addWindowListener (new WindowAdapter () {
			public void windowClosing (WindowEvent evt) {
				setVisible(false);
			}
		} );
	}

	public void print(String str) {
		text.append(str);
	}

	public void println(String str) {
		text.append(str + "\n");
	}

	/**
	 * Error output goes to the same text area as print, with no marking and no newline.
	 */
	public void printerr(String str) {
		text.append(str);
	}
}
