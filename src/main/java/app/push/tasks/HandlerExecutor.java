/*
 * Executor that runs each command later on the thread of the given Handler's Looper rather than on
 * the caller's thread.
 */
package app.push.tasks;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Executor that posts tasks to a handler.
 */
public class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
