/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package app.gnss;

public final class ObservationPlaceholder {


}
