/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.config3;

public final class HeadingPlaceholder {


}
