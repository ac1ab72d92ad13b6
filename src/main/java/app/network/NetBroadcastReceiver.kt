/*
 * Logs every broadcast it receives and, when a context is supplied, passes that context to
 * NetworkHelper.onNetworkChanged; a null context is ignored.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class NetBroadcastReceiver : BroadcastReceiver() {
    companion object {
        const val TAG = "NetBroadcastReceiver"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.e(TAG, "onReceive===>")
        context?.let {
            NetworkHelper.onNetworkChanged(context)
        }
    }
}
