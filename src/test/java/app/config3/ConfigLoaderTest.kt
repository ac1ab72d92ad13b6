package app.config3

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ConfigLoader loads the "sdm" settings from ConfigManager; with no items held they are the defaults, which pass the range check. */
@RunWith(RobolectricTestRunner::class)
class ConfigLoaderTest {
    @Test
    fun loadsTheDefaultSettings() {
        val loader = ConfigLoader()
        assertTrue(loader.load())
        assertEquals(25, loader.tileDailyMaxNum)
        assertEquals(30, loader.tileMaxNum)
        assertEquals(3, loader.smoothCountEnter)
        assertEquals(10, loader.smoothCountExit)
        assertFalse(loader.hasDevice("A", "B"))
    }
}
