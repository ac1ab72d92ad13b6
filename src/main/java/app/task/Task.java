/*
 * Abstract asynchronous result that can be queried for completion, success and cancellation, and
 * that accepts success, failure, completion and canceled listeners as well as continuations. Every
 * listener method returns a Task, so calls can be chained as in Tasks.await. Only the state
 * queries, result access and the success and failure listeners are abstract. Completion and
 * canceled listeners and all continuation methods throw UnsupportedOperationException unless a
 * subclass overrides them.
 */
package app.task;

import android.app.Activity;

import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();
    public abstract boolean isSuccessful();
    public abstract boolean isCanceled();

    public abstract TResult getResult();
    /**
     * The generic parameter lets a caller name one exception type that may be thrown out of this
     * method instead of being wrapped.
     */
    public abstract <E extends Throwable> TResult getResult(Class<E> exceptionType) throws E;

    public abstract Exception getException();

    /**
     * Three overloads choose where the listener runs: a default context, a given Executor, or tied
     * to an Activity.
     */
    public abstract Task<TResult> addOnFailureListener(FailureListener listener);
    public abstract Task<TResult> addOnFailureListener(Executor executor, FailureListener listener);
    public abstract Task<TResult> addOnFailureListener(Activity activity, FailureListener listener);
    /**
     * Throws here; a subclass such as TaskImpl must override it to be usable.
     */
    public Task<TResult> addOnCompleteListener(CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
    public Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
    public Task<TResult> addOnCompleteListener(Activity activity, CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException("addOnCompleteListener is not implemented");
    }
    public abstract Task<TResult> addOnSuccessListener(SuccessListener<TResult> listener);
    public abstract Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener);
    public abstract Task<TResult> addOnSuccessListener(Activity activity, SuccessListener<TResult> listener);


    /**
     * Passes the finished task itself to the continuation, whereas onSuccessTask passes only the
     * result.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        throw new UnsupportedOperationException("continueWith is not implemented");
    }

    /**
     * Unlike continueWith, the continuation returns a Task whose outcome becomes the outcome of
     * the returned task.
     */
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        throw new UnsupportedOperationException("continueWithTask is not implemented");
    }
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        throw new UnsupportedOperationException("onSuccessTask is not implemented");
    }
    /**
     * All three canceled-listener overloads throw unless overridden.
     */
    public Task<TResult> addOnCanceledListener(CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public Task<TResult> addOnCanceledListener(Executor executor, CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }

    public Task<TResult> addOnCanceledListener(Activity activity, CanceledListener listener) {
        throw new UnsupportedOperationException("addOnCanceledListener is not implemented.");
    }
}
