/*
 * Base of CipherManager's AES ciphers: a text is sealed under a fresh random IV, which
 * SymmetricCipher puts before the ciphertext, and given back as the hex of both, which decrypt
 * takes back. The key is hex key material unless a cipher reads it otherwise. A text or key that
 * can't be used gives null, with the error logged.
 */
package location.security;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.spec.SecretKeySpec;

import app.analytics.error.AnalyticsException;
import app.analytics.error.ParamException;
import app.codec.Hex;
import app.log.Logger;
import crypto.CipherAlgorithm;
import crypto.CipherFactory;

abstract class AesLocationCipher implements Cipher2 {
    private final CipherAlgorithm algorithm;

    AesLocationCipher(CipherAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    Key keyOf(String key) throws GeneralSecurityException, AnalyticsException {
        return new SecretKeySpec(Hex.decode(key), "AES");
    }

    @Override
    public String encrypt(String plaintext, String key) {
        try {
            return Hex.encodeToString(CipherFactory.create(algorithm, keyOf(key), null, null).getEncryptHandler()
                    .encrypt(plaintext.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException | AnalyticsException e) {
            Logger.error(CipherManager.logTag, "encrypt failed, " + e.getMessage());
            return null;
        }
    }

    @Override
    public String decrypt(String ciphertext, String key) {
        try {
            byte[] bytes = Hex.decode(ciphertext);
            if (bytes.length < algorithm.getIvLength()) {
                throw new ParamException("ciphertext is too short");
            }
            return new String(CipherFactory.create(algorithm, keyOf(key), null, null).getDecryptHandler()
                    .decrypt(bytes), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | AnalyticsException e) {
            Logger.error(CipherManager.logTag, "decrypt failed, " + e.getMessage());
            return null;
        }
    }
}
