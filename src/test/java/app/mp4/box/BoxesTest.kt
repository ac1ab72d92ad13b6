/*
 * Checks two media boxes by building their raw bytes by hand and parsing them with the 8-byte
 * header split off. The test then reads the typed fields and writes each box back out. A round
 * trip that returns the exact input shows that parsing and serialisation keep every field,
 * including values that only fit as unsigned.
 */
package app.mp4.box

import com.googlecode.mp4parser.AbstractBox
import com.googlecode.mp4parser.MemoryDataSourceImpl
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import java.nio.channels.Channels

/** Boxes parse their body on first access and serialise back to the same bytes. */
class BoxesTest {
    /**
     * The first 8 bytes (the 32-bit size and the 4-character type) are passed as the header
     * buffer. The rest becomes the content source, whose length is the size minus 8.
     */
    private fun <B : AbstractBox> parse(box: B, bytes: ByteArray): B {
        box.parse(MemoryDataSourceImpl(bytes.copyOfRange(8, bytes.size)), ByteBuffer.wrap(bytes, 0, 8), bytes.size - 8L, null)
        return box
    }

    private fun serialise(box: AbstractBox): ByteArray =
        ByteArrayOutputStream().also { box.getBox(Channels.newChannel(it)) }.toByteArray()

    @Test
    fun bitRateBoxParsesAndSerialisesBack() {
        // This is 20 bytes: size 20, type btrt, then three 32-bit fields for buffer size, maximum
        // bitrate and average bitrate.
        val bytes = ByteBuffer.allocate(20).putInt(20).put("btrt".toByteArray())
            .putInt(0x10000).putInt(-1).putInt(250000).array()
        val box = parse(BitRateBox(), bytes)
        assertEquals(0x10000L, box.getBufferSizeDb())
        // The -1 written above is 0xFFFFFFFF, so it must read back as the unsigned 4294967295, not
        // as -1.
        assertEquals(4294967295L, box.getMaxBitrate())
        assertEquals(250000L, box.getAvgBitrate())
        assertArrayEquals(bytes, serialise(box))
    }

    @Test
    fun offsetsBoxKeepsVersionFlagsAndWideOffsets() {
        // Version 1 with flags 1 (0x01000001) adds the aux info type and parameter fields, and
        // version 1 makes each offset 64-bit. So 8 header + 4 version/flags + 8 type fields + 4
        // count + 16 for two offsets = 40.
        val bytes = ByteBuffer.allocate(40).putInt(40).put("saio".toByteArray())
            .putInt(0x01000001).put("cenc".toByteArray()).put("abcd".toByteArray())
            .putInt(2).putLong(1L shl 40).putLong(7).array()
        val box = parse(SampleAuxiliaryInformationOffsetsBox(), bytes)
        assertEquals("cenc", box.getAuxInfoType())
        // 1 shl 40 cannot survive a 32-bit offset, so this shows the wide form was read and kept.
        assertArrayEquals(longArrayOf(1L shl 40, 7), box.getOffsets())
        assertArrayEquals(bytes, serialise(box))
    }
}
