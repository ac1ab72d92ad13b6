/*
 * Stand-in for RongCloud's push SDK (not served; see README): the receiver of push broadcasts;
 * no push service sends any here.
 */
package io.rong.push.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
