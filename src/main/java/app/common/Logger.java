/*
 * Wraps android.util.Log with static methods that drop every message while enabled is false;
 * one-argument overloads use the TTT tag and two-argument overloads take the caller's tag.
 */
package app.common;

import android.util.Log;

/**
 * 日志类
 */
public class Logger {
    // debug
    public static boolean enabled = true;
    public static final String TAG = "TTT";

    public Logger() {
        // Any attempt to create an instance throws; all use goes through the static methods.
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    public static void debug(String msg) {
        if (enabled) {
            Log.d(TAG, msg);
        }
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            Log.d(tag, msg);
        }
    }

    public static void error(String msg) {
        if (enabled) {
            Log.e(TAG, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled) {
            Log.e(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled) {
            Log.i(tag, msg);
        }
    }

    public static void info(String msg) {
        if (enabled) {
            Log.i(TAG, msg);
        }
    }


    public static void verbose(String msg) {
        if (enabled) {
            Log.v(TAG, msg);
        }
    }

    public static void verbose(String tag, String msg) {
        if (enabled) {
            Log.v(tag, msg);
        }
    }
}
