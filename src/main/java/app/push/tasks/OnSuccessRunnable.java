/*
 * Delivers a stored result to a callback's onSuccess when run on an executor; the dispatcher is
 * not kept and a null listener is skipped.
 */
package app.push.tasks;

public class OnSuccessRunnable implements Runnable {
    public final Callback listener;
    public final Object result;

    public OnSuccessRunnable(CallbackDispatcher callbackDispatcher, Callback listener, Object result) {
        super();
        this.listener = listener;
        this.result = result;
    }

    @Override
    public void run() {
        if(listener!=null) {
            listener.onSuccess(result);
        }
    }
}
