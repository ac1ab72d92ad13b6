/*
 * Checks how DeviceInfo picks its device id, depending on whether the privacy agreement flag is
 * stored in the share_data preferences. Each test first nulls the static deviceId and androidId
 * fields, which an earlier test may have set.
 */
package app.device

import android.content.Context
import android.provider.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The device id: the Android ID once the privacy agreement is accepted, else a stored random id. */
@RunWith(RobolectricTestRunner::class)
class DeviceInfoTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun beforeTheAgreementTheIdIsAStoredRandomOne() {
        DeviceInfo.deviceId = null
        DeviceInfo.androidId = null
        // An Android ID is present but, with no agreement flag stored, it must not end up in the
        // id.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        val id = DeviceInfo.getDeviceId(context, false)
        val stored = context.getSharedPreferences("device_info", Context.MODE_PRIVATE).getString("default_id", null)
        assertEquals("d-$stored", id)
        // The stored default id is 32 lowercase hex digits and appears after d- in the device id.
        // getOrCreateDefaultId hands back that same stored value rather than a new one.
        assertTrue(stored!!.matches(Regex("[0-9a-f]{32}")))
        assertEquals(stored, DeviceInfo.getOrCreateDefaultId(context))
    }

    @Test
    fun afterTheAgreementTheIdIsTheAndroidId() {
        DeviceInfo.deviceId = null
        DeviceInfo.androidId = null
        context.getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putBoolean("private_agreement_dialog", true).commit()
        // The space in this Android ID comes back as +, giving g-a1b2+c.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2 c")
        assertEquals("g-a1b2+c", DeviceInfo.getDeviceId(context, false))
    }
}
