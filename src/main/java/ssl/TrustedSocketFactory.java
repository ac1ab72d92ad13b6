/*
 * TLS socket factory of the Apache HTTP client whose server certificates are checked by the
 * given trust manager; HOSTNAME_VERIFIER is its strict hostname check.
 */
package ssl;

import android.content.Context;

import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import java.io.IOException;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;

import javax.net.ssl.X509TrustManager;

public class TrustedSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    public final AppSslSocketFactory factory;
    public Context context;

    /**
     * The parent builds its own context from trustStore, but the sockets below come from the
     * AppSslSocketFactory over trustManager.
     */
    public TrustedSocketFactory(KeyStore trustStore, X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(trustStore);
        this.factory = new AppSslSocketFactory(trustManager);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public Socket createSocket() throws IOException {
        // An unconnected socket has no host yet, so no hostname check can happen here.
        return factory.createSocket();
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        Socket sslSocket = factory.createSocket(socket, host, port, autoClose);
        // Uses the parent's current verifier, which need not be HOSTNAME_VERIFIER; on a mismatch
        // verify throws, so the socket is never returned to the caller.
        getHostnameVerifier().verify(host, (javax.net.ssl.SSLSocket) sslSocket);
        return sslSocket;
    }
}
