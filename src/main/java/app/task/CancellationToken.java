/*
 * Abstract cancellation handle that callers can poll for a cancel request or attach a callback to.
 */
package app.task;

public abstract class CancellationToken {
    public abstract boolean isCancellationRequested();
    public abstract CancellationToken register(Runnable callback);
}
