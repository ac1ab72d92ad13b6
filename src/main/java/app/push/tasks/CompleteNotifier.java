/*
 * Runnable that hands a finished task to an ExecutorListener's listener when some executor runs
 * it.
 */
package app.push.tasks;

/**
 * Delivers a completed task to the listener, if one is still set.
 */
public class CompleteNotifier implements Runnable {
    public final Task mResult;
    public final ExecutorListener mExecutor;

    public CompleteNotifier(ExecutorListener executor, Task result) {
        mExecutor = executor;
        mResult = result;
    }

    @Override
    public void run() {
        // The check runs under the executor's lock, so a listener cleared under that same lock is
        // not called afterwards.
        synchronized (mExecutor.lock) {
            if (mExecutor.listener != null) {
                mExecutor.listener.onComplete(mResult);
            }
        }
    }
}
