/*
 * Checks that StatsReporter2 writes message and power events as one JSON object per line into
 * files under filesDir/stats. Message events go to event.data and power stats to perf.data. The
 * lines helper reads a file back and treats a missing file as having no lines.
 */
package app.device

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** StatsReporter2: message and power events become reports stored for upload; incomplete ones are dropped. */
@RunWith(RobolectricTestRunner::class)
class StatsReporter2Test {

    private val context = RuntimeEnvironment.getApplication()

    private fun lines(name: String) = File(File(context.filesDir, "stats"), name).let { if (it.exists()) it.readLines() else emptyList() }

    @Test
    fun aMessageEventIsStoredWithItsCodeAndPackage() {
        val reporter = StatsReporter2(context)
        reporter.reportMessageSend("com.obroria.likes", "notify", "m1", "master")
        // The ack has an empty message id, so it is dropped and only the send is stored.
        reporter.reportMessageAck("com.obroria.likes", "notify", "", "master")
        val stored = lines("event.data").map { JSONObject(it) }
        assertEquals(1, stored.size)
        assertEquals("m1", stored[0].getString("eventId"))
        // The event type code and the sdkVersion string are expected exactly as the reporter
        // writes them.
        assertEquals(5001, stored[0].getInt("eventType"))
        assertEquals("master", stored[0].getString("eventContent"))
        assertEquals("com.obroria.likes", stored[0].getString("pkgName"))
        assertEquals("6_0_1-C", stored[0].getString("sdkVersion"))
    }

    @Test
    fun aPowerStatIsStoredWithItsLatencyUnlessItHasNoStart() {
        val reporter = StatsReporter2(context)
        // A start time of 0 counts as no start, so nothing is written and perf.data is not even
        // created.
        reporter.reportPowerStat("p", 3, 0, 50)
        assertFalse(File(File(context.filesDir, "stats"), "perf.data").exists())
        reporter.reportPowerStat("p", 3, 100, 250)
        val stored = JSONObject(lines("perf.data").single())
        assertEquals(3, stored.getInt("code"))
        // perfLatencies is end minus start: 250 - 100 = 150.
        assertEquals(150, stored.getLong("perfLatencies"))
    }
}
