/*
 * Receives download events: total length, per-read percentage, and completion with a nullable
 * response.
 */
package app.update;

import annotation.Nullable2;

public interface UpdateCallback {
  void onProgress(int progress);

  void onContentLength(long len);

  void onComplete(@Nullable2 String response);
}
