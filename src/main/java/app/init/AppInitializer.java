/*
 * Runs startup work once: the first init or initialize call queues an InitTask on TaskRunner, and
 * later calls do nothing.
 */
package app.init;

import android.app.Application;
import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import task.TaskRunner;

public final class AppInitializer {

    public static final AtomicBoolean initialized = new AtomicBoolean();

    public AppInitializer() {
        throw new AssertionError("No instances.");
    }

    public static void initialize(Application app) {
        init(app);
    }

    public static void init(Context context) {
        // getAndSet is atomic, so only one concurrent caller can start InitTask.
        if (!initialized.getAndSet(true)) {
            TaskRunner.execute(new InitTask(context));
        }
    }
}
