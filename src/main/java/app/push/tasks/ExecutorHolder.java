/*
 * Shared holder, built once when the class loads, for the main-thread executor and the thread pool
 * service taken from TaskExecutors.
 */
package app.push.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorHolder {
    public static final ExecutorHolder INSTANCE = new ExecutorHolder();

    public final Executor executor;
    public final ExecutorService executorService;

    public ExecutorHolder() {
        this.executor = TaskExecutors.getMainExecutor();
        this.executorService = TaskExecutors.getThreadPool();
    }
}
