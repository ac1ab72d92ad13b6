/*
 * Checks the consent gate of AnalyticsClient under Robolectric. A client built with a context,
 * service name and app id records nothing until the user-experience secure setting is 1. After
 * that it records the crypto event with its developer flavor. The second test goes through
 * UcsCredentialCapability with REPORT_ALWAYS, which needs no setting and leaves a shared static
 * reporter behind. That reporter's app id comes from the key source's key id.
 */
package app.analytics.config

import android.provider.Settings
import app.jws.CryptoCapability
import app.jws.KeySource
import app.jws.UcsCredentialCapability
import app.reporter.ReportMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The analytics client records an event only under the user-experience setting, unless its report mode is "always". */
@RunWith(RobolectricTestRunner::class)
class AnalyticsClientTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun eventIsRecordedOnlyWhenTheUserJoined() {
        val client = ClientBuilder().setContext(context).setServiceName("svc").setAppId("app").build()
        client.report(context, CryptoCapability().withDeveloperFlavor())
        // No user-experience value has been written to the settings yet, so this first report
        // leaves events empty.
        assertTrue(client.events.isEmpty())

        Settings.Secure.putInt(context.contentResolver, AnalyticsClient.USER_EXPERIENCE, 1)
        client.report(context, CryptoCapability().withDeveloperFlavor())
        assertEquals(listOf(mapOf("event" to "crypto", "flavor" to "developers")), client.events)
    }

    @Test
    fun reportAlwaysRecordsThroughTheCredentialCapability() {
        val keys = object : KeySource {
            override fun getKeyAlias() = "alias"
            override fun getKeyId() = "key-1"
            override fun transform(signatureAlgorithm: String, key: String) = key
        }
        // Cleared first so the assertions below see the reporter made by this onEvent call rather
        // than one left by an earlier test.
        UcsCredentialCapability.sReporter = null
        UcsCredentialCapability(keys, ReportMode.REPORT_ALWAYS).onEvent(context, "id", CryptoCapability())
        assertEquals("crypto", UcsCredentialCapability.sReporter.events.single()["event"])
        assertEquals("key-1", UcsCredentialCapability.sReporter.appId)
    }
}
