/*
 * Declares a final class with no members, so nothing can subclass it.
 */
package app.util2;

public final class EmptyHolder {
}
