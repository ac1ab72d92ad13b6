/*
 * An exclusive lock on a file, shared between processes of the app: lock blocks until it is held,
 * release lets it go and closes the file.
 */
package app.device;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class FileLock {
    private final RandomAccessFile file;
    private final java.nio.channels.FileLock lock;

    private FileLock(RandomAccessFile file, java.nio.channels.FileLock lock) {
        this.file = file;
        this.lock = lock;
    }

    public static FileLock lock(Context context, File lockFile) throws IOException {
        RandomAccessFile file = new RandomAccessFile(lockFile, "rw");
        try {
            return new FileLock(file, file.getChannel().lock());
        } catch (IOException | RuntimeException e) {
            file.close();
            throw e;
        }
    }

    public void release() {
        try {
            lock.release();
        } catch (IOException ignored) {
        }
        try {
            file.close();
        } catch (IOException ignored) {
        }
    }
}
