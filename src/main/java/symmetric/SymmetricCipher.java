/*
 * AES handlers for one algorithm (CBC or GCM), secret key and IV, as CipherFactory builds them.
 * The IV length must match the algorithm's. The key may also be named by its keystore alias.
 */
package symmetric;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;

import app.analytics.error.ConfigException;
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
        AlgorithmParameterSpec spec = algorithm == CipherAlgorithm.AES_GCM
                ? new GCMParameterSpec(128, params.getIv()) : new IvParameterSpec(params.getIv());
        Cipher cipher = Cipher.getInstance(algorithm.getTransformation());
        cipher.init(mode, key, spec);
        return cipher.doFinal(data);
    }

    @Override
    public EncryptHandler getEncryptHandler() {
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
            if (params.getIv().length != params.getAlgorithm().getIvLength()) {
                throw new ConfigException("iv is invalid.");
            }
            return new SymmetricCipher(params, key);
        }
    }
}
