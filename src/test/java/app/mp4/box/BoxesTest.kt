package app.mp4.box

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.nio.ByteBuffer

/** Job P14: boxes parse their body on first access and serialise back to the same bytes. */
class BoxesTest {
    private fun serialise(box: boxcore.BaseBox): ByteArray {
        val out = ByteBuffer.allocate(box.size.toInt())
        box.getBox(out)
        return out.array()
    }

    @Test
    fun bitRateBoxParsesAndSerialisesBack() {
        val bytes = ByteBuffer.allocate(20).putInt(20).put("btrt".toByteArray())
            .putInt(0x10000).putInt(-1).putInt(250000).array()
        val box = BitRateBox()
        box.parse(ByteBuffer.wrap(bytes, 8, 12))
        // The first getter parses the body.
        assertEquals(0x10000L, box.getBufferSizeDb())
        assertEquals(4294967295L, box.getMaxBitrate())
        assertEquals(250000L, box.getAvgBitrate())
        assertArrayEquals(bytes, serialise(box))
    }

    @Test
    fun offsetsBoxKeepsVersionFlagsAndWideOffsets() {
        val bytes = ByteBuffer.allocate(40).putInt(40).put("saio".toByteArray())
            .putInt(0x01000001).put("cenc".toByteArray()).put("abcd".toByteArray())
            .putInt(2).putLong(1L shl 40).putLong(7).array()
        val box = SampleAuxiliaryInformationOffsetsBox()
        box.parse(ByteBuffer.wrap(bytes, 8, 32))
        assertEquals("cenc", box.getAuxInfoType())
        assertArrayEquals(longArrayOf(1L shl 40, 7), box.getOffsets())
        assertArrayEquals(bytes, serialise(box))
    }
}
