/*
 * Continuation that receives the finished task and computes a new result.
 */
package app.task;

public interface Continuation<TResult, TContinuationResult> {
    TContinuationResult then(Task<TResult> task) throws Exception;
}
