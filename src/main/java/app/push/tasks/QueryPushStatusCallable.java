/*
 * Asks the push service whether push is enabled, blocking the calling thread until it replies, and
 * returns the reported status.
 */
package app.push.tasks;

import android.content.Context;

import com.hihonor.push.sdk.h;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import app.push.tasks.BooleanResult;

public class QueryPushStatusCallable implements Callable {
    public final PushClient client;

    public QueryPushStatusCallable(PushClient client) {
        this.client = client;
    }

    @Override
    public Object call() throws h, InterruptedException, ExecutionException, TimeoutException {
        Context context = client.getContext();
        PushRequest request = new StatusQueryRequest("up_msg_query_push_status", null);
        request.requestHeader = PushUtils2.buildRequestHeader(context);
        // await returns the task's result, which is cast to BooleanResult; a result of another
        // type makes the call fail with ClassCastException.
        return ((BooleanResult) PushClient.await(client, PushServiceManager.INSTANCE.sendRequest(request))).getStatus();
    }
}
