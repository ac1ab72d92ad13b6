/*
 * An X509TrustManager over a trust store: the certificates of a PKCS12 stream opened with its
 * password, or, from a Context, the platform's trusted roots. Checks are handed to the
 * TrustManagerFactory's manager for that store.
 */
package ssl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class BaseKeyStore implements X509TrustManager {
    private final X509TrustManager trustManager;

    /**
     * With a null password the PKCS12 stream is loaded without its integrity check; a wrong
     * password or malformed stream throws from load.
     */
    public BaseKeyStore(InputStream certsStream, String certificatePassword)
            throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        keyStore.load(certsStream, certificatePassword != null ? certificatePassword.toCharArray() : null);
        this.trustManager = trustManagerOf(keyStore);
    }

    public BaseKeyStore(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException {
        if (context == null) {
            throw new IOException("context is null");
        }
        // A null key store makes the factory fall back to the platform's default trusted roots;
        // the context is only checked for null.
        this.trustManager = trustManagerOf(null);
    }

    /**
     * Returns the first X509TrustManager among the factory's managers; a factory offering none
     * makes construction fail with KeyStoreException.
     */
    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    /**
     * This check and the two below are handed unchanged to the selected manager, which throws
     * CertificateException on a chain it does not trust.
     */
    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
