package app.camera;

import androidx.annotation.NonNull;

/**
 * Holds one constant string key for a preview path.
 */
public final class PreviewPathKeys {
   @NonNull
   public static final String KEY_PREVIEW_PATH = "previewpath";
}
