/*
 * Caches one SharedPreferences file, named by PREFS_NAME, in a static field and wraps its typed
 * getters and setters, each of which first resolves the cached instance. Writes use apply, so they
 * reach memory at once and are written to disk asynchronously.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.util.Map;

/**
 * Preferences manager backed by the "ucs.sdk" shared preferences.
 *
 */

public class Prefs {

  public static final String PREFS_NAME = "ucs.sdk";

  public static SharedPreferences preferences;

  /**
   * Synchronized so that concurrent first calls create the cache only once; after that the context
   * argument is ignored. On API 24 and above the file sits in device-protected storage, readable
   * before the user unlocks the device; older versions use the application context.
   */
  public static synchronized SharedPreferences getPreferences(Context context) {
    if (preferences == null) {
      Context deviceProtectedContext;

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        deviceProtectedContext = context.createDeviceProtectedStorageContext();
      } else {
        deviceProtectedContext = context.getApplicationContext();
      }
      preferences = deviceProtectedContext.getSharedPreferences(PREFS_NAME,
          Context.MODE_PRIVATE);
    }

    return preferences;
  }

  public static void putString2(String key, String value, Context context) {
    Prefs.getPreferences(context).edit()
            .putString(key, value)
            .apply();
  }

  public static void clear2(Context context) {
    Prefs.getPreferences(context).edit().clear().apply();
  }

  public static int getInt2(String key, int defaultValue, Context context) {
    return Prefs.getPreferences(context).getInt(key, defaultValue);
  }

  public static long getLong2(String key, long defaultValue, Context context) {
    return Prefs.getPreferences(context).getLong(key, defaultValue);
  }

  /**
   * True when the key is absent or holds an empty string; a non-string value under the key makes
   * getString throw ClassCastException.
   */
  public static boolean isEmpty(String key, Context context) {
    return TextUtils.isEmpty(getString2(key, "", context));
  }

  public static String getString2(String key, String defaultValue, Context context) {
    return Prefs.getPreferences(context).getString(key, defaultValue);
  }

  public static void putInt2(String key, int value, Context context) {
    Prefs.getPreferences(context).edit().putInt(key, value).apply();
  }

  public static void putLong2(String key, long value, Context context) {
    Prefs.getPreferences(context).edit().putLong(key, value).apply();
  }

  public static void remove2(String key, Context context) {
    Prefs.getPreferences(context).edit().remove(key).apply();
  }

  /**
   * Collects matching keys from getAll and removes them all with one apply; an empty prefix
   * matches every key and removes it.
   */
  public static void removeWithPrefix(String prefix, Context context) {
    SharedPreferences sharedPreferences = Prefs.getPreferences(context);
    SharedPreferences.Editor editor = sharedPreferences.edit();
    Map<String, ?> keyMap = sharedPreferences.getAll();
    for (String key : keyMap.keySet()) {
      if (key.startsWith(prefix)) {
        editor.remove(key);
      }
    }
    editor.apply();
  }
}
