/*
 * Builds RSA-OAEP encrypt and decrypt handlers from one algorithm setting, an optional key pair
 * and one OAEP parameter spec, all fixed at construction. The nested Builder fills in defaults and
 * calls the constructor. Each getter then assembles a fresh CipherParams and passes it, the
 * matching key and the spec to a new handler. Keys are checked only when a handler is requested,
 * so a factory holding just a public key can still encrypt and fails only on getDecryptHandler.
 */
package app.crypto.oaep;

import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.MGF1ParameterSpec;

import javax.crypto.spec.OAEPParameterSpec;
import javax.crypto.spec.PSource;

import app.analytics.error.ConfigException;
import app.base.AbstractBuilder;
import crypto.CipherAlgorithm;
import crypto.CipherHandlers;
import crypto.CipherParams;
import crypto.DecryptHandler;
import crypto.EncryptHandler;
import crypto.OaepDecryptHandler;
import crypto.OaepEncryptHandler;

public class OaepCipherFactory implements CipherHandlers {
    public final CipherAlgorithm config;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;
    public final AlgorithmParameterSpec paramSpec;

    public OaepCipherFactory(CipherAlgorithm config, PrivateKey privateKey, PublicKey publicKey, AlgorithmParameterSpec paramSpec) {
        this.config = config;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
        this.paramSpec = paramSpec;
    }

    @Override
    public DecryptHandler getDecryptHandler() throws ConfigException {
        // A new CipherParams is made on every call, so two handlers never receive the same params
        // object.
        CipherParams params = new CipherParams();
        params.setAlgorithm(config);
        if (privateKey == null) {
            throw new ConfigException("privateKey is invalid.");
        }
        return new OaepDecryptHandler(privateKey, params, paramSpec);
    }

    @Override
    public EncryptHandler getEncryptHandler() throws ConfigException {
        CipherParams params = new CipherParams();
        params.setAlgorithm(config);
        if (publicKey == null) {
            throw new ConfigException("publicKey is invalid.");
        }
        return new OaepEncryptHandler(publicKey, params, paramSpec);
    }

    public static class Builder extends AbstractBuilder<OaepCipherFactory> {
        /**
         * This default is used when setProvider is never called. privateKey and publicKey are not
         * declared in this class, so they come from AbstractBuilder.
         */
        public CipherAlgorithm provider = CipherAlgorithm.fromName("RSA");
        /**
         * Every built factory uses this spec: SHA-256 as the OAEP digest and MGF1 with SHA-1 for
         * mask generation. Encrypting and decrypting sides must agree on it.
         */
        public final AlgorithmParameterSpec oaepSpec = new OAEPParameterSpec("SHA-256", "MGF1", MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT);

        @Override
        public OaepCipherFactory build() throws ConfigException {
            return new OaepCipherFactory(provider, privateKey, publicKey, oaepSpec);
        }

        public Builder setProvider(CipherAlgorithm provider) {
            this.provider = provider;
            return this;
        }
    }

}
