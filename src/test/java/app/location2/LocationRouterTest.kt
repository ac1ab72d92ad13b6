package app.location2

import android.content.Context
import android.location.LocationManager
import android.os.Looper
import com.obroria.likes.model.LocationMapBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Locate me" of the city pickers: the device's fix comes through the saved provider; with location off the user is told to switch it on. */
@RunWith(RobolectricTestRunner::class)
class LocationRouterTest {
    @After
    fun forgetFix() {
        System.clearProperty("location.fix")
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
        assertEquals(LocationMapBean("Shanghai", 31.23, 121.47, "Nanjing Road") to null, locate(true))
    }

    @Test
    fun withLocationSwitchedOffTheUserIsToldToSwitchItOn() {
        System.setProperty("location.fix", "31.23,121.47,Shanghai,Nanjing Road")
        assertEquals(null to "未开启位置信息（定位服务），请去系统中开启", locate(false))
    }
}
