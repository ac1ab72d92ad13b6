/*
 * Task listener that passes completion on to a replaceable CompletionHandler; PushClient.await
 * wraps its LatchListener in one.
 */
package app.push.tasks;

public final class ForwardingOnCompleteListener<TResult> implements OnCompleteListener<TResult> {
    public final Object lock = new Object();
    public CompletionHandler<TResult> delegate;

    public ForwardingOnCompleteListener(CompletionHandler<TResult> delegate) {
        this.delegate = delegate;
    }


    @Override
    public final void onComplete(Task<TResult> task) {
        // delegate is not final, and reading it under lock lets a delegate set to null under that
        // lock stop all forwarding.
        synchronized (lock) {
            if (delegate != null) {
                delegate.onComplete(task);
            }
        }
    }
}
