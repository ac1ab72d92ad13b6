package codec.blocks

import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import java.io.OutputStream

/** BlockEncoder picks the shortest coder for a block of ints and names it in front. */
class BlockEncoderTest {
    private val observed = mutableListOf<Int>()

    private fun encoder(level: Int) = object : BlockEncoder(level, CostModel { observed.add(it) }) {
        override fun writeTo(enc: OutputStream) {}
    }

    private fun bytes(vararg b: Int) = ByteArray(b.size) { b[it].toByte() }

    @Test
    fun aSlowlyRisingBlockTakesTheDeltaCoderThatSavesMost() {
        val values = IntArray(200) { 100000 + 3 * it }
        val out = encoder(4).encodeInts("block", values, Encoding.RAW_CODER)
        // id 66 (signed deltas, 3 bytes, width 128) in the control coder, then 100000 in 3 bytes
        // and each step of 3 (zigzag 6) in one
        assertArrayEquals(bytes(0, 0, 0, 66, 139, 153, 64) + ByteArray(199) { 6 }, out)
        assertEquals(BlockCoder(3, 128, 1, true), EncodingUtil.forIndex(66))
        assertEquals(emptyList<Int>(), observed)
    }

    @Test
    fun aBlockOfFewValuesTakesTheDictionaryForm() {
        val values = IntArray(300) { intArrayOf(257, 514, 771)[it % 3] }
        val out = encoder(7).encodeInts("block", values, Encoding.RAW_CODER)
        // selector 147 (index-coded positions, no misses), the dictionary 257 514 771 771 in
        // signed deltas (coder 47), then the positions 1 2 3 ... one byte each
        val positions = ByteArray(300) { (it % 3 + 1).toByte() }
        assertArrayEquals(bytes(0, 0, 0, 147, 241, 34, 241, 34, 241, 34, 0) + positions, out)
        assertEquals(listOf(47), observed)
        // a block that fits one byte a value takes the index coder at once
        assertArrayEquals(bytes(0, 0, 0, 1, 9, 8, 7), encoder(9).encodeInts("small", intArrayOf(9, 8, 7), Encoding.RAW_CODER))
    }

    @Test
    fun unsearchedBlocksGetAnIdOnlyWhenTheirFirstValueReadsAsOne() {
        val coder = BlockCoder(2, 128)
        // 200 lies in the id window 128..383, so the coder's own id (33 + 128) goes first
        assertArrayEquals(bytes(128, 33, 128, 72, 5), encoder(1).encodeInts("a", intArrayOf(200, 5), coder))
        assertArrayEquals(bytes(5, 128, 72), encoder(1).encodeInts("a", intArrayOf(5, 200), coder))
        // signed coders reserve -256..-1: id -1 - 44 (zigzag 89), then -1 and a step of -1
        assertArrayEquals(bytes(89, 1, 1), encoder(1).encodeInts("a", intArrayOf(-1, -2), BlockCoder(2, 128, 1, true)))
        // one-byte coders never take an id
        assertArrayEquals(bytes(7), encoder(1).encodeInts("a", intArrayOf(7), Encoding.INDEX_CODER))
    }

    @Test
    fun longsSplitIntoHighHalvesThenLowHalves() {
        val longs = arrayOf(longArrayOf(0x1_00000002L), longArrayOf(0x3_00000004L))
        val e = encoder(1)
        assertArrayEquals(bytes(1, 3, 2, 4), e.encodePairs("p", longs, Encoding.INDEX_CODER, Encoding.INDEX_CODER, true))
        assertArrayEquals(bytes(2, 4), e.encodePairs("p", longs, Encoding.INDEX_CODER, Encoding.INDEX_CODER, false))
    }

    @Test
    fun outOfRangeValuesAndNegativeIndicesAreRefused() {
        assertThrows(AigException::class.java) { Encoding.INDEX_CODER.encode(intArrayOf(256)) }
        assertThrows(AigException::class.java) { BlockCoder(2, 128).encodeOne(-1) }
        assertThrows(RuntimeException::class.java) { encoder(1).indicesOf(listOf(IndexValue { -1 })) }
        assertArrayEquals(intArrayOf(0, 5), encoder(1).indicesPlusOne(listOf(null, IndexValue { 4 })))
    }
}
