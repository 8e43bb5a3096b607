/*
 * Describes a font as a name, a bit-flag style and a size, and draws text with it, adding
 * strike-through and underline lines that AWT Font styles cannot express. Every drawString
 * overload ends in the name/style/size variant. That variant builds an AWT Font from the style
 * without the two decoration bits, draws the text, then draws the lines from the font metrics. The
 * static isX predicates test one bit of a style value, and the instance versions apply them to the
 * stored style.
 */
package fr.l2f.gui;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

public class GraphicFont {
	public static final int PLAIN      = 0;

	public static final int BOLD      = 1;

	public static final int ITALIC    = 2;

	/**
	 * STRIKE and UNDERLINE sit above the BOLD and ITALIC bits, so they combine with them; for
	 * example BOLD|UNDERLINE is 9.
	 */
	public static final int STRIKE    = 4;

	public static final int UNDERLINE = 8;

	public static final String DEFAULT_NAME = "Dialog";
	public static final int DEFAULT_STYLE = PLAIN;
	public static final int DEFAULT_SIZE = 12;

	private String name;

	private int style;

	private int size;


public GraphicFont(String name, int style, int size) {
	this.name = name;
	this.style = style;
	this.size = size;
}

/**
 * Only the name, style and size are taken from the AWT font, so the resulting style carries no
 * STRIKE or UNDERLINE bit.
 */
public GraphicFont(Font font) {
	this(font.getName(), font.getStyle(), font.getSize());
}

public static GraphicFont getDefault() {
	return new GraphicFont(DEFAULT_NAME, DEFAULT_STYLE, DEFAULT_SIZE);
}

public void setName(String name) {
	this.name = name;
}

public String getName() {
	return this.name;
}

public void setStyle(int style) {
	this.style = style;
}

public int getStyle() {
	return this.style;
}

public void setSize(int size) {
	this.size = size;
}

public int getSize() {
	return this.size;
}

public static void drawString(Graphics g, GraphicFont gf, String text, int x, int y) {
   // A null GraphicFont falls back to plain 12-point Dialog instead of failing.
   if(gf == null)
	   drawString(g, DEFAULT_NAME, DEFAULT_STYLE, DEFAULT_SIZE, text, x, y);
   else
	   drawString(g, gf.getName(), gf.getStyle(), gf.getSize(), text, x, y);
}

public static void drawString(
			Graphics g, String text, int x, int y) {
   // The current font is re-applied through the full overload; its style has no decoration bits,
   // so only the text is drawn.
   Font f = g.getFont();
   drawString(g, f.getName(), f.getStyle(), f.getSize(), text, x, y);
}

public static void drawString(
			Graphics g, Font f, String text, int x, int y) {
   drawString(g, f.getName(), f.getStyle(), f.getSize(), text, x, y);
}

public static void drawString(
			Graphics g, String fname, int fstyle, int fsize,
			String text, int x, int y) {
   boolean strike = isStrike(fstyle);
   boolean underline = isUnderline(fstyle);
   if(g == null) return;
   // strike and underline are not Font styles: strip them and draw the lines by hand
   int temp = fstyle;
   // Subtraction clears the bit here because the bit is known to be set; for example, style 13
   // (BOLD|STRIKE|UNDERLINE) leaves temp at 1.
   if(strike)
	   temp -= STRIKE;
   if(underline)
	   temp -= UNDERLINE;
   // The new font stays set on g after the call, and the caller's font is not put back.
   g.setFont(new Font(fname, temp, fsize));
   g.drawString(text, x, y);
   // temp equals fstyle only when neither decoration bit was set, so no lines are needed.
   if(temp == fstyle)
	   return;
   FontMetrics fontmet = g.getFontMetrics(g.getFont());
   int textwidth = fontmet.stringWidth(text);
   int textheight = fontmet.getHeight();
   int ascent = fontmet.getAscent();
   if(strike)
      g.drawLine(x, y-ascent/2, x+textwidth, y-ascent/2);
   if(underline)
      g.drawLine(x, y+(textheight-ascent)/2, x+textwidth, y+(textheight-ascent)/2);
}

public boolean isPlain() {
	return isPlain(this.style);
}

/**
 * A style counts as plain only when the whole value is zero, so UNDERLINE alone (8) is not plain.
 */
public static boolean isPlain(int fstyle) {
	if(fstyle != PLAIN)
		return false;
	return true;
}

public boolean isBold() {
	return isBold(this.style);
}

public static boolean isBold(int fstyle) {
	if((fstyle & BOLD) == 0)
		return false;
	return true;
}

public boolean isItalic() {
	return isItalic(this.style);
}

public static boolean isItalic(int fstyle) {
	if((fstyle & ITALIC) == 0)
		return false;
	return true;
}

public boolean isStrike() {
	return isStrike(this.style);
}

public static boolean isStrike(int fstyle) {
	if((fstyle & STRIKE) == 0)
		return false;
	return true;
}

public boolean isUnderline() {
	return isUnderline(this.style);
}

public static boolean isUnderline(int fstyle) {
	if((fstyle & UNDERLINE) == 0)
		return false;
	return true;
}

}
