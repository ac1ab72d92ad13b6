/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package location.info;

public final class LocationHolder {
}
