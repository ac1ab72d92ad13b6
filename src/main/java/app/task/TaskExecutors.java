/*
 * Holds the shared executors: a thread pool, an executor that runs work on the calling thread, and
 * a third executor used for await callbacks. The executors are built once in the instance
 * initializer, which runs when the static INSTANCE is constructed, and every static getter reads
 * from that single instance.
 */
package app.task;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class TaskExecutors {
    public static final class DirectExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            // Runs the command synchronously on the calling thread, so work finishes before
            // execute returns.
            command.run();
        }
    }
    public static final TaskExecutors INSTANCE = new TaskExecutors();

    public final ExecutorService threadPool;
    public final Executor directExecutor;
    public final Executor backgroundExecutor;

    /** Returns a shared thread pool. */
    public static ExecutorService getThreadPool() {
        return INSTANCE.threadPool;
    }

    /** Returns a shared direct executor. */
    public static Executor getDirectExecutor() {
        return INSTANCE.directExecutor;
    }

    /** Returns a shared executor. */
    public static Executor getBackgroundExecutor() {
        return INSTANCE.backgroundExecutor;
    }

    /** Runs continuations on the thread that completes the task. */
    public static Executor getContinuationExecutor() {
        return INSTANCE.directExecutor;
    }
    {
        threadPool = app.tasks.AppExecutors.newBackgroundExecutor();
        directExecutor = new DirectExecutor();
        backgroundExecutor = app.tasks.AppExecutors.getMainExecutor();
    }
}
