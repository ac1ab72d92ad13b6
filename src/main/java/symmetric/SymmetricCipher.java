/*
 * AES handlers for one algorithm (CBC or GCM), secret key and IV, as CipherFactory builds them.
 * The IV length must match the algorithm's. Built without an IV, the handlers seal each message
 * under a fresh one, which leads the output, and open it from there. The key may also be named by
 * its keystore alias.
 */
package symmetric;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import app.analytics.error.ConfigException;
import app.codec.RandomBytes;
import crypto.CipherAlgorithm;
import crypto.CipherHandlers;
import crypto.CipherParams;
import crypto.DecryptHandler;
import crypto.EncryptHandler;
import keystore.KeyStoreKeys;

public class SymmetricCipher implements CipherHandlers {
    public final CipherParams params;
    public final Key key;

    public SymmetricCipher(CipherParams params, Key key) {
        this.params = params;
        this.key = key;
    }

    private byte[] run(int mode, byte[] data) throws GeneralSecurityException {
        CipherAlgorithm algorithm = params.getAlgorithm();
        byte[] iv = params.getIv();
        // An empty IV in the params means each message carries its own IV, here and in the
        // builder's check.
        boolean ivInMessage = iv.length == 0;
        if (ivInMessage) {
            // Encrypting draws a random IV of the algorithm's length; decrypting takes the leading
            // bytes of data, which copyOf pads with zeros if data is shorter.
            iv = mode == Cipher.ENCRYPT_MODE ? RandomBytes.generate(algorithm.getIvLength())
                    : Arrays.copyOf(data, algorithm.getIvLength());
        }
        // GCM uses a 128-bit authentication tag, so a changed ciphertext or wrong key fails in
        // doFinal instead of yielding garbage.
        AlgorithmParameterSpec spec = algorithm == CipherAlgorithm.AES_GCM
                ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
        Cipher cipher = Cipher.getInstance(algorithm.getTransformation());
        cipher.init(mode, key, spec);
        if (!ivInMessage) {
            return cipher.doFinal(data);
        }
        if (mode == Cipher.DECRYPT_MODE) {
            // Skips the leading IV: with an IV length of 12 and 40 bytes of data, bytes 12 to 39
            // are opened; data shorter than the IV gives a negative length and fails.
            return cipher.doFinal(data, iv.length, data.length - iv.length);
        }
        byte[] sealed = cipher.doFinal(data);
        // Output is IV then ciphertext: a 12-byte IV and 30 sealed bytes give 42 bytes with the
        // ciphertext from offset 12.
        byte[] out = Arrays.copyOf(iv, iv.length + sealed.length);
        System.arraycopy(sealed, 0, out, iv.length, sealed.length);
        return out;
    }

    @Override
    public EncryptHandler getEncryptHandler() {
        // Each call runs through run, which builds a new Cipher every time, so handlers keep no
        // cipher state between messages.
        return data -> run(Cipher.ENCRYPT_MODE, data);
    }

    @Override
    public DecryptHandler getDecryptHandler() {
        return data -> run(Cipher.DECRYPT_MODE, data);
    }

    public static class Builder {
        private final CipherParams params = new CipherParams();
        private Key key;
        private String keyName;

        public Builder setAlgorithm(CipherAlgorithm algorithm) {
            params.setAlgorithm(algorithm);
            return this;
        }

        public Builder setKey(Key key) {
            this.key = key;
            return this;
        }

        public Builder setKeyName(String keyName) {
            this.keyName = keyName;
            return this;
        }

        public Builder setIv(byte[] iv) {
            params.setIv(iv);
            return this;
        }

        public SymmetricCipher build() throws ConfigException {
            // An explicitly set key wins; the keystore alias is looked up only when no key was
            // given, and a failed lookup becomes a ConfigException naming the alias.
            if (key == null && keyName != null) {
                try {
                    key = KeyStoreKeys.getKey(keyName);
                } catch (GeneralSecurityException e) {
                    throw new ConfigException("key " + keyName + " not found, " + e.getMessage());
                }
            }
            if (key == null) {
                throw new ConfigException("key is invalid.");
            }
            // Accepts an empty IV, meaning one IV per message, or one exactly the algorithm's
            // length; any other length is refused before a cipher is built.
            if (params.getIv().length != 0 && params.getIv().length != params.getAlgorithm().getIvLength()) {
                throw new ConfigException("iv is invalid.");
            }
            return new SymmetricCipher(params, key);
        }
    }
}
