/*
 * Unchecked exception whose only state is a message, which may be null.
 */
package app.error3;

import nullness.Nullable2;

public final class PathRuntimeException extends RuntimeException {
    public PathRuntimeException(@Nullable2 String message) {
        super(message);
    }
}
