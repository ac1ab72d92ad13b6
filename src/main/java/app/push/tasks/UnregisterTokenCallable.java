/*
 * Unregisters the push token on a worker thread. It sends an unregister request through
 * PushServiceManager, blocks until the service answers, then clears the token locally and returns
 * null.
 */
package app.push.tasks;

import android.content.Context;

import com.hihonor.push.sdk.h;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class UnregisterTokenCallable implements Callable {
    public final PushClient client;

    public UnregisterTokenCallable(PushClient client) {
        this.client = client;
    }

    @Override
    public Object call() throws h, InterruptedException, ExecutionException, TimeoutException {
        Context context = client.getContext();
        PushRequest request = new SimpleRequest("up_msg_unregister_push_token", null);
        request.requestHeader = PushUtils2.buildRequestHeader(context);
        // await throws on failure or after its timeout, so the local unregister below runs only
        // when the service call succeeded.
        PushClient.await(client, PushServiceManager.INSTANCE.sendRequest(request));

        PushTokenHelper.INSTANCE.unregisterToken(client.getContext(), null);
        return null;
    }
}
