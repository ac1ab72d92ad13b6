/*
 * Runs a push Callable on the current thread and reports the outcome to a Callback through
 * CallbackDispatcher. A result goes to workExecutor as an OnSuccessRunnable, and failures go to
 * notifyFailure.
 */
package app.push.tasks;

import com.hihonor.push.sdk.h;

import java.util.concurrent.Callable;

public class PushCallRunnable implements Runnable {
    public final CallbackDispatcher executors;
    public final Callback listener;
    public final Callable<?> callable;

    public PushCallRunnable(CallbackDispatcher executors, Callable<?> callable, Callback listener) {
        this.executors = executors;
        this.callable = callable;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            Object result = callable.call();

            CallbackDispatcher dispatcher = this.executors;
            dispatcher.workExecutor.execute(new OnSuccessRunnable(dispatcher, listener, result));
        } catch (h ex) {
            // An h thrown directly passes its o00O0Ooo and o00O0o00 values on unchanged.
            CallbackDispatcher.notifyFailure(this.executors, listener, ex.o00O0Ooo, ex.o00O0o00);
        } catch (Exception ex) {
            // Unwrap the cause to expose the original exception
            if (ex.getCause() instanceof h) {
                // Callables that block in PushClient.await receive failures as ExecutionException,
                // so an h cause is unwrapped to report the same values.
                h ext = (h) ex.getCause();
                CallbackDispatcher.notifyFailure(this.executors, listener, ext.o00O0Ooo, ext.o00O0o00);

            } else {
                ErrorCode internalError = ErrorCode.ERROR_INTERNAL_ERROR;
                // Any other exception is reported with 8003003 and its own message.
                CallbackDispatcher.notifyFailure(this.executors, listener, 8003003, ex.getMessage());
            }
        }
    }
}
