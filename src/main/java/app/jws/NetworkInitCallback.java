/*
 * Receives the NetworkKit initialization result and logs whether it succeeded under the
 * RemoteRestClient tag, changing no state.
 */
package app.jws;

import com.huawei.hms.network.NetworkKit;

import app.logger.Logger;

public class NetworkInitCallback extends NetworkKit.Callback {

    public NetworkInitCallback(RemoteRestClient restClient) {}

    public void onInitResult(boolean success) {
        if (success) {
            Logger.error("RemoteRestClient", "Networkkit init success");
        } else {
            Logger.error("RemoteRestClient", " Networkkit init failed");
        }
    }
}
