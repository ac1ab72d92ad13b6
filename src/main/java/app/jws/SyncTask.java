/*
 * The headers of a credential request (ApplyCredentialHandler): the JSON body's content type and
 * the call's appId, nonce and timestamp under their own names.
 */
package app.jws;

import java.util.HashMap;
import java.util.Map;

public final class SyncTask {

    public static Map<String, String> buildHeaders(String appId, String nonce, String timestamp) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("appId", appId);
        headers.put("nonce", nonce);
        headers.put("timestamp", timestamp);
        return headers;
    }
}
