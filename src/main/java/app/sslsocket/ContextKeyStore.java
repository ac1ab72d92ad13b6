/*
 * Builds a trust store from a Context by delegating to BaseKeyStore, so an instance can act as the
 * X509TrustManager of an SSLContext.
 */
package app.sslsocket;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.BaseKeyStore;

/**
 * 基于Context构建的信任证书库，用作X509TrustManager
 *
 */
@Deprecated
public class ContextKeyStore extends BaseKeyStore {
	@Deprecated
	public ContextKeyStore(Context ctx) throws IOException,
			NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
		super(ctx);
	}
}
