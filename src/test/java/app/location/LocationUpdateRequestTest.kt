package app.location

import com.huawei.hms.location.LocationRequest
import org.junit.Assert.assertEquals
import org.junit.Test

/** A location-updates request names its provider from the priority it carries; without one it has none. */
class LocationUpdateRequestTest {
    @Test
    fun namesTheProviderOfItsPriority() {
        val request = LocationUpdateRequest()
        assertEquals(-1, request.priority)
        assertEquals("", request.priorityName)

        val locationRequest = LocationRequest()
        request.request.setLocationRequest(locationRequest)
        for ((priority, name) in listOf(100 to "fused", 200 to "gps", 105 to "passive", 102 to "network", 300 to "network", 7 to "")) {
            locationRequest.priority = priority
            assertEquals(name, request.priorityName)
        }
        assertEquals(7, request.priority)
    }
}
