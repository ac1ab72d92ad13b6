/*
 * Producer side of a Task, which owns a TaskImpl and completes it with a result or an exception.
 * Consumers hold only the read-only Task returned by getTask, while the code holding the source
 * decides the outcome.
 */
package app.task;

import app.tasks.TaskImpl;

public class TaskCompletionSource<TResult> {
    public final TaskImpl<TResult> task = new TaskImpl<TResult>();

    /** Creates a completion source whose task is canceled through the given token. */
    public TaskCompletionSource(CancellationToken token) {
        // The no-argument constructor runs first, so the task exists before the cancel callback
        // captures it.
        this();
        token.register(new Runnable() {
            @Override
            public void run() {
                // When the token's cancellation fires, the same task is moved to canceled.
                task.trySetCanceled();
            }
        });
    }
    /** Creates a new {@code TaskCompletionSource}. */
    public TaskCompletionSource() {
    }

    /** Returns the {@code Task} controlled by this {@code TaskCompletionSource}. */
    public Task<TResult> getTask() {
        return task;
    }

    /**
     * Marks the {@code Task} associated with this {@code TaskCompletionSource} as complete with the
     * given result.
     */
    public void setResult(TResult result) {
        // Forwards to TaskImpl, which decides what happens if the task was already completed.
        task.setResult(result);
    }

    /**
     * Marks the {@code Task} associated with this {@code TaskCompletionSource} as failed with the
     * given exception.
     */
    public void setException(Exception exception) {
        task.setException(exception);
    }
}
