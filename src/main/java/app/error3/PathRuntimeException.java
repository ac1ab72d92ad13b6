/*
 * Unchecked exception whose only state is a message, which may be null.
 */
package app.error3;

import androidx.annotation.Nullable;

public final class PathRuntimeException extends RuntimeException {
    public PathRuntimeException(@Nullable String message) {
        super(message);
    }
}
