/*
 * Static factory passing one string to FileSystemException's one-argument constructor, which
 * stores it as the file.
 */
package app.fs;

import java.nio.file.FileSystemException;

public final class FileSystemErrors {

    public static FileSystemException newFileSystemException(String message) {
        return new FileSystemException(message);
    }
}
