/*
 * Checks LocationRouter.getLocation through the location.fix system property, which carries a fix
 * as latitude, longitude, city and address. Each call runs with location switched on or off on the
 * shadow LocationManager. It pumps the main looper so the callbacks have fired before the result
 * pair is read. After each test the property is cleared and initialized is reset, so the next test
 * starts with no fix and a fresh router.
 */
package app.location2

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import app.location3.LocationManager2
import com.obroria.likes.model.LocationMapBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Locate me" of the city pickers: the device's fix comes through the provider the server's config saved; with location off the user is told to switch it on. */
@RunWith(RobolectricTestRunner::class)
class LocationRouterTest {
    @After
    fun forgetFix() {
        System.clearProperty("location.fix")
        LocationRouter.initialized = false
    }

    private fun locate(enabled: Boolean): Pair<LocationMapBean?, String?> {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).setLocationEnabled(enabled)
        var found: LocationMapBean? = null
        var error: String? = null
        LocationRouter.getLocation({ found = it }, { error = it })
        shadowOf(Looper.getMainLooper()).idle()
        return found to error
    }

    @Test
    fun theDefaultProviderReportsTheDevicesFix() {
        System.setProperty("location.fix", "31.23,121.47,Shanghai,Nanjing Road")
        // With location on, the fix arrives as a LocationMapBean and no error is given.
        assertEquals(LocationMapBean("Shanghai", 31.23, 121.47, "Nanjing Road") to null, locate(true))
    }

    @Test
    fun theServersAltTypePicksTheWayzProvider() {
        // Saving TYPE_ALT as the server's config makes the router delegate to LocationManager2.
        LocationRouter.saveBaseConfig(LocationRouter.TYPE_ALT.toString())
        System.setProperty("location.fix", "39.9,116.4,Beijing,Chang'an Avenue")
        assertEquals(LocationMapBean("Beijing", 39.9, 116.4, "Chang'an Avenue") to null, locate(true))
        assertTrue(LocationRouter.delegate is LocationManager2)
    }

    @Test
    fun withLocationSwitchedOffTheUserIsToldToSwitchItOn() {
        System.setProperty("location.fix", "31.23,121.47,Shanghai,Nanjing Road")
        // With location off, the error callback gets this message and the fix callback gets
        // nothing.
        assertEquals(null to "未开启位置信息（定位服务），请去系统中开启", locate(false))
    }
}
