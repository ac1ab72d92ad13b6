/*
 * Signals a transfer finishing, or failing with a non-null message.
 */
package app.cloud;

import app.annotation.NonNull2;

public interface StatusCallback {
    void onComplete();

    void onError(@NonNull2 String message);
}
