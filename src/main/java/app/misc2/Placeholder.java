/*
 * Empty final class with no members, so it holds no behavior.
 */
package app.misc2;

public final class Placeholder {
}
