/*
 * Takes a FileLock on a file, runs afterLock and then onLocked while holding it, and releases the
 * lock in finally. runTask wraps a plain Runnable into this sequence on the calling thread.
 */
package app.device;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public abstract class LockerTask implements Runnable {
    public Context context;
    public File lockFile;
    /**
     * Optional hook that runs after the lock is taken and before onLocked; it must be set before
     * run.
     */
    public Runnable afterLock;

    public abstract void onLocked(Context context);

    public LockerTask(Context context, File file) {
        this.context = context;
        this.lockFile = file;
    }

    public static void runTask(Context context, File file, final Runnable runnable) {
        // The anonymous subclass runs synchronously, so runTask returns only after the runnable
        // finishes and the lock is released.
        new LockerTask(context, file) {
            @Override
            public void onLocked(Context context) {
                Runnable runnable1 = runnable;
                if (runnable1 != null) {
                    runnable1.run();
                }
            }
        }.run();
    }

    @Override
    public final void run() {
        FileLock fileLock = null;
        try {
            if (this.lockFile == null) {
                // A null file falls back to a shared default_locker file in the app's files
                // directory.
                this.lockFile = new File(this.context.getFilesDir(), "default_locker");
            }

            fileLock = FileLock.lock(this.context, this.lockFile);
            Runnable runnable = this.afterLock;
            if (runnable != null) {
                runnable.run();
            }

            onLocked(this.context);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Release happens only if the lock was obtained, and also after an unchecked exception
            // from either task.
            if (fileLock != null) {
                fileLock.release();
            }
        }
    }
}
