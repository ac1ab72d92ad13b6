/*
 * Gives Robolectric's TelephonyManager shadow one registered LTE cell, with network and location
 * permissions granted and location enabled. It runs a CellScanController until its callback fires
 * or five seconds pass. It then checks that PositionCache holds that one cell and reports it
 * valid.
 */
package scan

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.telephony.TelephonyManager
import app.context.ContextHolder
import cache.PositionCache
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.CellIdentityLteBuilder
import org.robolectric.shadows.CellInfoLteBuilder

/** A cell scan turns the platform's cell records into the cache's request cells and reports it. */
@RunWith(RobolectricTestRunner::class)
class CellScanControllerTest {
    @Test
    fun aCellScanIsStoredAndReported() {
        val app = RuntimeEnvironment.getApplication()
        ContextHolder.initAppContext(app)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // The timestamp comes from the elapsed-realtime clock, which is the base CellInfo
        // timestamps use. TAC 4100 and CI 123456 are the values the assertions look for.
        val lte = CellInfoLteBuilder.newBuilder().setRegistered(true)
            .setTimeStampNanos(SystemClock.elapsedRealtimeNanos())
            .setCellIdentity(CellIdentityLteBuilder.newBuilder().setMcc("460").setMnc("00").setTac(4100).setCi(123456).build())
            .build()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setAllCellInfo(listOf(lte))

        var reported = false
        val controller = CellScanController { reported = true }
        controller.start()
        // The report arrives later, so the test polls. Each pass idles the main looper to run
        // posted callbacks and then sleeps 10 ms. After 5000 ms it gives up, and then
        // assertTrue(reported) fails.
        val end = System.currentTimeMillis() + 5000
        while (!reported && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The controller is stopped before the checks, which read the process-wide PositionCache
        // singleton rather than the controller.
        controller.stop()

        assertTrue(reported)
        // single() fails unless exactly one cell was stored. The TAC is read back as the Long
        // areaCode.
        val cell = PositionCache.getInstance().cellInfoList.single()
        assertEquals("LTE" to 123456L, cell.radioType to cell.cellId)
        assertEquals(4100L, cell.areaCode)
        assertTrue(PositionCache.getInstance().isCellValid())
    }
}
