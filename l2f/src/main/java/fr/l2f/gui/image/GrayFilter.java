package fr.l2f.gui.image;

import java.awt.image.RGBImageFilter;

/**
 * GrayImage filter.
 * This is an RGB filter that reduces an image to gray level, with optional transparency color.
 * A weight can be specified so that more or less saturation is obtained.
 * If weight (sat) is 0.0 each pixel becomes the plain average of its components,
 * higher values blend that gray towards white.
 */
public class GrayFilter extends RGBImageFilter {
  
  /**
   * make filter with specified gray level.
   * Transparency color and weight can be specified.
   */
  public GrayFilter(double sat, int ignorecolor) {
    weight = sat;
    ignore = ignorecolor;
    // The result depends only on the pixel value, never on x or y, so an index color model can be
    // filtered through its palette alone.
    canFilterIndexColorModel = true;
  }

  public GrayFilter(double sat) { this(sat, 0); }

  public GrayFilter() { this(0, 0); }

  protected double weight;

  protected int ignore = -1;

  /** Gray filter RGB value.
   * Unpack R,G,B values, compute gray level, pack into RGB.
   */
  public int filterRGB(int x, int y, int rgb) {
    // Only an exact match, alpha included, passes unchanged; the shorter constructors set ignore
    // to 0, replacing the -1 default.
    if (rgb==ignore) return rgb;
    // With weight 0.5 and rgb 0x00306090: average (48+96+144)/3 = 96, gray = round(127.5 + 48) =
    // 176.
    int gray = (int)Math.round(weight * 255 + (1.0 - weight) *
			       ((((rgb >> 16) & 0xff)+((rgb >> 8) & 0xff)+(rgb & 0xff))/3.0));
    // Alpha is kept; only the color channels are replaced.
    return (rgb & 0xff000000) | (gray << 16) | (gray << 8) | gray;
  } // end of filterRGB()

} // end of GrayFilter class
