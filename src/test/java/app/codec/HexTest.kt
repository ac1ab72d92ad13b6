package app.codec

import org.junit.Assert.assertEquals
import org.junit.Test

/** Bytes are written as hex in either case and read back. */
class HexTest {
    @Test
    fun bytesGoToHexInEitherCaseAndBack() {
        val bytes = byteArrayOf(0x1f, 0xa0.toByte())
        assertEquals("1fa0", Hex.encodeToString(bytes))
        assertEquals("1FA0", Hex.encodeToString(bytes, true))
        assertEquals(bytes.toList(), Hex.decode("1FA0").toList())
    }
}
