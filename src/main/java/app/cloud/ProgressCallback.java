/*
 * Reports current and total progress amounts, tagged with an optional part index.
 */
package app.cloud;

import androidx.annotation.Nullable;

public interface ProgressCallback {
    void onProgress(long current, long total, @Nullable Integer index);
}
