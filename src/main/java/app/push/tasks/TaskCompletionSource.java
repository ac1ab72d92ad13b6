/*
 * Lets code outside Task complete it by hand. The exposed task starts incomplete, and either
 * setResult or setException finishes it once. Finishing it wakes threads blocked on its lock and
 * runs its listeners.
 */
package app.push.tasks;

/**
 * A CompletionSource is a method of producing tasks whose completion is managed manually.
 *
 */
public class TaskCompletionSource<TResult> {
    public final Task<TResult> task = new Task<>();

    /**
     * Signals that this task has failed with an exception.
     */
    public void setException(Exception exception) {
        Task<TResult> task = this.task;
        synchronized (task.lock) {
            // Only the first completion counts: once completed is true, later setException or
            // setResult calls change nothing.
            if (!task.completed) {
                task.completed = true;
                task.exception = exception;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }

    /**
     * Signals that this task has completed successfully.
     */
    public void setResult(TResult result) {
        Task<TResult> task = this.task;
        synchronized (task.lock) {
            if (!task.completed) {
                task.completed = true;
                task.result = result;
                task.lock.notifyAll();
                task.notifyListeners();
            }
        }
    }
}
