/*
 * Receives download events: total length, per-read percentage, and completion with a nullable
 * response.
 */
package app.update;

import androidx.annotation.Nullable;

public interface UpdateCallback {
  void onProgress(int progress);

  void onContentLength(long len);

  void onComplete(@Nullable String response);
}
