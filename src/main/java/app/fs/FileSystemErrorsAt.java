/*
 * Static factory forwarding file, other path and reason, in that order, to a new
 * FileSystemException.
 */
package app.fs;

import java.nio.file.FileSystemException;

public final class FileSystemErrorsAt {

    public static FileSystemException newFileSystemExceptionAt(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
}
