package fr.l2f.util;

import fr.l2f.gui.Console;

import java.awt.Window;
import java.io.PrintWriter;

/**
 * This class is a convenience wrapper around System.out or System.err or a Console window.
 */
public class IO {

  /**
   * Utility classes should not have a public or default constructor.
   */
  private IO() { }

  /**
   * Null until makeConsole is called; while null, all output goes to System.out or System.err.
   */
  static Console console = null;

  /**
   * @see #console
   */
  public static void makeConsole() {
    // Each call replaces any previous console; the old window is not hidden or disposed here.
    console = new Console("Console Window");
  }

  /**
   * @see #console
   */
  public static void showConsole() {
    if (console!=null) console.setVisible(true);
  }

  /**
   * @see #console
   */
  public static void hideConsole() {
    if (console!=null) console.setVisible(false);
  }

  /**
   * @see #console
   */
  public static Window getConsole() {
    return console;
  }

  /**
   * No newline is added, unlike println.
   */
  public static void print(String str) {
    if (console==null)
      System.out.print(str);
    else
      console.print(str);
  }

  public static void println(String str) {
    if (console==null)
      System.out.println(str);
    else
      console.println(str);
  } // end of println()

  public static void printerr(String str) {
    // On the console, errors get a banner line; without one, they go plainly to System.err.
    if (console==null)
      System.err.println(str);
    else
      console.printerr("-------------- ERROR MESSAGE ----------------\n"+str+"\n");
  } // end of printerr()

  /**
   * In case the PrintWriter is null we just use our println().
   */
  public static void println(PrintWriter out, String str) {
    if (out==null)
      println(str);
    else
      out.println(str);
  } // end of println()
  
}
