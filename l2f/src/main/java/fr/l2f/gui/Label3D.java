/*
 * Label that draws its text with Relief.drawText inside a two-tone bevel, a single-color border or
 * a plain rectangle, optionally over a vertical gradient. alignStyle 0, 1 and 2 place the text
 * left, centered and right. bevelStyle 0 and 1 swap black and white between the top-left and
 * bottom-right edges, 2 uses borderedColor for every edge, and any other value draws a plain
 * rectangle. The border indent, limited to 0–2 pixels, moves the border inward. The minimum size
 * comes from the font metrics, and the preferred size is never smaller than the current size.
 */
package fr.l2f.gui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;

public class Label3D extends Component implements AlignStyle, BevelStyle
{
  public static final int INDENT_ZERO = 0;

  public static final int INDENT_ONE = 1;

  public static final int INDENT_TWO = 2;

  protected String sLabel3D;
  private int alignStyle;
  private int bevelStyle;
  private Color color1;
  private Color color2;
  private Color textColor;
  private Color borderedColor;
  private Color fillStart;
  private Color fillEnd;
  private FontMetrics fm;
  private int xTemp;
  private int yTemp;
  private int indent = Label3D.INDENT_ZERO;
  private boolean bOsFlag = false;

  public Label3D()
  {
    this("", 1, 1, Color.black, INDENT_ZERO );
  }

  public Label3D(String label)
  {
    this(label, 1, 1, Color.black, INDENT_ZERO);
  }

  public Label3D(String label, int a_Style, int b_Style)
  {
    this(label, a_Style, b_Style, Color.black, INDENT_ZERO);
  }

  public Label3D(String label, int a_Style, int b_Style, Color textColor)
  {
    this(label, a_Style, b_Style, textColor, INDENT_ZERO);
  }

  public Label3D(String label, int a_Style, int b_Style, int p)
  {
    this(label, a_Style, b_Style, Color.black, p);
  }

  public Label3D(String label, int a_Style, int b_Style, Color textColor, int p) {
    
    String osName = System.getProperty("os.name");
    // An os.name starting with "S" or "OSF" switches to a 10-point Dialog font and raises the
    // minimum height to 29.
    if(osName.startsWith("S") || osName.startsWith("OSF")){
      bOsFlag = true;
      setFont(new Font("Dialog", Font.PLAIN, 10));
    }
    else
      bOsFlag = false;    
      
    sLabel3D = label;
    this.textColor = textColor;
    borderedColor = Color.black;
    // The false flag skips the repaint while the component is still being built.
    setBorderIndent(p, false);
    setAlignStyle(a_Style);
    setBevelStyle(b_Style);
  }

  public void setAlignStyle(int a_Style)
  {
    alignStyle = a_Style;
    invalidate();
  }

  public int getAlignStyle()
  {
    return alignStyle;
  }

  public void setBevelStyle(int b_Style)
  {
    bevelStyle = b_Style;

    switch(bevelStyle)
    {
      case 0:
        color1 = Color.black;
        color2 = Color.white;
        break;
      case 1:
        color1 = Color.white;
        color2 = Color.black;
        break;
      case 2:
        // borderedColor is copied at this point, which is why it is set before setBevelStyle runs
        // in the constructor; setBorderedColor copies it again later.
        color1 = borderedColor;
        color2 = borderedColor;
        break;
      default:
        // A null color1 makes paint draw a plain rectangle instead of a bevel.
        color2 = null;
        color1 = null;
        break;
    }
    invalidate();
  }

  public int getBevelStyle()
  {
    return bevelStyle;
  }

  public void setBorderIndent(int p)
  {
    setBorderIndent(p, true);
  }

  public int getBorderIndent()
  {
    return indent;
  }

  public void setBorderedColor( Color c )
  {
    borderedColor = c;
    if( bevelStyle == 2 ) {
      color1 = borderedColor;
      color2 = borderedColor;
    }
    invalidate();
    repaint();
  }

  public void setText(String label) {
    sLabel3D = label;
    repaint();
  }

  public String getText() {
    return sLabel3D;
  }

  public void setTextColor(Color textColor)
  {
    this.textColor = textColor;
    invalidate();
    repaint();
  }

  public Color getTextColor()
  {
    return textColor;
  }

  public void setFont(Font font)
  {
    super.setFont(font);
  }

  public void setFillColors(Color theFillStart, Color theFillEnd)
  {
    // Nothing is repainted here, and the gradient is drawn only when both colors are non-null.
    fillStart = theFillStart;
    fillEnd = theFillEnd;
  }

