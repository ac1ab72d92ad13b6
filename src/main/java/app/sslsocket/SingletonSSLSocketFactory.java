/*
 * Adapts the Apache HTTP SSLSocketFactory so its sockets come from a private SSLContext whose only
 * trust manager is a ContextKeyStore or a CertTrustStore. Each full constructor creates that
 * context through SslHelper and initialises it with no key managers, while the trustStore argument
 * goes only to the superclass; the one-argument constructor instead trusts what trustStore holds.
 * Both createSocket overrides take sockets from the context's factory and pass them through
 * hardenSocket, which narrows protocols and cipher suites before the socket is returned; the one
 * layered over a connected socket also checks the host name. getInstance keeps one shared,
 * Context-based instance.
 */
package app.sslsocket;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import ssl.SslHelper;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * 用于AndroidJSSE方案获取对应的SSLSocketFactory
 *
 * @see org.apache.http.conn.ssl.SSLSocketFactory
 * @see javax.net.ssl.SSLSocketFactory
 */
@Deprecated
public class SingletonSSLSocketFactory extends SSLSocketFactory {
	/**
	 * Set by every constructor that builds its own SSLContext; both createSocket overrides read it
	 * on each call.
	 */
	public SSLContext sslContext;
	/**
	 * Only the Context-based constructor sets this field, and the certificate-stream constructors
	 * leave it null.
	 */
	public Context context;

	public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
	public static final X509HostnameVerifier browserVerifier = new BrowserCompatHostnameVerifier();
	/**
	 * Volatile, so a thread that reads a non-null value in the unlocked check of getInstance sees
	 * a fully constructed factory.
	 */
	public static volatile SingletonSSLSocketFactory instance = null;

	public SingletonSSLSocketFactory(KeyStore trustStore) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException, UnrecoverableKeyException {
		super(trustStore);
		this.sslContext = SslHelper.createSSLContext();
		TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
		tmf.init(trustStore);
		sslContext.init(null, tmf.getTrustManagers(), null);
	}

	/** 使用单例模式创建SSLSocketFactory */
	@Deprecated
	public static SingletonSSLSocketFactory getInstance(KeyStore trustStore,
			Context ctx) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException,
			UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
		// The first check skips the lock once an instance exists, and the second check stops two
		// threads racing on the first call from building two instances; after that, the arguments
		// of every later call are ignored.
		if (null == instance) {
			synchronized (SingletonSSLSocketFactory.class) {
				if (null == instance) {
					// A null SecureRandom makes SSLContext.init fall back to its default source of
					// randomness.
					instance = new SingletonSSLSocketFactory(trustStore, ctx, null);
				}
			}
		}
		return instance;
	}

	/** 使用单例模式创建SSLSocketFactory */
	@Deprecated
	public static SingletonSSLSocketFactory getInstance(KeyStore trustStore,
			Context ctx, SecureRandom rnd) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException,
			UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
		if (null == instance) {
			synchronized (SingletonSSLSocketFactory.class) {
				if (null == instance) {
					// Both getInstance overloads share this one field, so whichever overload runs
					// first decides whether a caller-supplied SecureRandom is used.
					instance = new SingletonSSLSocketFactory(trustStore, ctx,
							rnd);
				}
			}
		}
		return instance;
	}

	public SingletonSSLSocketFactory(KeyStore trustStore, Context ctx,
			SecureRandom rnd) throws NoSuchAlgorithmException,
			KeyManagementException, KeyStoreException,
			UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        super(trustStore);
        // The context has to be stored first because ContextKeyStore is built from this field on
        // the next lines.
        this.context = ctx;
        this.sslContext = SslHelper.createSSLContext();
        ContextKeyStore keyStore = new ContextKeyStore(this.context);
        X509TrustManager x509TrustManager = keyStore;
        // Passing null key managers means no client certificate is offered during the handshake;
        // trust decisions come only from the ContextKeyStore.
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, rnd);
    }

	/** 使用证书文件初始化对应的SSLSocketFactory */
	@Deprecated
	public SingletonSSLSocketFactory(KeyStore trustStore, InputStream certsStream,
            String certificatePassword) throws NoSuchAlgorithmException,
            KeyManagementException, KeyStoreException,
            UnrecoverableKeyException, CertificateException, IOException {
        super(trustStore);
        this.sslContext = SslHelper.createSSLContext();
        CertTrustStore certKeyStore = new CertTrustStore(certsStream, certificatePassword);
        X509TrustManager x509TrustManager = certKeyStore;
        // Same setup as the four-argument stream constructor, with a null SecureRandom so the
        // context uses its default randomness.
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, null);

    }

	/** 使用证书文件初始化对应的SSLSocketFactory */
	@Deprecated
	public SingletonSSLSocketFactory(KeyStore trustStore, InputStream certsStream,
			String certificatePassword, SecureRandom rnd)
			throws NoSuchAlgorithmException, KeyManagementException,
			KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
		super(trustStore);
		this.sslContext = SslHelper.createSSLContext();
		CertTrustStore certKeyStore = new CertTrustStore(certsStream, certificatePassword);
		X509TrustManager x509TrustManager = certKeyStore;
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, rnd);
	}

	@Override
	public Socket createSocket(Socket socket, String maskedHost, int port,
			boolean autoClose) throws IOException {
		// Layers TLS over an already connected socket; autoClose decides whether closing the TLS
		// socket also closes the one underneath.
		Socket newSocket = sslContext.getSocketFactory()
                .createSocket(socket, maskedHost, port, autoClose);
		hardenSocket(newSocket);
		getHostnameVerifier().verify(maskedHost, (SSLSocket) newSocket);
		return newSocket;
	}

	@Override
	public Socket createSocket() throws IOException {
		// Returns an unconnected socket, so the protocol and cipher limits are already in place
		// when the caller connects and handshakes.
		Socket newSocket = sslContext.getSocketFactory()
                .createSocket();
		hardenSocket(newSocket);
		return newSocket;

	}

	/**
	 * Casts without checking, so a socket that is not an SSLSocket raises ClassCastException; both
	 * callers pass sockets made by the SSLContext's own factory.
	 */
	public final void hardenSocket(Socket rawSocket) {
		SSLSocket ssl = (SSLSocket) rawSocket;

		SslHelper.restrictProtocols(ssl);
		SslHelper.restrictCipherSuites(ssl);
	}
}
