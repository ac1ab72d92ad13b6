/*
 * Turns push on by sending a turn-on request with a header built from the client's context, then
 * blocks until the service replies; returns null.
 */
package app.push.tasks;

import android.content.Context;

import com.hihonor.push.sdk.h;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

public class TurnOnPushCallable implements Callable {
    public final PushClient client;

    public TurnOnPushCallable(PushClient client) {
        this.client = client;
    }

    @Override
    public Object call() throws h, InterruptedException, ExecutionException, TimeoutException {
        Context context = client.getContext();
        PushRequest request = new SimpleRequest("up_msg_turn_on_push", null);
        request.requestHeader = PushUtils2.buildRequestHeader(context);
        // await throws ExecutionException or TimeoutException on failure, so reaching the return
        // means the request succeeded.
        PushClient.await(client, PushServiceManager.INSTANCE.sendRequest(request));
        return null;
    }
}
