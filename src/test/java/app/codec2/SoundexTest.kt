/*
 * Tests Soundex.DEFAULT_INSTANCE. soundex and encode each give one code for a string. difference
 * scores two names by how many of the four code characters match, so R163 against R163 gives 4.
 */
package app.codec2

import encoder.ReportItem
import org.junit.Assert.assertEquals
import org.junit.Test

/** Soundex codes names by sound, and refuses values that are not strings. */
class SoundexTest {
    @Test
    fun namesThatSoundAlikeGetTheSameCode() {
        assertEquals("R163", Soundex.DEFAULT_INSTANCE.soundex("Robert"))
        assertEquals("R163", Soundex.DEFAULT_INSTANCE.soundex("Rupert"))
        assertEquals("A261", Soundex.DEFAULT_INSTANCE.encode("Ashcraft"))
        assertEquals(4, Soundex.DEFAULT_INSTANCE.difference("Robert", "Rupert"))
    }

    /**
     * encode takes any object, and a non-string argument makes it throw ReportItem.
     */
    @Test(expected = ReportItem::class)
    fun nonStringIsRefused() {
        Soundex.DEFAULT_INSTANCE.encode(42)
    }
}
