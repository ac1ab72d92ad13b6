/*
 * Told by NetBroadcastReceiver of each connectivity change; logs the network type that
 * app.util2.NetworkUtil gives for it.
 */
package app.network

import android.content.Context
import android.util.Log
import app.util2.NetworkUtil

object NetworkHelper {
    private const val TAG = "NetworkHelper"

    fun onNetworkChanged(context: Context) {
        Log.i(TAG, "onNetworkChanged==>type:${NetworkUtil.getNetworkType(context)}")
    }
}
