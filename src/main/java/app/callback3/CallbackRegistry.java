/*
 * Holds the type of the callbacks that the registry hands on.
 */
package app.callback3;

public final class CallbackRegistry {

    public interface Callback {
    }
}
