/*
 * Holds two constant string keys for a key event's action and extra.
 */
package app.camera;

import annotation.NonNull2;

public final class KeyEventKeys {
   @NonNull2
   public static final String KEY_ACTION = "key_event_action";
   @NonNull2
   public static final String KEY_EXTRA = "key_event_extra";
}
