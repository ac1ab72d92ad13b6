/*
 * Wraps a CallbackContainer callback so its onCallback runs on an executor; the callback must be
 * non-null, since run calls it directly.
 */
package app.push.tasks;

public class CallbackRunnable implements Runnable {

    public final CallbackContainer.Callback callback;

    public CallbackRunnable(CallbackContainer.Callback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.onCallback();
    }
}
