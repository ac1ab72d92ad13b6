/*
 * Fills a CommonParam from a GPS fix and from two Wi-Fi scans, then checks its toString record:
 * coordinates, accuracy cut to a whole number, source type read from the fix's extras, each access
 * point's type, and the gap between the fix and the nearest scan.
 */
package location.info

import android.location.Location
import android.net.wifi.ScanResult
import android.os.Bundle
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A fix and a Wi-Fi scan become the location record, with each access point's type and the nearest scan gap. */
@RunWith(RobolectricTestRunner::class)
class CommonParamTest {
    /**
     * The scan timestamp is in microseconds; the record shows it in milliseconds, so 9_200_000
     * becomes scanTime=9200.
     */
    private fun scan(ssid: String, bssid: String, capabilities: String, micros: Long) = ScanResult().apply {
        SSID = ssid
        BSSID = bssid
        this.capabilities = capabilities
        level = -50
        frequency = 2412
        timestamp = micros
    }

    @Test
    fun scanBecomesRecords() {
        val location = Location("gps").apply {
            latitude = 31.5
            longitude = 121.25
            accuracy = 12.9f
            // The fix is taken at 10 s of elapsed time, which is 10,000 ms.
            elapsedRealtimeNanos = 10_000_000_000L
            extras = Bundle().apply { putInt("SourceType", 3) }
        }
        val param = CommonParam()
        param.updateFromLocation(location)
        param.collectWifiInfos(listOf(scan("home", "aa:bb", "[WPA2-PSK-CCMP]", 9_200_000L),
            scan("cafe", "cc:dd", "[ESS]", 10_300_000L)), RuntimeEnvironment.getApplication())

        val record = param.toString()
        assertTrue(record, record.contains("latitude=31.5, longitude=121.25"))
        // An accuracy of 12.9 is recorded as 12, so the fraction is cut off rather than rounded.
        assertTrue(record, record.contains("accuracy=12,"))
        // The scans are 800 ms and 300 ms away from the fix, at 9,200 ms and 10,300 ms, and the
        // nearer gap of 300 is the one kept.
        assertTrue(record, record.contains("type=0, diffTime=300,"))
        assertTrue(record, record.contains("sourceType=3,"))
        // A WPA2 access point gets type 0 and an open [ESS] one gets type 1.
        assertTrue(record, record.contains("ssid='home', rssi=-50, frequency=2412, isConnect=0, type=0, scanTime=9200"))
        assertTrue(record, record.contains("ssid='cafe', rssi=-50, frequency=2412, isConnect=0, type=1, scanTime=10300"))
    }
}
