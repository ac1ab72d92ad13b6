/*
 * Requests a credential over HTTP as a template method. requestCredential records the call's url,
 * appId, nonce and timestamp in fields, asks the subclass for a request body, wraps it in a JSON
 * object under "request", posts it with headers from SyncTask, and hands the response to the
 * subclass to read and parse. Subclasses supply the three abstract steps. The public fields let
 * them read the current call's inputs and the injected client, context and network capability.
 */
package app.jws;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

import java.io.IOException;
import java.util.Map;

import app.errors.AppException;

import app.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ApplyCredentialHandler {

    public CredentialClient credentialClient;

    public NetworkCapability networkCapability;

    public Context context;

    public String appId;

    public String nonce;

    public String timestamp;

    public String url;

    public ApplyCredentialHandler(CredentialClient credentialClient, Context context,
        NetworkCapability networkCapability) {
        this.credentialClient = credentialClient;
        this.context = context;
        this.networkCapability = networkCapability;
    }

    public Credential requestCredential(String url, String appId, String nonce, String timestamp) throws AppException {
        try {
            // These are stored before buildRequestBody runs so the subclass can read them, and
            // they keep the values of the latest call.
            this.url = url;
            this.appId = appId;
            this.nonce = nonce;
            this.timestamp = timestamp;
            String reqBody = buildRequestBody();
            Map<String, String> headers = SyncTask.buildHeaders(appId, nonce, timestamp);
            String reqStr;
            try {
                JSONObject reqJson = new JSONObject();
                // The body is nested as a string value, so a body of abc is sent as
                // {"request":"abc"}.
                reqJson.put("request", reqBody);
                reqStr = reqJson.toString();
            } catch (JSONException e) {
                throw new AppException(1002L, "getReqBody error : " + e.getMessage());
            }
            NetworkRequest networkRequest = new NetworkRequest(url, headers, reqStr);
            NetworkResponse networkResponse = networkCapability.post(networkRequest);
            int code = networkResponse.getCode();
            // Besides any 2xx code, the codes 400, 403 and 500 also reach the subclass, which must
            // read their bodies. Any other code, such as 404, raises 1013 without reading the
            // body.
            if ((code >= 200 && code < 300) || code == 400 || code == 403 || code == 500) {
                return parseCredential(readResponseBody(networkResponse));
            } else {
                throw new AppException(1013L, "tsms req error, return " + networkResponse.getCode());
            }
        } catch (IOException e) {
            String message = "get credential from TSMS fail : " + e.getMessage();
            Logger.error("ApplyCredentialHandler", message);
            throw new AppException(1006L, message);
        }
    }

    public abstract String buildRequestBody() throws AppException;

    public abstract String readResponseBody(NetworkResponse networkResponse) throws AppException;

    public abstract Credential parseCredential(String responseBody) throws AppException;
}
