/*
 * An HTTP request to be sent by a client: method, host and path, headers, a body stream, and a
 * fresh nonce made by prepare() before each send.
 */
package app.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.UUID;

public abstract class Request2 {

    public enum HttpMethod { GET, POST, PUT, DELETE }

    public final HttpMethod method;
    public final String host;
    public final String path;
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String nonce = "";

    protected Request2(@NonNull HttpMethod method, @NonNull String host, @NonNull String path) {
        this.method = method;
        this.host = host;
        this.path = path;
    }

    protected Request2(@NonNull HttpMethod method, @NonNull String path) {
        this(method, "", path);
    }

    /** The body, or null for none. */
    @Nullable
    public abstract InputStream openStream();

    /** Makes a new nonce; false stops the send. */
    public boolean prepare() {
        nonce = UUID.randomUUID().toString().replace("-", "");
        return true;
    }

    public void addHeader(@NonNull String name, @NonNull String value) {
        headers.put(name, value);
    }

    public HttpMethod getMethod() {
        return method;
    }

    public String getPath() {
        return path;
    }

    public String getNonce() {
        return nonce;
    }

    /** "a=1&b=2" in key order. */
    public static String buildQueryString(SortedMap<String, String> params) {
        StringBuilder builder = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (builder.length() > 0) {
                builder.append('&');
            }
            builder.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return builder.toString();
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
