/*
 * Declares a two-argument boolean test over values of one type.
 */
package app.util;

public interface ItemComparator<T> {
    boolean compare(T a, T b);
}
