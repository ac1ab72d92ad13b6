/*
 * Posts failure notices for a callback to mainExecutor, which must be set before notifyFailure is
 * called.
 */
package app.push.tasks;

import java.util.concurrent.Executor;

public class CallbackDispatcher {
    public Executor workExecutor;
    public Executor mainExecutor;

    public static void notifyFailure(CallbackDispatcher dispatcher, Callback listener, int errorCode, String errorMessage) {
        dispatcher.mainExecutor.execute(new OnFailureRunnable(dispatcher,listener,errorCode,errorMessage));
    }
}
