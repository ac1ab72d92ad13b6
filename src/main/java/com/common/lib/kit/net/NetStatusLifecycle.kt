/*
 * Registers a connectivity-change broadcast receiver while an activity or fragment is resumed and
 * unregisters it on pause. The single object keeps the receiver of each owner it observes.
 * Each onResume builds a fresh receiver, and onPause removes the one registered for that owner.
 */
package com.common.lib.kit.net

import android.content.IntentFilter
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.network.NetBroadcastReceiver
import java.util.Objects

object NetStatusLifecycle:DefaultLifecycleObserver {
    private const val TAG = "NetStatusLifecycle"
    var networkReceiver: NetBroadcastReceiver?= null
    private val receivers = HashMap<LifecycleOwner, NetBroadcastReceiver>()
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        try {
            val receiver = receivers.remove(owner)
            if (owner is AppCompatActivity) {
                // Unregistering a receiver that is not registered throws; that, like any failure
                // here, is only logged, so the pause carries on.
                owner.unregisterReceiver(receiver)
            } else if (owner is Fragment) {
                // A fragment uses its host activity; if there is none, requireNonNull throws and
                // the catch logs it.
                Objects.requireNonNull(owner.activity)?.unregisterReceiver(receiver)
            }
        } catch (e: Exception) {
            Log.e(TAG, "onPause==>e:${e.message}")
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        try {
            networkReceiver = NetBroadcastReceiver().also { receivers[owner] = it }
            val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
            if (owner is AppCompatActivity) {
                owner.registerReceiver(networkReceiver, filter)
            } else if (owner is Fragment) {
                Objects.requireNonNull(owner.activity)?.registerReceiver(networkReceiver, filter)
            }
        } catch (e: Exception) {
            Log.e(TAG, "onResume==>e:${e.message}")
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
