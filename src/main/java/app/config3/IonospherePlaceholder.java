/*
 * Declares an empty final class that has no members of any kind.
 */
package app.config3;

public final class IonospherePlaceholder {


}
