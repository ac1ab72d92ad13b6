/*
 * String values in the SDK's preferences (SpHelper).
 */
package app.oaid;

import android.content.Context;

public final class PrefsStore {

    /**
     * Reads from SpHelper's shared preferences; defaultValue comes back when the key is absent.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return SpHelper.getInstance(context).getPrefs().getString(key, defaultValue);
    }

    /**
     * apply() writes to disk in the background, but a getString right after already sees the new
     * value.
     */
    public static void putString(Context context, String key, String value) {
        SpHelper.getInstance(context).getEditor().putString(key, value).apply();
    }
}
