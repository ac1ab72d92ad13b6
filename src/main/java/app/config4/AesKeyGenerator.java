/*
 * Creates an AES key inside the Android keystore, registers a GCM cipher bound to it, and records
 * the key's size and purpose. Every step reads the alias from config.getName() and the size from
 * config.getCode(), so config must be set before any of them runs. The key itself is never
 * returned, and later code reaches it only by that alias.
 */
package app.config4;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

import app.analytics.error.AnalyticsException;
import app.analytics.error.StorageException;
import app.registry.KeyConfigRegistry;
import app.validation.annotation.InArray;
import symmetric.SymmetricCipher;
import crypto.CipherAlgorithm;

public class AesKeyGenerator extends BaseKeyGenerator {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void generateKey() throws AnalyticsException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Only encryption and decryption are granted. Turning off randomized encryption lets
            // the keystore accept an IV supplied by the caller, which the cipher that initKeyParams
            // registers depends on.
            keyGenerator.init(new KeyGenParameterSpec.Builder(config.getName(), KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setKeySize(config.getCode())
                    .setRandomizedEncryptionRequired(false)
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM, KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE, KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            SecretKey key = keyGenerator.generateKey();
            if (key == null) {
                throw new AnalyticsException("generate aes key failed with bad key");
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new AnalyticsException("generate aes key failed, " + e.getMessage());
        }
    }

    @Override
    public void initKeyParams() throws AnalyticsException {
        CipherAlgorithm tagCipherAlgorithm = CipherAlgorithm.AES_GCM;
        // No IV is set, so the registered cipher seals each message under a fresh one.
        SymmetricCipher cipher = new SymmetricCipher.Builder()
                .setAlgorithm(tagCipherAlgorithm)
                .setKeyName(config.getName())
                .build();
        registerCipher(cipher);
    }

    @Override
    public void register(SignerConfig config) throws StorageException {
        AesKeyParams params = new AesKeyParams(config);
        KeyConfigRegistry.register(params);
    }

    /**
     * The annotations list the accepted values: a key size of 128, 192 or 256 bits, and a purpose
     * exactly equal to encrypt plus decrypt.
     */
    public static class AesKeyParams {
        @InArray(intArr = {128, 192, 256})
        public final int keySize;

        @InArray(intArr = KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT, message = "bad purpose")
        public final int purpose;

        public AesKeyParams(SignerConfig config) {
            this.keySize = config.getCode();
            this.purpose = config.getHandler().getValue();
        }

        public int getKeySize() {
            return keySize;
        }

        public int getPurpose() {
            return purpose;
        }
    }

}
