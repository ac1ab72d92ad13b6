/*
 * A settable task whose state lives in fields guarded by lock. Exactly one of setResult,
 * setException or trySetCanceled completes it, and later calls change nothing. Every add-listener
 * method wraps the caller's listener in an executor-bound CancellableTask and passes it to
 * addListener, which queues it while the task is pending or runs it immediately once complete.
 * Completion runs the queued wrappers once under lock and drops the list. Continuation methods
 * create a fresh result task and register a listener that settles it from this task's outcome, so
 * chained tasks complete one link at a time.
 */
package app.tasks;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.task.CancellableTask;
import app.task.CanceledListener;
import app.task.CompleteListener;
import app.task.Continuation;
import app.task.FailureListener;
import app.task.SuccessContinuation;
import app.task.SuccessListener;
import app.task.Task;
import app.task.TaskExecutors;

public class TaskImpl<TResult> extends Task<TResult> {
    /**
     * Guards result, exception, completed and listeners, and is also the monitor notified on
     * completion.
     */
    public final Object lock = new Object();
    public TResult result;
    public Exception exception;
    /**
     * Volatile so that isCanceled can read it without taking lock.
     */
    public volatile boolean cancelled;
    public boolean completed;
    /**
     * Pending wrappers in registration order; set to null once the task completes.
     */
    public List<CancellableTask<TResult>> listeners = new ArrayList<>();

