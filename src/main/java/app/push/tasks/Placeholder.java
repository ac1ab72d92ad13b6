/*
 * Declares an empty final class with no fields or methods.
 */
package app.push.tasks;

public final class Placeholder {
}
