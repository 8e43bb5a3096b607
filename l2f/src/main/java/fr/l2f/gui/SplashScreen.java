/*
 * Window that loads an image, shows it inside a raised border, and on show starts a thread that
 * keeps raising itself for the given count of passes before disposing of itself.
 */
package fr.l2f.gui;

import fr.l2f.util.Misc;

import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Window;

public class SplashScreen extends Window implements Runnable {
    Image image;
    int delay;

    public SplashScreen(Image image, int w, int h, int duration) {
	super(new Frame());
	// The extra pixels leave room for the border around the image, which paint draws at offset
	// 2,2.
	setSize(w + 4, h + 5);
	this.image=image;
	MediaTracker tracker = new MediaTracker(this);
	try {
	    tracker.addImage(this.image, 0);
	    tracker.waitForAll();
	} catch (InterruptedException e) { }
	
	delay=duration;
	Misc.center(this);
    }

    public void show() {
	super.show();
	new Thread(this).start();
    }

    public void paint(Graphics g) {
	g.drawImage(image, 2, 2, this);
	Relief.drawRect(g, 0, 0, getSize().width - 1, getSize().height - 1, Relief.RAISED, 2);
    }

    public void run() {
	try  {
	    // let it hang around for a while
	    for (int i=0;i<delay;++i) {
		toFront();
		// Each pass sleeps at least one millisecond, so duration is roughly a minimum time in
		// milliseconds.
		Thread.sleep(1);
	    }
	} catch (InterruptedException e) { }
	
	// get rid of ourselves
	hide();
	dispose();
    }
}
