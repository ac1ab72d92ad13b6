/*
 * The credential kit's network over HMS NetworkKit: starts NetworkKit (NetworkInitCallback logs
 * the result) and posts each credential request through RemoteRestApi, handing back the status
 * code and body.
 */
package app.jws;

import android.content.Context;

import com.huawei.hms.network.NetworkKit;
import com.huawei.hms.network.httpclient.Response;
import com.huawei.hms.network.restclient.RestClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse;

import java.io.IOException;

public class RemoteRestClient implements NetworkCapability {

    public final RemoteRestApi api;

    public RemoteRestClient(Context context) {
        NetworkKit.init(context, new NetworkInitCallback(this));
        api = new RestClient.Builder().build().create(RemoteRestApi.class);
    }

    @Override
    public NetworkResponse post(NetworkRequest request) throws IOException {
        Response<String> response = api.postRequest(request.getUrl(), request.getHeaders(), request.getBody()).execute();
        return new NetworkResponse(response.getCode(), response.getBody());
    }
}
