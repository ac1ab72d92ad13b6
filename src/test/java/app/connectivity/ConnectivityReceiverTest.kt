/*
 * Tests connectivity reporting in two ways. First, ConnectivityReceiver is fed intents by hand,
 * and its static listeners list collects the states. Second, NetStatusLifecycle is observed on an
 * activity whose controller steps through its lifecycle. Meanwhile the application's registered
 * receivers are inspected for NetBroadcastReceiver.
 */
package app.connectivity

import android.content.Intent
import android.net.ConnectivityManager
import androidx.appcompat.app.AppCompatActivity
import org.robolectric.RuntimeEnvironment
import app.network.NetBroadcastReceiver
import app.util2.NetworkUtil
import com.common.lib.kit.net.NetStatusLifecycle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Connectivity changes reach the listeners; a screen listens only while it is resumed. */
@RunWith(RobolectricTestRunner::class)
class ConnectivityReceiverTest {

    @Test
    fun aConnectivityChangeReachesTheListenersWithTheNetworkType() {
        val context = RuntimeEnvironment.getApplication()
        val states = mutableListOf<Int>()
        ConnectivityReceiver.listeners.add(object : ConnectivityReceiver.ConnectivityListener {
            override fun onConnectivityChanged(state: Int) { states.add(state) }
        })
        val receiver = ConnectivityReceiver()
        // An intent with another action is ignored, so only one state is recorded below.
        receiver.onReceive(context, Intent("other"))
        receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // The listener receives the type that NetworkUtil reports for the same context.
        assertEquals(listOf(NetworkUtil.getNetworkType(context)), states)
        // listeners is static, so it is cleared here to keep this listener from seeing broadcasts
        // in later tests.
        ConnectivityReceiver.listeners.clear()
    }

    @Test
    fun aScreenListensWhileResumed() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        // The observer is added after create and before start and resume, so those later steps
        // reach it.
        controller.get().lifecycle.addObserver(NetStatusLifecycle)
        val app = shadowOf(controller.get().application)
        controller.start().resume()
        assertTrue(app.registeredReceivers.any { it.broadcastReceiver is NetBroadcastReceiver })
        controller.pause()
        // Pausing alone removes the receiver; stop and destroy are not needed for that.
        assertTrue(app.registeredReceivers.none { it.broadcastReceiver is NetBroadcastReceiver })
    }
}
