/*
 * TLS settings shared by the socket factories: a TLS context, and sockets limited to TLS 1.2 and
 * 1.3 and to cipher suites without NULL, anonymous, export, RC4, DES, 3DES or MD5 parts.
 */
package ssl;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public final class SslHelper {
    private static final String[] WEAK = {"NULL", "anon", "EXPORT", "RC4", "_DES", "3DES", "MD5"};

    public static SSLContext createSSLContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public static void restrictProtocols(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) {
                kept.add(protocol);
            }
        }
        if (!kept.isEmpty()) {
            socket.setEnabledProtocols(kept.toArray(new String[0]));
        }
    }

    public static void restrictCipherSuites(SSLSocket socket) {
        List<String> kept = new ArrayList<>();
        outer:
        for (String suite : socket.getEnabledCipherSuites()) {
            for (String weak : WEAK) {
                if (suite.contains(weak)) {
                    continue outer;
                }
            }
            kept.add(suite);
        }
        if (!kept.isEmpty()) {
            socket.setEnabledCipherSuites(kept.toArray(new String[0]));
        }
    }
}
