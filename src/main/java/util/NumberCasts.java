/*
 * Narrows a long to an int, refusing values that don't fit.
 */
package util;

public final class NumberCasts {

    public static int longToInt(long value) {
        if (value > Integer.MAX_VALUE || value < Integer.MIN_VALUE) {
            throw new RuntimeException("value " + value + " doesn't fit an int");
        }
        return (int) value;
    }
}
