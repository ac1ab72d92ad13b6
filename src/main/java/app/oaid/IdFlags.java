/*
 * Process-wide logging and initialization flags, both off by default.
 */
package app.oaid;

/**
 * global variables
 */
public abstract class IdFlags {

    public static boolean logEnabled = false;

    public static boolean initialized = false ;

}
