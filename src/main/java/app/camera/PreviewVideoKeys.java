package app.camera;

import annotation.NonNull2;

/**
 * Holds one constant string key for a preview video.
 */
public final class PreviewVideoKeys {
   @NonNull2
   public static final String KEY_PREVIEW_VIDEO = "previewvideo";
}
