/*
 * Adapts a CompletionHandler to a task's listener list by posting a CompleteNotifier for this
 * listener and task to the executor, so the handler runs there rather than on the completing
 * thread.
 */
package app.push.tasks;

import java.util.concurrent.Executor;

public final class ExecutorListener<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public  CompletionHandler<TResult> listener;
    public  Executor executor;

    public ExecutorListener(Executor executor, CompletionHandler<TResult> listener) {
        this.listener = listener;
        this.executor = executor;

    }

    @Override
    public final void onComplete(Task<TResult> task) {
        this.executor.execute(new CompleteNotifier(this, task));
    }

}
