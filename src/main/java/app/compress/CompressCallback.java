/*
 * Same three events as ResultListener, but every number is a nullable Integer.
 */
package app.compress;

import java.io.File;

import androidx.annotation.Nullable;

public interface CompressCallback {
    void onSuccess(@Nullable File file, @Nullable Integer attempt);
    void onError(@Nullable Throwable throwable, @Nullable Integer attempt);
    void onProgress(@Nullable Integer progress);
}
