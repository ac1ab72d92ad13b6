/*
 * Adapts a CanceledListener to a task's completion callback. When the completed task was
 * cancelled, it posts a call to the listener on the given executor. cancel() detaches the
 * listener, so a posted call that runs afterwards does nothing.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.task.CancellableTask;
import app.task.CanceledListener;
import app.task.Task;

public class CanceledExecutorListener<TResult> implements CancellableTask<TResult> {

    public final Object lock = new Object();
    public CanceledListener listener;
    public Executor executor;

    public CanceledExecutorListener(Executor executor, CanceledListener listener) {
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
        // Successful and failed completions are ignored here.
        if (((TaskImpl)task).cancelled) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    // The listener is read and called while holding lock, so a cancel() made
                    // during the callback waits until it returns.
                    synchronized (lock) {
                        CanceledListener l = listener;
                        if (l != null) {
                            l.onCanceled();
                        }
                    }
                }
            });
        }
    }
}
