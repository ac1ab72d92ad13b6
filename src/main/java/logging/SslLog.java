/*
 * Log of the TLS helpers in ssl: error and info lines under the caller's tag.
 */
package logging;

import android.util.Log;

public class SslLog {

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
