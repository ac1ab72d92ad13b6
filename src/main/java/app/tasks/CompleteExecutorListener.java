/*
 * Wraps a CompleteListener so that every completion of a task, whatever its outcome, is delivered
 * on the given executor. cancel() clears the listener, and a posted call that runs after that does
 * nothing.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.task.CancellableTask;
import app.task.CompleteListener;
import app.task.Task;

public class CompleteExecutorListener<TResult> implements CancellableTask<TResult> {

    public final Object lock = new Object();
    public CompleteListener<TResult> listener;
    public Executor executor;

    public CompleteExecutorListener(Executor executor, CompleteListener<TResult> listener) {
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
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The listener is read and called under lock, so cancel() blocks until an
                // in-flight call returns.
                synchronized (lock) {
                    CompleteListener<TResult> l = listener;
                    if (l != null) {
                        l.onComplete(task);
                    }
                }
            }
        });
    }
}
