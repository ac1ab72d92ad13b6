package app.camera;

import androidx.annotation.NonNull;

/**
 * Same two key constants as KeyEventKeys, with identical string values.
 */
public final class KeyEventKeysAlt {
   @NonNull
   public static final String KEY_ACTION = "key_event_action";
   @NonNull
   public static final String KEY_EXTRA = "key_event_extra";
}
