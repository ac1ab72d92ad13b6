/*
 * HMAC signatures with a keystore secret key; a signature checks when the same key gives it again.
 */
package app.signature.hmac;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Mac;

import app.signature.SignatureAlgorithm;
import app.signature.SignatureProvider;
import keystore.KeyStoreKeys;

/**
 * Signs as an HMAC with a keystore secret key, and verifies by signing the data again and
 * comparing the two results. A new Mac is made on each call.
 */
public class HmacSignatureProvider extends SignatureProvider {

    public HmacSignatureProvider(SignatureAlgorithm algorithm, String keyName) {
        super(algorithm, keyName);
    }

    @Override
    public byte[] sign(byte[] data) throws GeneralSecurityException {
        Mac mac = Mac.getInstance(algorithm.getTransformation());
        mac.init(KeyStoreKeys.getKey(keyName));
        return mac.doFinal(data);
    }

    @Override
    public boolean verify(byte[] data, byte[] signature) throws GeneralSecurityException {
        // isEqual compares every byte whatever the first difference, so timing does not show how
        // much of a wrong signature matched.
        return MessageDigest.isEqual(sign(data), signature);
    }

    public static class Builder extends SignatureProvider.Builder<HmacSignatureProvider, HmacSignatureProvider.Builder> {
        @Override
        public HmacSignatureProvider build() {
            return new HmacSignatureProvider(algorithm, keyName);
        }
    }
}
