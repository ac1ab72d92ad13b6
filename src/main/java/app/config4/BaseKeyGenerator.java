/*
 * Base of the keystore key generators. generate checks the entry's size and purpose (register),
 * then, with config set, makes the key under its alias (generateKey) and builds what uses it
 * (initKeyParams), which hands it to registerCipher or registerSignatureProvider to be kept here.
 */
package app.config4;

import app.analytics.error.AnalyticsException;
import app.analytics.error.StorageException;
import app.signature.SignatureProvider;
import symmetric.SymmetricCipher;

public abstract class BaseKeyGenerator {
    public SignerConfig config;
    public SymmetricCipher cipher;
    public SignatureProvider signatureProvider;

    public void generate(SignerConfig config) throws AnalyticsException {
        register(config);
        this.config = config;
        generateKey();
        initKeyParams();
    }

    public abstract void generateKey() throws AnalyticsException;

    public abstract void initKeyParams() throws AnalyticsException;

    public abstract void register(SignerConfig config) throws StorageException;

    public void registerCipher(SymmetricCipher cipher) {
        this.cipher = cipher;
    }

    public void registerSignatureProvider(SignatureProvider provider) {
        this.signatureProvider = provider;
    }
}
