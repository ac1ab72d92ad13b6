/*
 * Signals when a part starts and when it finishes with a non-null result.
 */
package app.cloud;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PartCallback {
    void onPartFinish(@NonNull String result, @Nullable Integer index);

    void onPartStart(@Nullable Integer index);
}
