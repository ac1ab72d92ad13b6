/*
 * Builds handler pairs with CipherFactory and checks that an AES-GCM round trip and an RSA-OAEP
 * public-to-private round trip return the text, and that a missing private key or an unknown
 * algorithm raises ConfigException.
 */
package crypto

import app.analytics.error.ConfigException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import java.security.KeyPairGenerator
import javax.crypto.spec.SecretKeySpec

/** The handlers CipherFactory builds encrypt and decrypt back; what they can't do is refused. */
class CipherFactoryTest {
    private val text = "hello cipher".toByteArray()

    @Test
    fun aesGcmRoundTrip() {
        val key = SecretKeySpec(ByteArray(16) { it.toByte() }, "AES")
        // The 12-byte IV is the usual length for GCM.
        val handlers = CipherFactory.create(CipherAlgorithm.AES_GCM, key, ByteArray(12), null)
        val sealed = handlers.encryptHandler.encrypt(text)
        // Only the ciphertext is checked to differ from the text; the round trip is checked on the
        // next line.
        assertFalse(sealed.contentEquals(text))
        assertEquals(String(text), String(handlers.decryptHandler.decrypt(sealed)))
    }

    @Test
    fun rsaOaepEncryptsWithThePublicKeyAndDecryptsWithThePrivateOne() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // Two factories are used, one holding only the public key to encrypt and one holding only
        // the private key to decrypt.
        val sealed = CipherFactory.create(CipherAlgorithm.RSA_OAEP, pair.public, null, null).encryptHandler.encrypt(text)
        val opened = CipherFactory.create(CipherAlgorithm.RSA_OAEP, pair.private, null, null).decryptHandler.decrypt(sealed)
        assertEquals(String(text), String(opened))
    }

    @Test(expected = ConfigException::class)
    fun aFactoryWithoutThePrivateKeyCannotDecrypt() {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(1024) }.generateKeyPair()
        // Merely reading decryptHandler is enough to throw.
        CipherFactory.create(CipherAlgorithm.RSA_OAEP, pair.public, null, null).decryptHandler
    }

    @Test(expected = ConfigException::class)
    fun anUnknownAlgorithmIsRefused() {
        // The refusal comes from create itself, before any handler is used.
        CipherFactory.create(CipherAlgorithm.UNKNOWN, SecretKeySpec(ByteArray(16), "AES"), ByteArray(12), null)
    }
}
