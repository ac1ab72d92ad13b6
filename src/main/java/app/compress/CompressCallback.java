/*
 * Same three events as ResultListener, but every number is a nullable Integer.
 */
package app.compress;

import java.io.File;

import annotation.Nullable2;

public interface CompressCallback {
    void onSuccess(@Nullable2 File file, @Nullable2 Integer attempt);
    void onError(@Nullable2 Throwable throwable, @Nullable2 Integer attempt);
    void onProgress(@Nullable2 Integer progress);
}
