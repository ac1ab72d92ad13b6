/*
 * Creates an EC key pair on the secp256r1 curve inside the Android keystore, registers an ECDSA
 * signature provider for it, and records the key's size and purpose. Each step takes the alias
 * from config.getName(), and generation also takes the size from config.getCode(), so config must
 * be set first. The pair stays in the keystore and is reached later only through that alias.
 */
package app.config4;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;

import app.analytics.error.AnalyticsException;
import app.analytics.error.StorageException;
import app.registry.KeyConfigRegistry;
import app.signature.SignatureAlgorithm;
import app.signature.SignatureProvider;
import app.signature.ec.EcSignatureProvider;
import app.validation.annotation.InArray;

/**
 * Elliptic Curve Digital Signature Algorithm (ECDSA) is a variant of the Digital Signature Algorithm (DSA)
 * which uses keys derived from elliptic curve cryptography (ECC).
 */
public class EcKeyGenerator extends BaseKeyGenerator {

    /**
     * This spec is shared by every instance. The key size passed alongside it must fit the curve,
     * here 256; otherwise initialize throws InvalidAlgorithmParameterException.
     */
    public static final AlgorithmParameterSpec curveSpec = new ECGenParameterSpec("secp256r1");

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void generateKey() throws AnalyticsException {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            // Signatures with this key may use SHA-256, SHA-384 or SHA-512 digests. The keystore
            // refuses other digests for it.
            keyPairGenerator.initialize(
                    new KeyGenParameterSpec.Builder(config.getName(),
                            KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                            .setDigests(KeyProperties.DIGEST_SHA256, KeyProperties.DIGEST_SHA384, KeyProperties.DIGEST_SHA512)
                            .setAlgorithmParameterSpec(curveSpec)
                            .setKeySize(config.getCode())
                            .build());
            // Nothing is returned. A null pair is turned into an AnalyticsException, so callers
            // see one failure type.
            KeyPair keyPair = keyPairGenerator.generateKeyPair();
            if (keyPair == null) {
                throw new AnalyticsException("generate ec key pair failed with bad key");
            }
        } catch (NoSuchAlgorithmException | NoSuchProviderException | InvalidAlgorithmParameterException e) {
            throw new AnalyticsException("generate ec key pair failed, " + e.getMessage());
        }
    }

    @Override
    public void initKeyParams() throws AnalyticsException {
        // The provider is given only the algorithm and the alias, not the key object.
        SignatureProvider provider = new EcSignatureProvider.Builder()
                .setAlgorithm(SignatureAlgorithm.ECDSA)
                .setKeyName(config.getName())
                .build();
        registerSignatureProvider(provider);
    }

    @Override
    public void register(SignerConfig config) throws StorageException {
        EcKeyParams params = new EcKeyParams(config);
        KeyConfigRegistry.register(params);
    }

    /**
     * The annotations list the accepted values: only a 256-bit size, which matches the curve, and
     * a purpose exactly equal to sign plus verify.
     */
    public static class EcKeyParams {
        @InArray(intArr = 256)
        public final int keySize;
        @InArray(intArr = KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY, message = "bad purpose")
        public final int purpose;

        public EcKeyParams(SignerConfig config) {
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
