/*
 * Drives the shared MultiLocationManager through one getLocation call per test. The device fix is
 * supplied as the system property location.fix, in the form latitude,longitude,city,address. The
 * helper idles the main looper before reading what the callbacks captured. The property is cleared
 * after each test so the fallback case sees no fix.
 */
package app.location5

import android.os.Looper
import com.obroria.likes.model.LocationMapBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location chain: the HMS provider answers with the device's fix; without one, the WAYZ fallback's error comes back. */
@RunWith(RobolectricTestRunner::class)
class MultiLocationManagerTest {
    @After
    fun forgetFix() {
        System.clearProperty("location.fix")
    }

    /**
     * Returns (location, error); each test expects exactly one side to be non-null.
     */
    private fun locate(): Pair<LocationMapBean?, String?> {
        var found: LocationMapBean? = null
        var error: String? = null
        // init runs before getLocation on every call because the instance is shared across tests.
        MultiLocationManager.getInstance().apply { init(RuntimeEnvironment.getApplication()) }
            .getLocation({ found = it }, { error = it })
        shadowOf(Looper.getMainLooper()).idle()
        return found to error
    }

    @Test
    fun theFixComesFromTheHmsProvider() {
        // The property order is latitude, longitude, city, address, but the bean takes the city
        // first, so 31.23 and 121.47 become its second and third arguments.
        System.setProperty("location.fix", "31.23,121.47,Shanghai,Nanjing Road")
        assertEquals(LocationMapBean("Shanghai", 31.23, 121.47, "Nanjing Road") to null, locate())
    }

    @Test
    fun withoutAFixTheFallbackReportsItsError() {
        val (found, error) = locate()
        assertNull(found)
        // The expected error has the form code:message, here with code 2.
        assertEquals("2:no position available", error)
    }
}
