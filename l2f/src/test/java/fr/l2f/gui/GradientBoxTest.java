package fr.l2f.gui;

import java.awt.image.BufferedImage;

import org.junit.Test;

import static org.junit.Assert.*;

public class GradientBoxTest {

	@Test
	public void defaultBoxShadesDownFromBlackToWhite() {
		GradientBox box = new GradientBox();
		box.setSize(box.getPreferredSize());
		// 200 rows do not split into 30 equal strips: the rest is filled, and no further
		BufferedImage im = new BufferedImage(20, 260, BufferedImage.TYPE_INT_RGB);
		box.paint(im.getGraphics());
		// The low byte is the blue channel; the top row is black.
		assertEquals(0, im.getRGB(10, 0) & 0xff);
		// Half grey at mid-height, within 10 to allow for the strip steps.
		assertEquals(128, im.getRGB(10, 100) & 0xff, 10);
		assertTrue((im.getRGB(10, 199) & 0xff) > 220);
		// Every pixel in a row is the same, as the shading runs down only.
		assertEquals(im.getRGB(0, 100), im.getRGB(19, 100));
		assertEquals(0, im.getRGB(10, 230) & 0xffffff);
	}
}
