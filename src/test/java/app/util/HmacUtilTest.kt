/*
 * Checks that HmacUtil.hmacBase64, taking the message first and the key bytes second, gives a
 * fixed expected output for a known pair.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** HMAC-SHA256 in Base64 matches RFC 4231 test case 2. */
@RunWith(RobolectricTestRunner::class)
class HmacUtilTest {
    @Test
    fun hmacMatchesTheRfcVector() {
        assertEquals("W9zBRr9gdU5qBCQmCJV1x1oAPwidJzmDnexYuWTsOEM=",
            HmacUtil.hmacBase64("what do ya want for nothing?", "Jefe".toByteArray()))
    }
}
