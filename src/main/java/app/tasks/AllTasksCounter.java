/*
 * Counts the outcomes of the tasks given to Tasks.whenAll and completes its task once all have
 * reported: failed with an ExecutionException if any failed, canceled if any was canceled, else
 * with a null result.
 */
package app.tasks;

import java.util.concurrent.ExecutionException;

import app.task.CanceledListener;
import app.task.FailureListener;
import app.task.SuccessListener;

public final class AllTasksCounter implements SuccessListener, FailureListener, CanceledListener {
    private final Object lock = new Object();
    private final int total;
    private final TaskImpl<Void> task;
    private int completed;
    private int failed;
    private int canceled;
    private Exception exception;

    public AllTasksCounter(int total, TaskImpl<Void> task) {
        this.total = total;
        this.task = task;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            completed++;
            check();
        }
    }

    @Override
    public void onFailure(Exception e) {
        synchronized (lock) {
            failed++;
            exception = e;
            check();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceled++;
            check();
        }
    }

    private void check() {
        if (completed + failed + canceled != total) {
            return;
        }
        if (exception != null) {
            task.setException(new ExecutionException(failed + " out of " + total + " underlying tasks failed", exception));
        } else if (canceled > 0) {
            task.trySetCanceled();
        } else {
            task.setResult(null);
        }
    }
}
