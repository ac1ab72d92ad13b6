/*
 * Reports current and total progress amounts, tagged with an optional part index.
 */
package app.cloud;

import app.annotation.Nullable2;

public interface ProgressCallback {
    void onProgress(long current, long total, @Nullable2 Integer index);
}
