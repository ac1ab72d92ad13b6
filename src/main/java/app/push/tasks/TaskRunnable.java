/*
 * Runs a Callable and completes a TaskCompletionSource with its return value, or with any
 * Exception it throws, so the task always finishes unless an Error escapes.
 */
package app.push.tasks;

import java.util.concurrent.Callable;

public final class TaskRunnable implements Runnable {
    public final TaskCompletionSource task;
    public final Callable callable;

    public TaskRunnable(TaskCompletionSource task, Callable callable) {
        this.task = task;
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            task.setResult(callable.call());
        } catch (Exception e) {
            task.setException(e);
        }
    }
}
