/*
 * Builds a trust store from a certificate stream and its password by handing both to BaseKeyStore,
 * so an instance can be passed to an SSLContext as its X509TrustManager.
 */
package app.sslsocket;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.BaseKeyStore;

/**
 * Used as KeyStore derived TrustManager, loaded from a certificate stream.
 *
 * @see javax.net.ssl.X509TrustManager
 */
@Deprecated
public class CertTrustStore extends BaseKeyStore {
	/**
	 * Any failure while reading the stream or building the store propagates as one of the declared
	 * checked exceptions, because nothing is caught here.
	 */
	@Deprecated
	public CertTrustStore(InputStream certsStream,
            String certificatePassword) throws CertificateException,
            NoSuchAlgorithmException, KeyStoreException, IOException {
		super(certsStream, certificatePassword);
	}

}
