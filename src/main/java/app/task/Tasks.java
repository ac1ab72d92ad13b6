/*
 * Static entry points for creating, combining, awaiting and running tasks, mostly by delegating to
 * the app.tasks implementation. The factory methods build tasks through TaskCompletionSource or
 * TaskImpl, and the combinators wrap varargs in lists before handing them on. await blocks a
 * worker thread until completion: it registers a BlockingCallback on the task, waits on its latch,
 * and then asks the shared impl for the result or failure. The call methods choose an executor
 * from TaskExecutors and hand the callable to impl.call.
 */
package app.task;

import android.os.Looper;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.tasks.TaskImpl;

public class Tasks {
    /**
     * Shared implementation object used by await and the call methods.
     */
    public static app.tasks.Tasks impl = new app.tasks.Tasks();

    /**
     * Returns a successful {@code Task}.
     */
    public static <TResult> Task<TResult> forResult(TResult result) {
        // The source is completed before it is returned, so callers always receive an already
        // complete task.
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setResult(result);
        return source.getTask();
    }

    /**
     * Returns a failed {@code Task}.
     */
    public static <TResult> Task<TResult> forException(Exception exception) {
        TaskCompletionSource<TResult> source = new TaskCompletionSource<>();
        source.setException(exception);
        return source.getTask();
    }

    /**
     * Returns a canceled task.
     */
    public static <TResult> Task<TResult> createTask() {
        // Returns a task that has already been canceled, not a pending one.
        TaskImpl<TResult> task = new TaskImpl<>();
        task.trySetCanceled();
        return task;
    }

    /**
     * Returns a new {@link Task} that will be completed once all of the input tasks have completed.
     */
    public static Task<Void> whenAll(Collection<? extends Task<?>> tasks) {
        return app.tasks.Tasks.whenAll(tasks);
    }

    /**
     * Returns a new {@link Task} that will be completed once all of the input tasks have completed.
     */
    public static Task<Void> whenAll(Task<?>... tasks) {
        // Arrays.asList wraps the varargs array without copying it, and the result then takes the
        // Collection overload.
        return whenAll(Arrays.asList(tasks));
    }

    /**
     * Returns a new {@link Task} that will be completed with a list containing the result of all of
     * the input tasks once all of the input tasks have completed successfully.
     */
    public static <TResult> Task<List<TResult>> whenAllSuccess(
            Task<?>... tasks) {
        // The varargs form carries no element type, so TResult is whatever the caller assigns the
        // result to.
        return app.tasks.Tasks.whenAllResult(Arrays.asList(tasks));
    }

    /**
     * Returns a new {@link Task} that will be completed with a list containing the result of all of
     * the input tasks once all of the input tasks have completed successfully.
     */
    public static <TResult> Task<List<TResult>> whenAllSuccess(
            Collection<? extends Task<TResult>> tasks) {
        return app.tasks.Tasks.whenAllResult(tasks);
    }

    /**
     * Returns a new {@link Task} that will be completed with a list of all of the input tasks once
     * all of the input tasks have completed.
     */
    public static Task<List<Task<?>>> whenAllResults(Task<?>... tasks) {
        return whenAllResults(Arrays.asList(tasks));
    }

    /**
     * Returns a new {@link Task} that will be completed with a list of all of the input tasks once
     * all of the input tasks have completed.
     */
    public static Task<List<Task<?>>> whenAllResults(
            Collection<? extends Task<?>> tasks) {
        return app.tasks.Tasks.whenAllTasks(tasks);
    }

    /**
     * Returns the result of the given {@link Task}. If the task has not completed yet, it will block
     * until the task is completed. Must not be called on the UI thread.
     */
    public static <TResult> TResult await(Task<TResult> task)
            throws ExecutionException, InterruptedException {
        app.tasks.Tasks tasksImpl = impl;
        {
            // Blocking the main looper thread would freeze it, so this is rejected before any
            // waiting starts.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("await must not be called on the UI thread");
            }

            // Already finished tasks skip the latch and go straight to reading the result.
            if (!task.isComplete()) {
                // The task is cast to TaskImpl, so it must be one; success is delivered on the
                // executor TaskExecutors calls background.
                app.tasks.Tasks.BlockingCallback<TResult> blockingCallback =
                        new app.tasks.Tasks.BlockingCallback<TResult>();
                ((TaskImpl) task)
                        .addOnSuccessListener(TaskExecutors.getBackgroundExecutor(), blockingCallback)
                        .addOnFailureListener(blockingCallback);
                // Blocks until either listener counts the latch down, and throws
                // InterruptedException if the thread is interrupted first.
                blockingCallback.latch.await();
            }

            // Reads the outcome through the shared impl, which raises ExecutionException for a
            // failed task as this method declares.
            return tasksImpl.await(task);
        }
    }

    /**
     * Returns the result of the given {@code Task}, blocking at most for the given timeout. Throws
     * a {@link TimeoutException} if the task has not completed in time.
     */
    public static <TResult> TResult await(
            Task<TResult> task, long timeout, TimeUnit timeUnit)
            throws ExecutionException, InterruptedException, TimeoutException {
        app.tasks.Tasks tasksImpl = impl;
        {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("await must not be called on the UI thread");
            }

            if (!task.isComplete()) {
                app.tasks.Tasks.BlockingCallback<TResult> blockingCallback =
                        new app.tasks.Tasks.BlockingCallback<TResult>();
                ((TaskImpl) task)
                        .addOnSuccessListener(TaskExecutors.getBackgroundExecutor(), blockingCallback)
                        .addOnFailureListener(blockingCallback);
                // latch.await returns false when the wait ends without completion, for example a
                // task still running after timeout 5 with SECONDS.
                if (!blockingCallback.latch.await(timeout, timeUnit)) {
                    throw new TimeoutException("Timed out waiting for Task");
                }
            }

            return tasksImpl.await(task);
        }
    }

    /**
     * Creates and returns a {@link Task} object which will execute the given {@code callable} in a
     * background thread.
     */
    public static <TResult> Task<TResult> callInBackground(Callable<TResult> callable) {
        // Uses the shared thread pool, so the callable runs off the calling thread.
        return impl.call(TaskExecutors.getThreadPool(), callable);
    }

    /**
     * Creates and returns a {@link Task} object which will execute the given {@code callable} inline
     * to the caller.
     */
    public static <TResult> Task<TResult> callInline(Callable<TResult> callable) {
        // DirectExecutor runs submitted work in the calling thread, so the callable runs before
        // this returns if impl.call submits it there.
        return impl.call(TaskExecutors.getDirectExecutor(), callable);
    }

    /**
     * Creates and returns a {@link Task} object which will execute the given {@code callable} on the
     * given executor.
     */
    public static <TResult> Task<TResult> callOn(
            Executor executor, Callable<TResult> callable) {
        return impl.call(executor, callable);
    }
}
