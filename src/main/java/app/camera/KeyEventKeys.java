/*
 * Holds two constant string keys for a key event's action and extra.
 */
package app.camera;

import androidx.annotation.NonNull;

public final class KeyEventKeys {
   @NonNull
   public static final String KEY_ACTION = "key_event_action";
   @NonNull
   public static final String KEY_EXTRA = "key_event_extra";
}
