/*
 * Debug log of the screen adaptation in app.screen.
 */
package app.screenutil;

import android.util.Log;

public class ScreenLog {

    public static final String TAG = "ScreenAdapter";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
