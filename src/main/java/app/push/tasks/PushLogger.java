/*
 * The push SDK's log.
 */
package app.push.tasks;

import android.util.Log;

/**
 * Writes push SDK warnings to the Android log under one fixed tag.
 */
public final class PushLogger {
    public static final String TAG = "HonorPush";

    public static void warn(String message) {
        Log.w(TAG, message);
    }
}
