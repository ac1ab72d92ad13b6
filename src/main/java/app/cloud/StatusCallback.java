/*
 * Signals a transfer finishing, or failing with a non-null message.
 */
package app.cloud;

import androidx.annotation.NonNull;

public interface StatusCallback {
    void onComplete();

    void onError(@NonNull String message);
}
