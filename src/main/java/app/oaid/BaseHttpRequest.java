/*
 * Sends a form-encoded request to one URL over HttpURLConnection and hands the connection to the
 * HttpResponseHandler; with requiresAuth the token goes in the "token" header. A failure to connect
 * reaches the handler's onError.
 */
package app.oaid;

import android.content.Context;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

public class BaseHttpRequest {
    public enum HttpMethod { GET, POST }

    public final String url;
    public final Context context;

    public BaseHttpRequest(String url, Context context) {
        this.url = url;
        this.context = context;
    }

    /**
     * Keys and values go through String.valueOf, so a null becomes "null"; pair order follows the
     * map's iteration. A null requiresAuth counts as false.
     */
    public void sendRequest(HttpMethod method, Map params, HttpResponseHandler handler, Boolean requiresAuth, String token) {
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Object entry : params.entrySet()) {
                    Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
                    // The separator goes before every pair but the first: {a=1, b="x y"} gives
                    // "a=1&b=x+y", since URLEncoder turns a space into "+".
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
            boolean get = method == HttpMethod.GET;
            // Only GET puts the form in the query string, and only when it isn't empty; otherwise
            // the url is used as given.
            HttpURLConnection connection = (HttpURLConnection) new URL(get && form.length() > 0 ? url + "?" + form : url).openConnection();
            connection.setRequestMethod(method.name());
            if (Boolean.TRUE.equals(requiresAuth)) {
                connection.setRequestProperty("token", token);
            }
            // For POST the form is the body; try-with-resources closes the stream once the body is
            // written, before the handler sees the connection.
            if (!get) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            // The response isn't read here; the handler gets the connection itself.
            handler.handleResponse(connection);
        } catch (Exception e) {
            handler.onError(e.toString(), e.getClass().getSimpleName());
        }
    }
}
