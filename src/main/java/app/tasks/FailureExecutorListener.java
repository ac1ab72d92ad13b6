/*
 * Delivers a task's exception to a FailureListener on the given executor, but only for tasks that
 * completed neither successfully nor by cancellation. cancel() detaches the listener so that
 * pending posts skip it.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.task.CancellableTask;
import app.task.FailureListener;
import app.task.Task;

public class FailureExecutorListener<TResult> implements CancellableTask<TResult> {

    public final Object lock = new Object();
    public FailureListener listener;
    public Executor executor;

    public FailureExecutorListener(Executor executor, FailureListener listener) {
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            this.listener = null;
        }
    }

    @Override
    final public void onComplete(final Task<TResult> task) {
        // A cancelled task also fails isSuccessful, and TaskImpl stores no exception when
        // cancelling. The cancelled check keeps cancellation from being reported as a failure with
        // a null exception.
        if (task.isSuccessful() || ((TaskImpl)task).cancelled) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    FailureListener l = listener;
                    if (l != null) {
                        l.onFailure(task.getException());
                    }
                }
            }
        });
    }
}
