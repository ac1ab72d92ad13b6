/*
 * Static factory passing file, other and reason unchanged to NoSuchFileException's three-argument
 * constructor.
 */
package app.fs;

import java.nio.file.NoSuchFileException;

public final class NoSuchFileErrors {

    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
