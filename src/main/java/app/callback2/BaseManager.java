/*
 * Base of the callback managers, each of which names itself.
 */
package app.callback2;

public abstract class BaseManager {
    public abstract String getName();
}
