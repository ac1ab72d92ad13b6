/*
 * Receives compression results with a primitive attempt count, plus progress updates.
 */
package app.compress;

import java.io.File;

import annotation.Nullable2;

public interface ResultListener {
    void onSuccess(@Nullable2 File file, int attempt);
    void onError(@Nullable2 Throwable throwable, int attempt);
    void onProgress(int progress);
}
