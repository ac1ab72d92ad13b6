package app.camera;

import annotation.NonNull2;

/**
 * Holds one constant string key for a preview path.
 */
public final class PreviewPathKeys {
   @NonNull2
   public static final String KEY_PREVIEW_PATH = "previewpath";
}
