package fr.l2f.util;

import java.applet.Applet;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Misc {

  /**
   * Bit flags combined with |, e.g. BOTTOM | RIGHT is 0x0A; CENTER is 0, so it cannot be combined
   * with the others.
   */
  public static final int TOP     = 0x01;
  public static final int BOTTOM  = 0x02;
  public static final int LEFT    = 0x04;
  public static final int RIGHT   = 0x08;
  public static final int CENTER  = 0x00;

  /**
   * Return the present date in GMT time zone, as a string.
   * TODO: should use DateFormat for localized output
   */

  public static String getCurrentDate() {
    // GMT here, while getDateTime uses the default time zone.
    Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    String day = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    String month = String.valueOf(cal.get(Calendar.MONTH) + 1);// Calendar counts months from 0
    String year = String.valueOf(cal.get(Calendar.YEAR));
    // Fields are not zero padded: day 5 of month 3 gives "5/3/" followed by the year.
    return day+"/"+month+"/"+year;
  }

  /**
   * Return a date given in milliseconds, as a string.
   * TODO: should use DateFormat for localized output
   *
   */
  public static String getDateTime(long milliSec) {
    // Default time zone of the JVM.
    Calendar cal = Calendar.getInstance();
    cal.setTime(new Date(milliSec));
    String day    = String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    String month  = String.valueOf(cal.get(Calendar.MONTH) + 1);// Calendar counts months from 0
    String year   = String.valueOf(cal.get(Calendar.YEAR));
    String hour   = String.valueOf(cal.get(Calendar.HOUR_OF_DAY));
    String minute = String.valueOf(cal.get(Calendar.MINUTE));
    // Minutes are not padded either: 9 hours 5 minutes gives "9:5".
    return day+"/"+month+"/"+year+" "+hour+":"+minute;
  }
  
  /**
   * Pads s with ch until it is at least len long and never truncates; LEFT prepends, any other dir
   * appends. A ch longer than one character can overshoot len, and an empty ch never ends the
   * loop.
   */
  public static String format(String s, String ch, int len, int dir) {
    while (s.length()<len) {
      if (dir==Misc.LEFT)
        s = ch+s;
      else 
        s = s+ch;
    }
    return s;
  } // end of format()
  
  /**
   * Digits beyond decs are dropped, not rounded: 3.14159 with 2 gives "3.14", and 2.5 with 3 gives
   * "2.500". With decs 0 the result still ends with a dot.
   */
  public static String formatNumber(double val, int decs) {
    String str = String.valueOf(val);
    // String.valueOf switches to E notation for large or very small values; toPlainString writes
    // them out, e.g. "1.0E7" becomes "10000000".
    if (str.indexOf("E") != -1) // 1.0E7 or 1.0E-4: write all the digits out
      str = new BigDecimal(str).toPlainString();
    String w  = str;
    String fr = "";
    if (str.indexOf(".") != -1) {
      w =  str.substring(0,str.indexOf("."));
      fr = str.substring(str.indexOf(".")+1);
    }
    return w+"."+format(fr,"0",decs,Misc.RIGHT).substring(0,decs);
  } // end of formatNumber()
  

  public static void center (Window w) {
    align(Misc.CENTER,w);
  }

  /**
   * Bits are tested from the highest down and each one is subtracted once matched. LEFT is applied
   * after RIGHT, so LEFT | RIGHT ends at x = 1. An axis with no bit set keeps the window's current
   * coordinate.
   */
  public static void align(int where, Window w) {
    int x = w.getLocation().x;
    int y = w.getLocation().y;
    Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    if (where==Misc.CENTER) {
      // Centred on the default toolkit's screen size.
      x = (screenSize.width -w.getBounds().width)/2;
      y = (screenSize.height-w.getBounds().height)/2;
    }
    else {
      if (where>=Misc.RIGHT) {
        x = screenSize.width-w.getBounds().width;
        where -= Misc.RIGHT;
      }
      if (where>=Misc.LEFT) {
        // Left and top edges are placed at 1, not 0.
        x = 1;
        where -= Misc.LEFT;
      }
      if (where>=Misc.BOTTOM) {
        y = screenSize.height-w.getBounds().height;
        where -= Misc.BOTTOM;
      }
      if (where>=Misc.TOP) {
        y = 1;
        where -= Misc.TOP;
      }
    }
    w.setLocation(x,y);
  } // end of align()
  

  /**
   * Return the enclosing Frame that contains the given component.
   */
  public static Frame findFrame (Component p) {
    // The component itself counts; null when no Frame encloses it.
    while (p != null && !(p instanceof Frame))
      p = p.getParent();
    return (Frame)p;
  } // end of findFrame()
  

  /**
   * Return the enclosing Window that contains the given component.
   */
  public static Window findWindow (Component c) {
    while (c != null && !(c instanceof Window))
      c = c.getParent();
    return (Window)c;
  } // end of findWindow()
  

  /**
   * Return the enclosing Applet that contains the given component.
   */
  public static Applet findApplet (Component c) {
    while (c != null && !(c instanceof Applet))
      c = c.getParent();
    return (Applet)c;
  } // end of findApplet()
  

  /**
   * Return the the top container that contains the given component.
   */
  public static Container findTopContainer (Component comp) {
    // Starts from the parent, so a component with no parent gives null, not itself.
    Container topcontain = comp.getParent(),ptop=null;
    while (topcontain != null) {
      ptop = topcontain;
      topcontain = topcontain.getParent();
    }
    return ptop;
  } // end of findTopContainer()
  

  /**
   * Return the location of the given Component relatively to the frame
   * containing this Component.
   *
   * @param p component
   */
  public static Point locationInFrame(Component p) {
    Point loc = p.getLocation();
    // Adds the offsets of every container up to, but not including, the Frame: a button at (5,5)
    // in a panel at (10,30) gives (15,35).
    for (p = p.getParent(); p != null && !(p instanceof Frame); p = p.getParent())
      loc.translate(p.getLocation().x, p.getLocation().y);
    return loc;
  } // end of locationInFrame()
  

  /**
   * Return the location of the given Component relatively to the window
   * containing this Component.
   *
   * @param p component
   */
  public static Point locationInWindow(Component p) {
    Point loc = p.getLocation();
    for (p = p.getParent(); p != null && !(p instanceof Window); p = p.getParent())
      loc.translate(p.getLocation().x, p.getLocation().y);
    return loc;
  } // end of locationInWindow()
  

  /**
   * Return the absolute location of the given Component.
   * This is calculated by adding the location given by locationInWindow() with the location
   * of the window containing this Component.
   */
  public static Point absLocation (Component p) {
    // The component must be inside a Window, as findWindow returns null otherwise.
    Point loc = findWindow(p).getLocation();
    Point inWin = locationInWindow(p);
    return new Point(loc.x + inWin.x,loc.y + inWin.y);
  } // end of absLocation()
  
}
