/*
 * Two shared int limits, 100 and 500, held as compile-time constants.
 */
package app.limits;

public final class CacheLimits {

    public static final int smallLimit = 100;
    public static final int largeLimit = 500;
}
