package app.list

import org.junit.Assert.assertEquals
import org.junit.Test

/** Item sources hand out items by position and find positions back, also out of range. */
class ItemSourcesTest {

    @Test
    fun listSourceGivesItemsAndAnEmptyStringOutOfRange() {
        val source = ListItemSource(listOf("a", "b"))
        assertEquals("b", source.getItem(1))
        assertEquals("", source.getItem(2))
        assertEquals(1, source.indexOf("b"))
    }

    @Test
    fun rangeSourceCountsBothEnds() {
        val source = RangeItemSource(3, 7)
        assertEquals(5, source.size())
        assertEquals(5, source.getItem(2))
        assertEquals(0, source.getItem(5))
        assertEquals(2, source.indexOf(5))
        assertEquals(-1, source.indexOf("x"))
    }
}
