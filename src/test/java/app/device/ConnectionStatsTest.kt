/*
 * Checks that ConnectionStats turns push connection callbacks into events in the shared
 * StatsManager2 list and keeps count of online time. Each test starts from an emptied event list
 * and a fresh ConnectionStats built on a Robolectric push service. It then drives connect,
 * disconnect, stream-ready or failure callbacks on one Connection and reads back the event types
 * and values.
 */
package app.device

import android.Manifest
import android.os.SystemClock
import com.xiaomi.push.service.XMPushService
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import java.io.IOException
import java.time.Duration

/** ConnectionStats: the push connection's outcomes and its online time become statistics events. */
@RunWith(RobolectricTestRunner::class)
class ConnectionStatsTest {

    /**
     * The list belongs to the StatsManager2 singleton, so it outlives each test; setUp clears it
     * so that one test's events never reach the next.
     */
    private val events = StatsManager2.getInstance().events
    private lateinit var stats: ConnectionStats
    private val connection = Connection("push.example", "127.0.0.1")

    @Before
    fun setUp() {
        // Granted before the service is set up, so the network state can be read under
        // Robolectric; the failure test expects a network type in subValue.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE)
        events.clear()
        stats = ConnectionStats(Robolectric.setupService(XMPushService::class.java))
    }

    @Test
    fun theFirstErrorAfterAConnectionIsReportedOnce() {
        stats.onConnected(connection)
        val error = IOException("reset")
        stats.onDisconnected(connection, 3, error)
        // A second disconnect without a new connect adds no event and keeps the errorCode and
        // exception of the first one.
        stats.onDisconnected(connection, 4, IOException("again"))
        assertEquals(listOf(StatKey.CONN_SUCCESS.code, StatKey.CONN_EXCEPTION.code), events.map { it.type })
        assertEquals(3, stats.errorCode)
        assertEquals(error, stats.lastException)
    }

    @Test
    fun onlineTimeIsReportedInSecondsAndThenRestarts() {
        stats.onStreamReady(connection)
        // Sixty seconds of fake clock pass and the connection is marked active at their end, so
        // the online span is 60 s.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(60))
        connection.lastActiveTime = SystemClock.elapsedRealtime()
        stats.onDisconnected(connection, 22, null)
        stats.reportStats()
        val rate = events.last()
        assertEquals(StatKey.CHANNEL_ONLINE_RATE.code, rate.type)
        assertEquals(60, rate.value)
        // subValue is half the ping interval in seconds plus the 60 s online; for example, a
        // 240000 ms interval gives 120 + 60 = 180.
        assertEquals((ConnectionConfig.getPingInterval() / 2 / 1000 + 60).toInt(), rate.subValue)
        // Reporting resets both accumulated durations, so the next report counts from zero.
        assertEquals(0L, stats.netDuration + stats.channelDuration)
    }

    @Test
    fun aFailedAttemptIsReportedWithTheNetworkType() {
        stats.onConnectionFailed(connection, IOException("refused"))
        val failure = events.single()
        assertEquals(StatKey.CHANNEL_CON_FAIL.code, failure.type)
        assertEquals("push.example", failure.host)
        assertEquals(1, failure.subValue)
    }
}
