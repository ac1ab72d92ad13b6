/*
 * ECDSA signatures with the private key of a keystore pair; checks use the pair's public key.
 */
package app.signature.ec;

import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.Signature;

import app.signature.SignatureAlgorithm;
import app.signature.SignatureProvider;
import keystore.KeyStoreKeys;

/**
 * Makes and checks ECDSA signatures with the keystore key pair named by keyName. sign signs with
 * the key found under that name, and verify uses the pair's public key. A new Signature is made on
 * each call, so calls share no signing state.
 */
public class EcSignatureProvider extends SignatureProvider {

    public EcSignatureProvider(SignatureAlgorithm algorithm, String keyName) {
        super(algorithm, keyName);
    }

    @Override
    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(algorithm.getTransformation());
        // The key under keyName must be a PrivateKey; any other kind fails here with a
        // ClassCastException.
        signature.initSign((PrivateKey) KeyStoreKeys.getKey(keyName));
        signature.update(data);
        return signature.sign();
    }

    @Override
    public boolean verify(byte[] data, byte[] signed) throws GeneralSecurityException {
        Signature signature = Signature.getInstance(algorithm.getTransformation());
        signature.initVerify(KeyStoreKeys.getPublicKey(keyName));
        signature.update(data);
        return signature.verify(signed);
    }

    public static class Builder extends SignatureProvider.Builder<EcSignatureProvider, EcSignatureProvider.Builder> {
        @Override
        public EcSignatureProvider build() {
            // Fields never set on the builder stay null and are passed on as they are.
            return new EcSignatureProvider(algorithm, keyName);
        }
    }
}
