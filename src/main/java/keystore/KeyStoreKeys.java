/*
 * Looks keys up by alias in the Android keystore (PROVIDER): a secret key or a pair's private
 * key, and a pair's public key from its certificate. An unknown alias gives null.
 */
package keystore;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PublicKey;
import java.security.cert.Certificate;

public final class KeyStoreKeys {

    public static Key getKey(String alias) throws GeneralSecurityException {
        return open().getKey(alias, null);
    }

    public static PublicKey getPublicKey(String alias) throws GeneralSecurityException {
        Certificate certificate = open().getCertificate(alias);
        return certificate == null ? null : certificate.getPublicKey();
    }

    private static KeyStore open() throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(CryptoConstants.PROVIDER);
        try {
            keyStore.load(null);
        } catch (IOException e) {
            throw new KeyStoreException(e);
        }
        return keyStore;
    }
}
