/*
 * Receives compression results with a primitive attempt count, plus progress updates.
 */
package app.compress;

import java.io.File;

import androidx.annotation.Nullable;

public interface ResultListener {
    void onSuccess(@Nullable File file, int attempt);
    void onError(@Nullable Throwable throwable, int attempt);
    void onProgress(int progress);
}
