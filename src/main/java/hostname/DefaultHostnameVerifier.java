/*
 * Hostname check for TLS connections: the name must match the certificate's names strictly (a
 * wildcard covers one label only).
 */
package hostname;

import org.apache.http.conn.ssl.StrictHostnameVerifier;

public class DefaultHostnameVerifier extends StrictHostnameVerifier {
}
