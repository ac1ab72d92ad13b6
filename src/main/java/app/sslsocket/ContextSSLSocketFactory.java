/*
 * A javax.net.ssl.SSLSocketFactory that builds sockets from a private SSLContext whose only trust
 * manager is a ContextKeyStore or a CertTrustStore, and narrows each SSL socket's protocols and
 * cipher suites before returning it. Every createSocket overload ends in either the layered form
 * or createSocket(String, int). The InetAddress overloads turn the address into its literal
 * string, and local address and port arguments are dropped. getInstance keeps one shared,
 * Context-based instance, and both getInstance overloads fill the same field.
 */
package app.sslsocket;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import ssl.SslHelper;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

/**
 * 用于Android+OpenSSL方案获取对应的SSLSocketFactory
 *
 * @see org.apache.http.conn.ssl.SSLSocketFactory
 * @see javax.net.ssl.SSLSocketFactory
 */
@Deprecated
public class ContextSSLSocketFactory extends javax.net.ssl.SSLSocketFactory {
	/**
	 * Every constructor replaces this null with a context from SslHelper, and all socket creation
	 * goes through that context's factory.
	 */
	public SSLContext sslContext = null;
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    public static final X509HostnameVerifier browserVerifier = new BrowserCompatHostnameVerifier();
    public Context context;
	/**
	 * Volatile so the unlocked null check in getInstance never sees a partly built factory.
	 */
	public static volatile ContextSSLSocketFactory instance = null;

	/** 使用单例模式创建SSLSocketFactory */
	@Deprecated
	public static ContextSSLSocketFactory getInstance(Context ctx)
			throws IOException, NoSuchAlgorithmException,
			CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {
		// Double-checked locking: only the first caller builds the instance, and the Context and
		// SecureRandom of later calls have no effect.
		if (null == instance) {
			synchronized (ContextSSLSocketFactory.class) {
				if (null == instance) {
					instance = new ContextSSLSocketFactory(ctx, null);
				}
			}
		}
		return instance;
	}

	/** 使用单例模式创建SSLSocketFactory */
	@Deprecated
	public static ContextSSLSocketFactory getInstance(Context ctx,
			SecureRandom rnd) throws IOException,
			NoSuchAlgorithmException, CertificateException,
			KeyStoreException, IllegalAccessException, KeyManagementException {
		if (null == instance) {
			synchronized (ContextSSLSocketFactory.class) {
				if (null == instance) {
					// Shares the same field as the one-argument overload, so the overload that
					// runs first fixes whether rnd is used.
					instance = new ContextSSLSocketFactory(ctx, rnd);
				}
			}
		}
		return instance;
	}

	public ContextSSLSocketFactory(Context ctx, SecureRandom rnd)
			throws IOException, NoSuchAlgorithmException,
			CertificateException, KeyStoreException, KeyManagementException, IllegalAccessException {
		// The context is stored before the ContextKeyStore is built from it.
		this.context = ctx;
		this.sslContext = SslHelper.createSSLContext();
		ContextKeyStore keyStore = new ContextKeyStore(this.context);
		X509TrustManager x509TrustManager = keyStore;
        // Null key managers mean no client certificate is presented, and a null rnd lets
        // SSLContext.init choose its default randomness.
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, rnd);
	}

	/** 使用证书文件初始化对应的SSLSocketFactory */
	@Deprecated
	public ContextSSLSocketFactory(InputStream certsStream,
                                          String certificatePassword) throws IOException, NoSuchAlgorithmException,
            CertificateException, KeyStoreException,
            KeyManagementException {
        this.sslContext = SslHelper.createSSLContext();
        CertTrustStore certKeyStore =  new CertTrustStore(certsStream, certificatePassword);
        X509TrustManager x509TrustManager = certKeyStore;
        // Equivalent to the three-argument stream constructor with a null SecureRandom.
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, null);
    }

	/** 使用证书文件初始化对应的SSLSocketFactory */
	@Deprecated
	public ContextSSLSocketFactory(InputStream certsStream,
			String certificatePassword, SecureRandom rnd) throws IOException,
			NoSuchAlgorithmException, CertificateException,
			KeyStoreException, KeyManagementException {
		this.sslContext = SslHelper.createSSLContext();
		CertTrustStore certKeyStore =  new CertTrustStore(certsStream, certificatePassword);
		X509TrustManager x509TrustManager = certKeyStore;
        sslContext.init(null, new X509TrustManager[] { x509TrustManager }, rnd);
	}

	@Override
	public Socket createSocket(Socket socket, String host, int port,
			boolean autoClose) throws IOException {
		Socket newSocket = sslContext.getSocketFactory().createSocket(socket,
				host, port, autoClose);
		// Hardening runs only on SSLSocket results; anything else is returned untouched.
		if (newSocket instanceof SSLSocket) {
			hardenSocket(newSocket);
		}
		return newSocket;
	}

	@Override
	public String[] getDefaultCipherSuites() {
		// Reports an empty list instead of the context's suites, so callers that ask this factory
		// for defaults get none.
		return new String[0];
	}

	@Override
	public String[] getSupportedCipherSuites() {
		// Also empty, whatever suites the underlying context supports.
		return new String[0];
	}

	@Override
	public Socket createSocket(InetAddress host, int port) throws IOException {
		// getHostAddress yields the numeric literal, so the String overload connects to that
		// address and does not use any hostname the InetAddress may carry.
		return this.createSocket(host.getHostAddress(), port);
	}

	@Override
	public Socket createSocket(String host, int port, InetAddress localHost,
			int localPort) throws IOException, UnknownHostException {
		// localHost and localPort are dropped, so the socket binds to whatever local address and
		// port the system picks.
		return this.createSocket(host, port);
	}

	@Override
	public Socket createSocket(InetAddress address, int port,
			InetAddress localAddress, int localPort) throws IOException {
		// Same as the two-argument InetAddress form: the address becomes its literal string and
		// the local binding arguments are ignored.
		return this.createSocket(address.getHostAddress(), port);
	}

	@Override
	public Socket createSocket(String host, int port) throws IOException,
			UnknownHostException {
		// The socket is connected but the TLS handshake has not run yet, because it starts on
		// first I/O or on startHandshake, so hardening here still shapes the handshake.
		Socket socket = sslContext.getSocketFactory().createSocket(host, port);
		if (socket instanceof SSLSocket) {
			hardenSocket(socket);
		}
		return socket;
	}

	/**
	 * Callers check instanceof SSLSocket first, so the cast holds for every call made in this
	 * class.
	 */
	public final void hardenSocket(Socket rawSocket) {
		SSLSocket ssl = (SSLSocket) rawSocket;

        SslHelper.restrictProtocols(ssl);
        SslHelper.restrictCipherSuites(ssl);
	}
}
