/*
 * The user side of a completion listener: what runs once the Task is done.
 */
package app.push.tasks;

public interface CompletionHandler<TResult> {
    void onComplete(Task<TResult> task);
}
