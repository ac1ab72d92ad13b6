/*
 * Static factory passing one string to FileSystemLoopException's constructor, which stores it as
 * the file.
 */
package app.fs;

import java.nio.file.FileSystemLoopException;

public final class FileSystemLoopErrors {

    public static FileSystemLoopException newFileSystemLoopException(String message) {
        return new FileSystemLoopException(message);
    }
}
