/*
 * Signals when a part starts and when it finishes with a non-null result.
 */
package app.cloud;

import app.annotation.NonNull2;
import app.annotation.Nullable2;

public interface PartCallback {
    void onPartFinish(@NonNull2 String result, @Nullable2 Integer index);

    void onPartStart(@Nullable2 Integer index);
}
