/*
 * Told when a push Task completes.
 */
package app.push.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
