/*
 * Checks how IdManager picks an OAID source from the ROM that RomUtils detects. In the first test,
 * a fake content provider is registered under the vivo authority and a vivo version property is
 * set, so fetchOaid answers from that provider. Without them, fetchOaid gives null. RomUtils,
 * IdManager and ProviderValueReader hold static state: the detected ROM, the singleton, a cached
 * value and an availability flag. All of it is reset before and after each test so one test's
 * detection cannot leak into the next.
 */
package app.oaid

import android.content.ContentProvider
import android.content.ContentValues
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemProperties

/** The OAID comes from the provider of the device's ROM; a ROM without one gives none. */
@RunWith(RobolectricTestRunner::class)
class IdManagerTest {
    /**
     * Answers every query with a one-column cursor. Only the path /IdentifierId/OAID yields
     * oaid-123 and any other path yields ?, so a passing test also shows the right path was
     * queried.
     */
    class VivoProvider : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf("value")).apply { addRow(arrayOf(if (uri.path == "/IdentifierId/OAID") "oaid-123" else "?")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Before
    @After
    fun forget() {
        // Without these resets, the detected ROM and the reader's cached value would carry over
        // from the previous test.
        RomUtils.romName = null
        RomUtils.romVersion = null
        IdManager.instance = null
        ProviderValueReader.cachedValue = null
        ProviderValueReader.providerAvailable = false
    }

    @Test
    fun vivoRomAnswersFromItsContentProvider() {
        // The vivo system property is set so that ROM detection takes the vivo branch.
        ShadowSystemProperties.override("ro.vivo.os.version", "13")
        Robolectric.setupContentProvider(VivoProvider::class.java, "com.vivo.vms.IdProvider")
        // The ProviderInfo makes the same authority and provider class resolvable through the
        // package manager as well.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addOrUpdateProvider(ProviderInfo().apply {
            authority = "com.vivo.vms.IdProvider"
            packageName = RuntimeEnvironment.getApplication().packageName
            name = VivoProvider::class.java.name
        })
        assertEquals("oaid-123", IdManager.getInstance().fetchOaid(RuntimeEnvironment.getApplication()))
    }

    @Test
    fun aRomWithoutProviderGivesNoOaid() {
        assertNull(IdManager.getInstance().fetchOaid(RuntimeEnvironment.getApplication()))
        // Even without an OAID, the device id must be stable: two calls return the same value.
        val id = DeviceInfo.getInstance().getDeviceId(RuntimeEnvironment.getApplication())
        assertEquals(id, DeviceInfo.getInstance().getDeviceId(RuntimeEnvironment.getApplication()))
    }
}
