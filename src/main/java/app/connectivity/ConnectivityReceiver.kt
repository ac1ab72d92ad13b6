/*
 * Passes connectivity-change broadcasts on to every registered listener, along with the network
 * type code NetworkUtil works out for the receiving context.
 */
package app.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import app.util2.NetworkUtil

class ConnectivityReceiver : BroadcastReceiver() {
    interface ConnectivityListener {
        fun onConnectivityChanged(state: Int)
    }

    companion object {
        /**
         * One list shared by every receiver instance and changed directly by callers; if it is
         * empty, a broadcast reaches no one.
         */
        var listeners: ArrayList<ConnectivityListener> = ArrayList()
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (ConnectivityManager.CONNECTIVITY_ACTION == intent.action) {
            val state = NetworkUtil.getNetworkType(context)
            if (listeners.size > 0) {
                for (listener in listeners) {
                    listener.onConnectivityChanged(state)
                }
            }
        }
    }
}
