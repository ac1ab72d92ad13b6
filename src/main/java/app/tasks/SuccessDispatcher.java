/*
 * Hands a task's result to a SuccessListener on a chosen executor and lets cancel stop that
 * delivery. Both cancel and the posted Runnable use lock around the listener field, so a cancel
 * that finishes before the Runnable takes the lock means the listener is never called.
 */
package app.tasks;

import java.util.concurrent.Executor;

import app.task.CancellableTask;
import app.task.SuccessListener;
import app.task.Task;

public class SuccessDispatcher<TResult> implements CancellableTask<TResult> {

    public final Object lock = new Object();

    public SuccessListener<TResult> listener;
    public Executor executor;

    public SuccessDispatcher(Executor executor, SuccessListener<TResult> listener){
        this.listener = listener;
        this.executor = executor;
    }

    @Override
    public void cancel() {
        synchronized (lock) {
            listener  = null;
        }
    }

    @Override
    public final void onComplete(Task<TResult> task) {
        if(task.isSuccessful()) {
            if (!((TaskImpl<TResult>)task).cancelled) {
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Because the callback runs while lock is held, a cancel made during a
                        // running onSuccess waits until that callback returns.
                        synchronized (lock) {
                            // If the user canceled, we won't notify the listener.
                            if (listener != null) {
                                listener.onSuccess(task.getResult());
                            }
                        }

                    }
                });
            }
        }
    }
}
