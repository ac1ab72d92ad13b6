/*
 * Tests the AES, EC and HMAC key generators against an AndroidKeyStore that
 * AndroidKeyStoreProvider.install registers before each test. Each generate call takes a
 * SignerConfig built from an alias, a number and a KeyPurpose. AES yields a cipher with encrypt
 * and decrypt handlers, while EC and HMAC yield a signatureProvider. A refused size or purpose
 * surfaces as StorageException, and a missing keystore surfaces as AnalyticsException.
 */
package app.config4

import androidkeystore.AndroidKeyStoreProvider
import app.analytics.error.AnalyticsException
import app.analytics.error.StorageException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.KeyStore
import java.security.Security

/** The key generators make a keystore key under the config's alias, and the cipher or signer they register works with it. */
@RunWith(RobolectricTestRunner::class)
class KeyGeneratorsTest {
    private val data = "location report".toByteArray()

    @Before
    fun keystore() = AndroidKeyStoreProvider.install()

    /**
     * Loading with null opens the keystore without a password stream, so containsAlias shows
     * whether generate really stored the key.
     */
    private fun keystoreHas(alias: String) = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }.containsAlias(alias)

    @Test
    fun aesKeySealsAndOpensThroughTheRegisteredGcmCipher() {
        val generator = AesKeyGenerator().apply { generate(SignerConfig("aes-key", 256, KeyPurpose.PURPOSE_CRYPTO)) }
        assertTrue(keystoreHas("aes-key"))
        val sealed = generator.cipher.encryptHandler.encrypt(data)
        // The sealed output must differ from the plain input.
        assertFalse(sealed.contentEquals(data))
        assertArrayEquals(data, generator.cipher.decryptHandler.decrypt(sealed))
        // each message gets a nonce of its own
        val again = generator.cipher.encryptHandler.encrypt(data)
        assertFalse(again.copyOf(12).contentEquals(sealed.copyOf(12)))
        assertArrayEquals(data, generator.cipher.decryptHandler.decrypt(again))
    }

    @Test
    fun ecAndHmacSignaturesVerifyOnlyForTheSignedData() {
        for (generator in listOf(EcKeyGenerator(), HmacKeyGenerator())) {
            // Each generator gets its own alias from its class name, so the two keys in the loop
            // never share an entry.
            generator.generate(SignerConfig("sign-" + generator.javaClass.simpleName, 256, KeyPurpose.PURPOSE_SIGN))
            val signature = generator.signatureProvider.sign(data)
            assertTrue(generator.signatureProvider.verify(data, signature))
            assertFalse(generator.signatureProvider.verify("other report".toByteArray(), signature))
        }
    }

    @Test
    fun aSizeOrPurposeOutsideTheListedOnesIsRefusedBeforeAnyKeyIsMade() {
        val refused = listOf(
            AesKeyGenerator() to SignerConfig("aes-100", 100, KeyPurpose.PURPOSE_CRYPTO),
            EcKeyGenerator() to SignerConfig("ec-384", 384, KeyPurpose.PURPOSE_SIGN),
            HmacKeyGenerator() to SignerConfig("hmac-crypto", 256, KeyPurpose.PURPOSE_CRYPTO))
        for ((generator, config) in refused) {
            try {
                generator.generate(config)
                fail(config.name)
            } catch (e: StorageException) {
                // The message names the cause. The HMAC entry, the only one whose code is 256, is
                // refused for its purpose. The other two entries are refused for their key size.
                assertTrue(e.message, e.message!!.contains(if (config.code == 256) "bad purpose" else "keySize"))
            }
            // A refusal must leave no keystore entry behind under that alias.
            assertFalse(keystoreHas(config.name))
        }
    }

    @Test
    fun withoutAKeystoreGenerationFails() {
        // Removing the provider makes key creation fail; the finally block reinstalls it so later
        // tests still have a keystore.
        Security.removeProvider("AndroidKeyStore")
        try {
            AesKeyGenerator().generate(SignerConfig("no-keystore", 128, KeyPurpose.PURPOSE_CRYPTO))
            fail()
        } catch (e: AnalyticsException) {
            assertTrue(e.message, e.message!!.startsWith("generate aes key failed"))
        } finally {
            AndroidKeyStoreProvider.install()
        }
    }
}
