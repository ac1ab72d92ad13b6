/*
 * Creates an HMAC-SHA256 secret key in the Android keystore, registers an HMAC signature provider
 * for it, and records the key's size and purpose. The alias and size come from config.getName()
 * and config.getCode(), so config must be set before any step runs. The key is reached later only
 * through that alias.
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
import app.signature.SignatureAlgorithm;
import app.signature.hmac.HmacSignatureProvider;
import app.validation.annotation.InArray;

public class HmacKeyGenerator extends BaseKeyGenerator {

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void generateKey() throws AnalyticsException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("HmacSHA256", "AndroidKeyStore");
            // The key may only sign and verify, and only with SHA-256, which matches the
            // HmacSHA256 algorithm requested above.
            keyGenerator.init(new KeyGenParameterSpec.Builder(config.getName(), KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .setKeySize(config.getCode())
                    .build());
            // Nothing is returned. A null key is turned into an AnalyticsException.
            SecretKey secretKey = keyGenerator.generateKey();
            if (secretKey == null) {
                throw new AnalyticsException("generate hmac failed with bad key");
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new AnalyticsException("generate hmac key failed, " + e.getMessage());
        }
    }

    @Override
    public void initKeyParams() throws AnalyticsException {
        // The provider is given the algorithm and the alias, not the key object.
        HmacSignatureProvider provider = new HmacSignatureProvider.Builder()
                .setAlgorithm(SignatureAlgorithm.HMAC_SHA256)
                .setKeyName(config.getName())
                .build();
        registerSignatureProvider(provider);
    }

    @Override
    public void register(SignerConfig config) throws StorageException {
        HmacKeyParams params = new HmacKeyParams(config);
        KeyConfigRegistry.register(params);
    }

    /**
     * The annotations list the accepted values: a key size of 128, 192 or 256 bits, and a purpose
     * equal to sign plus verify. The constructor copies both values straight from config without
     * checking them.
     */
    public static class HmacKeyParams {
        @InArray(intArr = {128, 192, 256})
        public final int keySize;
        @InArray(intArr = KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY, message = "bad purpose")
        public final int purpose;

        public HmacKeyParams(SignerConfig config) {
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
