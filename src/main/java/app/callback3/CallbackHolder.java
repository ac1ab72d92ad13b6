/*
 * Wraps a CallbackDelegate as a registry Callback, exposing it through a fixed public field.
 */
package app.callback3;

/**
 * Callback that keeps a reference to its delegate.
 */
public class CallbackHolder implements CallbackRegistry.Callback {

    public final CallbackDelegate delegate;

    public CallbackHolder(CallbackDelegate delegate) {
        this.delegate = delegate;
    }

}