    @Override
    public Task<TResult> addOnFailureListener(FailureListener listener) {
        Executor executor = TaskExecutors.getBackgroundExecutor();
        FailureExecutorListener<TResult> executorListener = new FailureExecutorListener<>(executor, listener);
        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnCanceledListener(Activity activity, CanceledListener listener) {
        CanceledExecutorListener<TResult> executorListener = new CanceledExecutorListener<>(TaskExecutors.getBackgroundExecutor(), listener);
        // The wrapper is also handed to ActivityListeners along with the activity. Every
        // activity-bound overload uses the background executor rather than one chosen by the
        // caller.
        ActivityListeners.register(activity, executorListener);
        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnCanceledListener(Executor executor, CanceledListener listener) {
        CanceledExecutorListener<TResult> executorListener = new CanceledExecutorListener<>(executor, listener);
        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnCanceledListener(CanceledListener listener) {
        Executor executor = TaskExecutors.getBackgroundExecutor();
        CanceledExecutorListener<TResult> executorListener = new CanceledExecutorListener<>(executor, listener);

        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Activity activity, CompleteListener<TResult> listener) {

        CompleteExecutorListener<TResult> completeListener = new CompleteExecutorListener<>(TaskExecutors.getBackgroundExecutor(), listener);
        ActivityListeners.register(activity, completeListener);
        return this.addListener(completeListener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(CompleteListener<TResult> listener) {
        return this.addOnCompleteListener(TaskExecutors.getBackgroundExecutor(), listener);
    }

    @Override
    public Task<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        CompleteExecutorListener<TResult> completeListener = new CompleteExecutorListener<>(executor, listener);

        return this.addListener(completeListener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Activity activity, FailureListener listener) {
        FailureExecutorListener<TResult> executorListener = new FailureExecutorListener<>(TaskExecutors.getBackgroundExecutor(), listener);
        ActivityListeners.register(activity, executorListener);
        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnFailureListener(Executor executor, FailureListener listener) {
        FailureExecutorListener<TResult> executorListener = new FailureExecutorListener<>(executor, listener);
        return this.addListener(executorListener);
    }

    @Override
    public Task<TResult> addOnSuccessListener(Activity activity, SuccessListener<TResult> listener) {
        SuccessDispatcher<TResult> dispatcher = new SuccessDispatcher<>(TaskExecutors.getBackgroundExecutor(), listener);
        ActivityListeners.register(activity, dispatcher);
        return this.addListener(dispatcher);
    }

    /**
     * The completion check and the enqueue happen in one lock section, so a completion between
     * them cannot drop the listener. The immediate call is made outside lock, and the wrapper's
     * own executor still decides where the user listener runs.
     */
    public Task<TResult> addListener(CancellableTask<TResult> listener) {
        boolean complete;
        synchronized (lock) {
            complete = isComplete();
            if (!complete) {
                listeners.add(listener);
            }
        }
        if (complete) {
            listener.onComplete(this);
        }
        return this;
    }

    @Override
    public Task<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener) {
        SuccessDispatcher<TResult> dispatcher = new SuccessDispatcher<>(executor, listener);
        return this.addListener(dispatcher);
    }

    @Override
    public Task<TResult> addOnSuccessListener(SuccessListener<TResult> listener) {
        return this.addOnSuccessListener(TaskExecutors.getBackgroundExecutor(), listener);
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Continuation<TResult, TContinuationResult> continuation) {
        Executor executor = TaskExecutors.getBackgroundExecutor();

        // The result task completes only when ContinueListener runs, on the given executor, after
        // this task completes.
        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        this.addOnCompleteListener(executor, new ContinueListener(this, resultTask, continuation));

        return resultTask;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, Continuation<TResult, TContinuationResult> continuation) {
        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        this.addOnCompleteListener(executor, new ContinueListener(this, resultTask, continuation));

        return resultTask;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, Continuation<TResult, Task<TContinuationResult>> continuation) {
        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        this.addOnCompleteListener(executor, new ChainCompleteListener(this, continuation, resultTask));

        return resultTask;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> continueWithTask(Continuation<TResult, Task<TContinuationResult>> continuation) {
        Executor executor = TaskExecutors.getBackgroundExecutor();

        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        this.addOnCompleteListener(executor, new ChainCompleteListener(this, continuation, resultTask));

        return resultTask;
    }

    @Override
    public TResult getResult() {
        // Throws the stored exception wrapped in a RuntimeException. Otherwise it returns result,
        // which is null while the task is pending or after cancellation, since neither state sets
        // it.
        TResult result;
        synchronized (this.lock) {
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                result = this.result;
            }
        }

        return result;
    }

    @Override
    public Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    @Override
    public final <E extends Throwable> TResult getResult(Class<E> errorType) throws E {
        TResult result;

        synchronized (this.lock) {
            // If the exception is an instance of errorType, it is thrown unchanged. For example,
            // an IOException with errorType IOException.class is rethrown as is, while with
            // IllegalStateException.class it falls through and is wrapped in a RuntimeException. A
            // null errorType always takes the wrapping path.
            if (errorType != null && errorType.isInstance(this.exception)) {
                throw (E) errorType.cast(this.exception);
            }
            if (this.exception != null) {
                throw new RuntimeException(this.exception);
            } else {
                result = this.result;
            }
        }
        return result;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        Executor executor = TaskExecutors.getBackgroundExecutor();

        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        // Each outcome has its own wrapper: SuccessChainListener handles the result,
        // FailureForwarder the exception and CanceledForwarder cancellation. Together they let the
        // result task complete however this task ends.
        this.addOnSuccessListener(executor, new SuccessChainListener(this, successContinuation, resultTask));
        this.addOnFailureListener(new FailureForwarder(this, resultTask));
        this.addOnCanceledListener(new CanceledForwarder(this, resultTask));

        return resultTask;
    }

    @Override
    public <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> successContinuation) {
        TaskImpl<TContinuationResult> resultTask = new TaskImpl<>();

        this.addOnSuccessListener(executor, new SuccessChainListener(this, successContinuation, resultTask));
        // Only the success path uses the caller's executor; the failure and cancel forwarders
        // always run on the background executor.
        this.addOnFailureListener(new FailureForwarder(this, resultTask));
        this.addOnCanceledListener(new CanceledForwarder(this, resultTask));

        return resultTask;
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            return this.completed;
        }
    }

    @Override
    public boolean isCanceled() {
        return this.cancelled;
    }

    @Override
    public boolean isSuccessful() {
        synchronized (this.lock) {
            // A pending task reports false, as does a cancelled one, since all three conditions
            // must hold.
            return this.completed && !this.cancelled && this.exception == null;
        }
    }

    /**
     * Returns true only for the call that actually completed the task. For example, after
     * setResult it returns false and cancelled stays false.
     */
    public final boolean trySetCanceled() {
        synchronized (this.lock) {
            if (this.completed) {
                return false;
            } else {
                this.completed = true;
                this.cancelled = true;

                // Wakes any thread waiting on lock before the listeners are dispatched.
                // notifyListeners still runs inside the same lock section, so a concurrent
                // addListener waits and then sees the task as complete.
                this.lock.notifyAll();
                this.notifyListeners();
                return true;
            }
        }
    }

    public final void setResult(TResult result) {
        synchronized (this.lock) {
            // A later completion attempt is ignored without any signal, unlike trySetCanceled,
            // which reports it through its return value.
            if (!this.completed) {
                this.completed = true;
                this.result = result;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    public final void setException(Exception exception) {
        synchronized (this.lock) {
            // Passing null still completes the task, and with no exception stored, isSuccessful
            // then reports true.
            if (!this.completed) {
                this.completed = true;
                this.exception = exception;
                this.lock.notifyAll();
                this.notifyListeners();
            }
        }
    }

    /**
     * The wrappers defined here only post work to their executors, so little time is spent under
     * lock. A checked exception is wrapped in RuntimeException, and any exception ends the loop
     * and propagates out of the setter that completed the task.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            for (CancellableTask<TResult> listener : this.listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
            // Listeners added after completion are run directly by addListener
            this.listeners = null;
        }
    }
}
