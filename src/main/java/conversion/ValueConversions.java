/*
 * Boxes primitive accessor arguments for report items.
 */
package conversion;

public final class ValueConversions {

    public static Object boxLong(long value) {
        return value;
    }
}