  public void paint(Graphics g)
  {
    Rectangle r = getBounds();
    Color oldColor = g.getColor();
    g.setColor(getBackground());
    g.fillRect(0, 0, r.width - 1, r.height - 1);

    if ((fillStart != null) && (fillEnd != null))
      Relief.fillDegrade(g, fillStart, fillEnd, 0, 0, r.width, r.height, 50, Relief.VERTICAL);

    if(color1 != null)
    {
      g.clipRect(0, 0, r.width, r.height);
      g.setColor(color1);
      g.drawLine(1 + indent, indent, r.width - 3 - indent, indent);
      g.setColor(color2);
      g.drawLine(1 + indent, r.height - 1 - indent, r.width - 3 - indent, r.height - 1 - indent);
      g.setColor(color1);
      g.drawLine(indent, indent, indent, r.height - 1 - indent);
      g.setColor(color2);
      g.drawLine(r.width - 2 - indent, indent, r.width - 2 - indent, r.height - 1 - indent);
      // clipRect narrows the clip set above, keeping text inside the border; for example, width
      // 100, height 20 and indent 1 give a clip at 3,2 of size 90 by 15.
      g.clipRect(2 + indent, 1 + indent, r.width - 9 - indent, r.height - 4 - indent);
      yTemp = 1 + indent;
    }
    else
    {
      g.drawRect(indent, indent, r.width - 2 - indent, r.height - 1 - indent);
      g.clipRect(2, 1, r.width - 7, r.height - 2);
      yTemp = 1;
    }
    g.setColor(textColor);


    fm = getFontMetrics(getFont());
    // Centers the baseline vertically; for example, height 20, no bevel (yTemp 1) and ascent 12
    // give (20 - 1 + 12) / 2 = 15.
    yTemp = (r.height - yTemp + fm.getAscent())/2;
    switch (alignStyle) {
      case 0:
        // Left-aligned text starts at x 4 with the bordered style and at x 8 otherwise; an align
        // value outside 0–2 draws no text.
        if( bevelStyle == 2 )
          Relief.drawText(g, sLabel3D, 4, yTemp,textColor, Color.white,Color.gray);
        else
          Relief.drawText(g, sLabel3D, 8, yTemp,textColor, Color.white,Color.gray);
        break;
      case 1:
        // For example, width 100 and text 40 wide give x = 30.
        xTemp = (r.width - fm.stringWidth(sLabel3D))/2;
        Relief.drawText(g, sLabel3D, xTemp, yTemp,textColor, Color.white,Color.gray);
        break;
      case 2:
        // The text's right edge is kept 6 pixels from the right side with the bordered style and
        // 10 pixels otherwise.
        xTemp = r.width - fm.stringWidth(sLabel3D);
        if( bevelStyle == 2 ) {
          Relief.drawText(g, sLabel3D, xTemp - 6, yTemp,textColor, Color.white, Color.gray);
        } else {
          Relief.drawText(g, sLabel3D, xTemp - 10, yTemp,textColor, Color.white, Color.gray);
        }
        break;
    }
    g.setColor(oldColor);
  }

  public Dimension getPreferredSize() {
    Dimension d = getSize();
    Dimension k = getMinimumSize();
    // The preferred size grows to the current size but never drops below the minimum.
    return new Dimension(Math.max(d.width, k.width), Math.max(d.height, k.height));
  }
 

     

  public Dimension getMinimumSize() {
    Dimension d = new Dimension(18, 10);
    Font f = getFont();
    // Without a font, the minimum is 18 by 10, or 18 by 29 on the flagged systems.
    if (f == null) {
      if(bOsFlag)
        d.height = 29;
    } else {
      fm = getFontMetrics(f);
      // For example, text 40 wide in a font 15 high gives 58 by 25, raised to a height of 29 on
      // the flagged systems.
      d.width = fm.stringWidth(sLabel3D) + 18;
      d.height = fm.getHeight() + 10;
      if(bOsFlag)
        if(d.height < 29)
          d.height = 29;
    }
    return d;
  }

  public synchronized void setBounds(int x, int y, int width, int height)
  {
    super.setBounds(x, y, width, height);
    // The label repaints here only when a setter has invalidated it.
    if( !isValid() )
    {
       repaint();
    }
  }


  private void setBorderIndent(int p, boolean redraw) {
    // Clamps the indent to 0–2; for example, 5 becomes 2 and -1 becomes 0.
    if (p < 0)
       indent = Label3D.INDENT_ZERO;
    else if (p > 2)
       indent = Label3D.INDENT_TWO;
    else
       indent = p;
      if ( redraw )
       repaint();
      }
}
