/*
 * Declares an empty final class with no members or behavior.
 */
package app.oaid;

public final class Marker {

}
