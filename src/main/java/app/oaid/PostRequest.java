/*
 * Sends a POST through BaseHttpRequest.sendRequest, passing the params, handler, auth flag and
 * token on unchanged.
 */
package app.oaid;

import android.content.Context;

import java.util.Map;

public class PostRequest extends BaseHttpRequest {

    public PostRequest(String url, Context context) {
        super(url, context);
    }

    public void post(Map params, HttpResponseHandler handler, Boolean requiresAuth, String token) {
        sendRequest(HttpMethod.POST, params, handler, requiresAuth, token);
    }
}
