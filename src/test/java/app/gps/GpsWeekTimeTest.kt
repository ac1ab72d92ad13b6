/*
 * Checks that GpsWeekTime splits a Unix time in milliseconds into the week within the 1024-week
 * GPS cycle and the number of rollovers before it, here 2 × 1024 + 247 = 2295 weeks.
 */
package app.gps

import org.junit.Assert.assertEquals
import org.junit.Test

class GpsWeekTimeTest {
    @Test
    fun aTimeIn2024IsWeek247OfTheSecondRollover() {
        val time = GpsWeekTime(1_704_067_200_000L) // 2024-01-01 00:00:00 UTC, a Monday
        assertEquals(247, time.weekNumber)
        assertEquals(2, time.weekRound)
    }
}
