package fr.l2f.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Yes/no/cancel dialog; a button is shown only when its label is non-null, and every button closes
 * the dialog.
 */
public class MsgDialog extends Dialog implements ActionListener {
	Button yes_b, no_b, cancel_b;

	MultiLineLabel messageLabel;

	ImageSource logo = new ImageSource();

	FontMetrics fm;

	Panel buttonPanel, messagePanel;

	/**
	 * Codes passed to answer(); CANCEL is negative so it stays apart from NO and YES.
	 */
	public static final int NO = 0;

	public static final int YES = 1;

	public static final int CANCEL = -1;

	/**
	 * The dialog constructor. The dialog is packed and centred on the screen.
	 */
	public MsgDialog(Frame frame, String title, String msg, String yesButton,
			String noButton, String cancelButton, String titleImage,
			boolean modal) {
		super(frame, title, modal);

		// add a layout + Panel..
		setLayout(new BorderLayout(0, 10));
		setFont(new Font("Dialog", Font.PLAIN, 10));
		setBackground(new Color(192, 192, 192));

		fm = Toolkit.getDefaultToolkit().getFontMetrics(
				new Font("Dialog", Font.PLAIN, 10));

		logo.setImage(titleImage);

		// display the question
		messageLabel = new MultiLineLabel(" \n" + msg, 0);
		messagePanel = new Panel();

		messagePanel.add("West", logo);
		messagePanel.add("East", messageLabel);
		add("North", messagePanel);
		buttonPanel = new Panel(new FlowLayout(FlowLayout.RIGHT, 5, 3));

		// add the yes button if user defined
		if (yesButton != null) {
			buttonPanel.add(yes_b = new Button(yesButton));
			yes_b.addActionListener(this);
		}

		// add the no button if user defined
		if (noButton != null) {
			buttonPanel.add(no_b = new Button(noButton));
			no_b.addActionListener(this);
		}

		// add the cancel button if user defined
		if (cancelButton != null) {
			buttonPanel.add(cancel_b = new Button(cancelButton));
			cancel_b.addActionListener(this);
		}

		add("South", buttonPanel);
		buttonPanel.setSize(buttonPanel.getSize().width, buttonPanel.getSize().height * 2);

		// customise output
		messageLabel.setFont(new Font("Dialog", Font.BOLD, 10));

		setResizable(false);
		// Packing has to come before centring, because getBounds() only gives the final size after
		// pack().
		pack();

		// centre window on screen
		Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
		setLocation((d.width - getBounds().width) / 2,
				(d.height - getBounds().height) / 2);
	}

	/**
	 * Set the font for the label and resize the dialog to fit.
	 */
	public void setLabelFont(Font labelFont) {
		messageLabel.setFont(labelFont);

		// resize the box and repaint to ensure its a good size fit..
		this.pack();
		this.repaint();
	}

	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof Button) {
			if (e.getSource() == yes_b) {
				answer(YES);
			} else if (e.getSource() == no_b) {
				answer(NO);
			} else {
				answer(CANCEL);
			}
			// The dialog is disposed after any answer, so one instance serves only one question.
			this.setVisible(false);
			this.dispose();
		}
	}

	/**
	 * You may override either the yes/no/cancel - or just this answer method
	 * if you prefer
	 */
	protected void answer(int whichButton) {
		// Codes other than YES, NO and CANCEL are ignored.
		switch (whichButton) {
		case CANCEL:
			cancel();
			break;
		case NO:
			no();
			break;
		case YES:
			yes();
			break;
		}
	}

	/* All these methods can be overridden */

	protected void yes() {
	}

	protected void no() {
	}

	protected void cancel() {
	}
}
