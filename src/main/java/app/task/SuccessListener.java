/*
 * Callback invoked with the result when a task succeeds.
 */
package app.task;

public interface SuccessListener<TResult> {
    void onSuccess(TResult result);
}
