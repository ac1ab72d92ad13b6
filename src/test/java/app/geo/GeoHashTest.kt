package app.geo

import org.junit.Assert.assertEquals
import org.junit.Test

/** Library job: a packed geohash decodes to the centre of its cell. */
class GeoHashTest {
    @Test
    fun aPackedGeohashDecodesToTheCentreOfItsCell() {
        // "dr5ru" (d = 12 also gives the 25 bits to read), in the five groups after the top five bits.
        val position = GeoHash.decode((12L shl 54) or (23L shl 49) or (5L shl 44) or (23L shl 39) or (26L shl 34))
        assertEquals(40.75927734375, position.latitude, 0.0)
        assertEquals(-73.98193359375, position.longitude, 0.0)
    }
}
