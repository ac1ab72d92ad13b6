/*
 * A cancellable unit that is notified when a task completes.
 */
package app.task;

public interface CancellableTask<TResult> {
    void onComplete(Task<TResult> task);
    void cancel();
}
