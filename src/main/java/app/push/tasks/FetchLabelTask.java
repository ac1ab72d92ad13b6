/*
 * Gets this app's push token from the push service, blocking the calling thread until it replies,
 * keeps it in the push SDK's preferences and returns it. autoInit tells whether init queued it.
 */
package app.push.tasks;

import android.content.Context;

import com.hihonor.push.sdk.h;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class FetchLabelTask implements Callable {
    public final PushClient client;
    public final boolean autoInit;

    public FetchLabelTask(PushClient client, boolean autoInit) {
        this.client = client;
        this.autoInit = autoInit;
    }

    @Override
    public Object call() throws h, InterruptedException, ExecutionException, TimeoutException {
        Context context = client.getContext();
        PushRequest request = new PushTokenRequest("up_msg_request_push_token", null);
        request.requestHeader = PushUtils2.buildRequestHeader(context);
        String token = ((PushTokenResult) PushClient.await(client, PushServiceManager.INSTANCE.sendRequest(request))).token;
        new PreferenceStore(context, PushTokenHelper.STORE).putString(PushTokenHelper.TOKEN_KEY, token);
        return token;
    }
}
