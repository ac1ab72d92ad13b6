/*
 * Continuation run with a successful result that produces a follow-up Task.
 */
package app.task;

public interface SuccessContinuation<TResult, TContinuationResult> {
    Task<TContinuationResult> then(TResult result) throws Exception;
}
