package app.geo

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** A point is on the fence only where it lies on one of its edges, not on an edge's line beyond it. */
class GeoFenceTest {
    @Test
    fun onlyPointsWithinAnEdgeAreOnTheBoundary() {
        val fence = GeoFence().apply { listOf(0.0 to 0.0, 0.0 to 10.0, 10.0 to 10.0, 10.0 to 0.0).forEach { addPoint(LatLng(it.first, it.second)) } }
        assertTrue(fence.isOnBoundary(0.0, 5.0))
        assertFalse(fence.isOnBoundary(0.0, 50.0))
    }
}
