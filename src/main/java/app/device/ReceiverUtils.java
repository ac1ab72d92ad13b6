/*
 * Registers a broadcast receiver, not exported on Android 13 and up; a null receiver just reads
 * the last sticky broadcast of the filter. A refused registration gives null.
 */
package app.device;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;

public class ReceiverUtils {

    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return context.registerReceiver(receiver, filter, permission, handler, Context.RECEIVER_NOT_EXPORTED);
            }
            return context.registerReceiver(receiver, filter, permission, handler);
        } catch (Exception e) {
            return null;
        }
    }
}
