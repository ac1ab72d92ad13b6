/*
 * Callback invoked with the finished task once it completes.
 */
package app.task;

public interface CompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
