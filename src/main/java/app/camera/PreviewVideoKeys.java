package app.camera;

import androidx.annotation.NonNull;

/**
 * Holds one constant string key for a preview video.
 */
public final class PreviewVideoKeys {
   @NonNull
   public static final String KEY_PREVIEW_VIDEO = "previewvideo";
}
