/*
 * Message dialog centered with Misc.align that offers a single Continue button; yes() hides and
 * disposes it.
 */
package fr.l2f.gui;

import fr.l2f.util.Misc;

import java.awt.Frame;

public class InfoDialog extends MsgDialog {
	
	public InfoDialog(Frame parent, String title, String infoMsg,
		String msg) {
		super(parent, title, infoMsg, " Continue ", null, null, msg, true);
		Misc.align(Misc.CENTER,this);
	}

	public void yes() {
		setVisible(false);
		dispose();
	}
}
