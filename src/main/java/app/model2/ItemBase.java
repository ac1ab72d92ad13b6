/*
 * Abstract class with no members, so it cannot be instantiated directly.
 */
package app.model2;

public abstract class ItemBase {
}
