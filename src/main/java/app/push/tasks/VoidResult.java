/*
 * The answer of a push call that returns nothing.
 */
package app.push.tasks;

public class VoidResult {
}
