/*
 * Checks CipherManager for each cipher type: the primary, SM4, SDK23 and fallback types return the
 * text after encrypt and decrypt, TYPE_NONE and an unknown type 9 leave the text as it is, and a
 * wrong key, an undecodable text or a key that is not hex give null.
 */
package location.security

import androidkeystore.AndroidKeyStoreProvider
import app.config4.AesKeyGenerator
import app.config4.KeyPurpose
import app.config4.SignerConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** CipherManager encrypts and decrypts a text with the cipher its type names. */
@RunWith(RobolectricTestRunner::class)
class CipherManagerTest {
    private val text = "31.23,121.47 上海"
    /**
     * The key is 32 hex digits, that is 16 bytes.
     */
    private val hexKey = "0123456789abcdeffedcba9876543210"

    @Test
    fun eachCipherTypeGivesTheTextBack() {
        // TYPE_SDK23 works with a key stored under the alias "location-key", so the provider is
        // installed and that 128-bit key is created first.
        AndroidKeyStoreProvider.install()
        AesKeyGenerator().generate(SignerConfig("location-key", 128, KeyPurpose.PURPOSE_CRYPTO))
        val keys = mapOf(CipherType.TYPE_PRIMARY to hexKey, CipherType.TYPE_SM4 to hexKey,
            CipherType.TYPE_SDK23 to "location-key", CipherType.TYPE_FALLBACK to hexKey)
        for ((type, key) in keys) {
            val manager = CipherManager(type)
            val sealed = manager.encrypt(text, key)
            assertNotEquals(text, sealed)
            assertEquals("type $type", text, manager.decrypt(sealed, key))
        }
    }

    @Test
    fun noCipherLeavesTheTextAsItIs() {
        assertEquals(text, CipherManager(CipherType.TYPE_NONE).encrypt(text, hexKey))
        // Type 9 names no cipher, and decrypt then returns the text unchanged, as TYPE_NONE does.
        assertEquals(text, CipherManager(9).decrypt(text, hexKey))
    }

    @Test
    fun aWrongKeyOrABadTextGivesNull() {
        val manager = CipherManager(CipherType.TYPE_PRIMARY)
        val sealed = manager.encrypt(text, hexKey)
        assertNull(manager.decrypt(sealed, "00112233445566778899aabbccddeeff"))
        assertNull(manager.decrypt("abcd", hexKey))
        // Each failure gives null instead of throwing, whether the key is wrong, the text is not a
        // valid ciphertext, or the key is not hex.
        assertNull(manager.encrypt(text, "not hex"))
    }
}
