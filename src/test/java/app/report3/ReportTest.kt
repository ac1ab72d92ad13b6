/*
 * Builds an EventReport and a ReportConfig and checks their contents. The report's JSON carries
 * the os field and an empty eventContent when none was set. The default config's AES key is the
 * 16-character device key, while a key set through the builder is kept as given.
 */
package app.report3

import app.device.DeviceInfo
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Client reports: an event report carries the system's name, and the default settings key it by the device. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    @Test
    fun anEventReportCarriesTheSystemAndIsKeyedByTheDevice() {
        val report = EventReport.create().apply { eventId = "e1"; pkgName = "com.obroria.likes" }
        val json = JSONObject(report.toJsonString())
        assertEquals("Android 15", json.getString("os"))
        assertEquals("e1", json.getString("eventId"))
        // Unset content is written as an empty string, neither omitted nor null.
        assertEquals("", json.getString("eventContent"))

        val context = RuntimeEnvironment.getApplication()
        val config = ReportConfig.create(context)
        assertEquals(16, config.aesKey.length)
        assertEquals(DeviceInfo.getDeviceKey(context), config.aesKey)
        // A one-character key is accepted from the builder, so the builder does not enforce the
        // 16-character length.
        assertEquals(ReportConfig.builder().setAesKey("k").build(context).aesKey, "k")
    }
}
