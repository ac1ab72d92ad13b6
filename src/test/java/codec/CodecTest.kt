/*
 * Pairs each BytesEncoder with its matching StringDecoder (standard and URL-safe Base64, hex,
 * UTF-8) and checks that every round trip returns the input. It then checks DigestFactory's hex
 * SHA-256 of abc against a fixed value.
 */
package codec

import app.crypto.digest.DigestFactory
import app.crypto.digest.HashAlgorithm
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each encoder's output decodes back to the input; SHA-256 matches its reference value. */
@RunWith(RobolectricTestRunner::class)
class CodecTest {
    @Test
    fun encodeDecodeRoundTrips() {
        // The bytes include 0, -1, 127 and -128, the ends of both the signed and the unsigned byte
        // range.
        val data = byteArrayOf(0, -1, 62, 63, 127, -128, 10)
        assertArrayEquals(data, StringDecoder.BASE64.decode(BytesEncoder.BASE64_NO_WRAP.encode(data)))
        assertArrayEquals(data, StringDecoder.BASE64_URL_SAFE.decode(BytesEncoder.BASE64_URL_SAFE_NO_WRAP.encode(data)))
        assertArrayEquals(data, StringDecoder.HEX.decode(BytesEncoder.HEX.encode(data)))
        // A non-ASCII character checks that multi-byte UTF-8 sequences survive.
        val text = "héllo".toByteArray()
        assertArrayEquals(text, StringDecoder.UTF8.decode(BytesEncoder.UTF8.encode(text)))
    }

    @Test
    fun sha256MatchesItsReferenceValue() {
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad",
            DigestFactory.create(HashAlgorithm.SHA256).from("abc").toHex())
    }
}
