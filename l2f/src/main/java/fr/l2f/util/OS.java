package fr.l2f.util;

/**
 * Class to figure out the operating system we are running on.
 *
 * @see System properties: os.name, os.arch, os.version
 */
public final class OS
{
    private static boolean isWindows95;
    private static boolean isWindowsNT;
    private static boolean isMacintosh;
    private static boolean isSun;

    /* 
     * We (only) have to do this check once for each class loader.
     */
    static {
	// Only exact, case-sensitive names match. Any other Windows name sets no flag, so isWindows
	// returns false for it and isSun returns true.
	String osBrand = System.getProperty("os.name");
	if (osBrand.equals("Windows NT")) {
	    isWindowsNT = true;
	} else if (osBrand.equals("Windows 95")) {
	    isWindows95 = true;
	} else {
	    if (osBrand.equals("Macintosh") || osBrand.equals("macos") 
		|| osBrand.equals("Mac OS") || osBrand.equals("MacOS")) {
		isMacintosh = true;
	    }
	}
    }
    
    /**
     * Utility classes should not have a public or default constructor.
     */
    private OS() { }

    /**
     * Is the OS Windows, windows95 or windows NT
     */
    public static boolean isWindows() {
	return (isWindows95() || isWindowsNT());
    }

    /**
     * Is the OS Windows 95?
     */
    public static boolean isWindows95() {
	return isWindows95;
    }

    /**
     * Is the OS Windows NT?
     */
    public static boolean isWindowsNT() {
	return isWindowsNT;
    }

    /**
     * Is the OS Macintosh?
     */
    public static boolean isMacintosh() {
	return isMacintosh;
    }

    /**
     * Is the OS Solaris or X-windows or something else?
     */
    public static boolean isSun() {
	// True for every name not matched in the static block, including unmatched Windows names.
	return (! (isMacintosh() || isWindows()));
    }

} // end of class OS
