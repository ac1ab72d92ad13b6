/*
 * Singleton entry point for the push tasks. It exposes the configured Context, checks service
 * availability, and offers await, which blocks a worker thread until a Task finishes. await turns
 * the task's outcome into a return value or an exception. The callables in this package call
 * getContext before await, so config must be set before they run.
 */
package app.push.tasks;

import android.content.Context;
import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PushClient {
    public static final PushClient INSTANCE = new PushClient();

    private static final long INIT_TIME_OUT = 10000L;
    public final CallbackDispatcher executors;
    /**
     * Null until set; getContext throws while it is null.
     */
    public PushConfig config;

    public PushClient() {
        TaskExecutors.getThreadPoolExecutor();
        TaskExecutors.getMainExecutor();
        Executor executor2 = TaskExecutors.getThreadPoolExecutor();
        Executor executor = TaskExecutors.getMainExecutor();

        this.executors = new CallbackDispatcher();

        CallbackDispatcher callbackDispatcher = this.executors;
        callbackDispatcher.workExecutor = executor;
        callbackDispatcher.mainExecutor = executor2;
    }

    public static Object await(PushClient client, Task task) throws InterruptedException, ExecutionException, TimeoutException {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;

        // Blocking the main Looper thread would freeze the UI, so await refuses to run there.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("await must not be called on the UI thread");
        }

        boolean finished;
        synchronized (task.lock) {
            finished = task.completed;
        }
        // A task that is already complete skips the latch. Otherwise a LatchListener is attached
        // through a ForwardingOnCompleteListener, and the thread waits up to INIT_TIME_OUT, 10000
        // ms.
        if (!finished) {
            LatchListener latchListener = new LatchListener<>();
            task.addOnCompleteListener(new ForwardingOnCompleteListener<>(latchListener));

            if (!latchListener.latch.await(INIT_TIME_OUT, timeUnit)) {
                throw new TimeoutException("Timed out waiting for Task");
            }
        }
        if (task.isSuccessful()) {
            return task.getResult();
        } else {
            Exception exception;
            synchronized (task.lock) {
                exception = task.exception;
            }
            // The failed task's stored exception becomes the cause, which PushCallRunnable unwraps
            // to recover h instances.
            throw new ExecutionException(exception);
        }
    }

    public Context getContext() {
        PushConfig params;
        synchronized (PushClient.INSTANCE) {
            params = this.config;
            if (params == null) {
                PushLogger.warn("verifySdkInitialized sdk not initialized");
                throw new RuntimeException(ErrorCode.ERROR_NOT_INITIALIZED.getMessage());
            }
        }

        return params.context;
    }

    public boolean isAvailable(Context context) {
        if (context == null) {
            throw new NullPointerException("context must not be null.");
        }

        PushInfo pushInfo = PushUtils2.getPushInfo(context);

        ErrorCode success = ErrorCode.SUCCESS;
        // Available only when checkAvailability returns 0 for the PushInfo read from context.
        boolean available = PushUtils2.checkAvailability(context, pushInfo) == 0;

        return available;
    }
}
