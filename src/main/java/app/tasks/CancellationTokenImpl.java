/*
 * Records a single cancel request and runs the actions waiting on it. Before the request, register
 * queues an action; after it, register runs the action at once on the caller's thread.
 */
package app.tasks;

import java.util.ArrayList;
import java.util.List;

import app.task.CancellationToken;

public class CancellationTokenImpl extends CancellationToken {

    public final List<Runnable> callbacks = new ArrayList<>();
    public final Object lock = new Object();
    public boolean cancelled = false;

    public final void requestCancel() {
        if (cancelled) {
            return;
        }
        // Queued callbacks run under lock on the cancelling thread. A register call made at the
        // same time waits until they finish, then sees cancelled and runs its own action itself.
        synchronized (lock) {
            if (cancelled) {
                return;
            }
            cancelled = true;
            for (Runnable r : callbacks) {
                r.run();
            }
        }
    }

    @Override
    public boolean isCancellationRequested() {
        return cancelled;
    }

    @Override
    public CancellationToken register(Runnable action) {
        synchronized (lock) {
            if (cancelled) {
                action.run();
            } else {
                callbacks.add(action);
            }
        }
        return this;
    }
}
