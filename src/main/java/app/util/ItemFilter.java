/*
 * Declares a one-argument boolean test over elements of type E.
 */
package app.util;

public interface ItemFilter<E> {
    boolean matches(E e);
}
