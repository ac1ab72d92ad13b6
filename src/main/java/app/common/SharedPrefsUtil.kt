/*
 * Wraps one private preferences file and picks the typed editor call or getter from the runtime
 * type of the value.
 */
package app.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Stored settings in one preferences file. put stores a value under its own type and get reads
 * it back under the type of the default, returning the default when nothing was stored.
 */
object SharedPrefsUtil {

    private const val FILE_NAME = "share_data"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = prefs(context).edit()
        // Any type other than Int, Long, Boolean or Float is saved as its toString text, e.g. a
        // Double 2.5 as "2.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value?.toString())
        }
        // apply writes to disk in the background and reports no failure.
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context, key: String, defaultValue: Any?): Any? {
        val prefs = prefs(context)
        // The default's type picks the getter, so it must match the stored type: after put(key,
        // 5L), get(key, 0) calls getInt and throws ClassCastException.
        return when (defaultValue) {
            is Int -> prefs.getInt(key, defaultValue)
            is Long -> prefs.getLong(key, defaultValue)
            is Boolean -> prefs.getBoolean(key, defaultValue)
            is Float -> prefs.getFloat(key, defaultValue)
            else -> prefs.getString(key, defaultValue as String?)
        }
    }

    @JvmStatic
    fun putString(context: Context, key: String, value: String) = put(context, key, value)

    @JvmStatic
    fun putLong(context: Context?, key: String, value: Long) {
        // A null context stores nothing, and getLong then returns the default.
        if (context != null) put(context, key, value)
    }

    @JvmStatic
    fun getLong(context: Context?, key: String, defaultValue: Long): Long =
        if (context == null) defaultValue else prefs(context).getLong(key, defaultValue)
}
