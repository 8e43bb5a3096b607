/*
 * Component that paints an image at its top-left corner. The image can be given directly or loaded
 * by file name through a MediaTracker, which blocks until loading ends.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;

public class ImageSource extends Component {
Image im;

String imName;

MediaTracker track;

boolean autosize = true;

int width = 200;

int height = 200;


public ImageSource() {
   track = new MediaTracker(this);
   setBackground(new Color(192, 192, 192));
   im = null;
   imName = null;
}


public ImageSource(Image im) {
	this();
	this.im = im;
}


public ImageSource(int w, int h, Image im) {
	this();
	setSize(w, h);
	width = w;
	height = h;
	this.im = im;
}


public void setImage(String imName) {
   try {
      if (imName == null)
         return;
      this.imName = imName;
      track.removeImage(im);
      im = Toolkit.getDefaultToolkit().getImage(imName);
      track.addImage(im, 0);
      // This blocks the calling thread until the image loads. If the thread is interrupted, the
      // exception is dropped and repaint is skipped, but the new image stays set.
      track.waitForAll();
      repaint();
   } catch (InterruptedException ex) {
   }
}


public void clearImage() {
   im = null;
   repaint();
}


public Image getImage() {
	return im;
}


public String getImageName() {
	return imName;
}


public void paint(Graphics g) {
	if (im != null)
		g.drawImage(im, 0, 0, this);
}


public Dimension getPreferredSize() {
	return new Dimension(width, height);
}


/**
 * The minimum size stays 200 by 200 whatever width and height were passed to the constructor.
 */
public Dimension getMinimumSize() {
	return new Dimension(200, 200);
}
}
