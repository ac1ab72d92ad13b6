package app.camera;

import annotation.NonNull2;

/**
 * Same two key constants as KeyEventKeys, with identical string values.
 */
public final class KeyEventKeysAlt {
   @NonNull2
   public static final String KEY_ACTION = "key_event_action";
   @NonNull2
   public static final String KEY_EXTRA = "key_event_extra";
}
