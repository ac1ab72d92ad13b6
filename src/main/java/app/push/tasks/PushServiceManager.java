/*
 * Sends push calls to the Honor push service over its IPushInvoke binder, binding to the service
 * on first use; calls made while binding wait and go out once it is connected. Each call's answer
 * completes the Task that sendRequest returned, through the request's ApiCall.
 */
package app.push.tasks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import com.hihonor.push.sdk.b;
import com.hihonor.push.sdk.h;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues or sends push calls over one shared binder connection. sendRequest pairs each request
 * with a new ApiCall and TaskCompletionSource, then invokes it at once when the binder is ready,
 * or parks it in waiting and starts binding if no connection exists yet. On connect, the callback
 * sends everything in waiting; on failure, it fails every parked call and drops the connection so
 * that the next request binds again. sendRequest and both callback methods lock this manager,
 * which guards connection and waiting.
 */
public final class PushServiceManager {
    public static final PushServiceManager INSTANCE = new PushServiceManager();
    public static final String ACTION = "com.hihonor.push.action.BIND_PUSH_SERVICE";

    public interface ConnectionCallback extends Callbacks.Callback {
        void onConnected();

        void onFailure(int result);
    }

    public PushConnectionClient connection;
    public final List<PendingRequest> waiting = new ArrayList<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public synchronized Task sendRequest(PushRequest request) {
        ApiCall call = request.newCall();
        TaskCompletionSource source = new TaskCompletionSource();
        // The call is linked both ways: the source's task is what the caller gets back, and the
        // pending pair lets the answer path reach both the request and the call.
        call.callback = source;
        PendingRequest pending = new PendingRequest(request, call);
        call.request = pending;
        if (connection != null && connection.binder != null) {
            invoke(pending);
        } else {
            waiting.add(pending);
            // A connection with no binder yet is still binding, so the request only waits; calling
            // connect() again would replace the connection that the first bind reports to.
            if (connection == null) {
                connect();
            }
        }
        return source.task;
    }

    private void connect() {
        Context context = PushClient.INSTANCE.getContext();
        connection = new PushConnectionClient(callback);
        ApiClientHost host = new ApiClientHost(new ClientWrapper(connection));
        connection.connection = host;
        Intent intent = new Intent(ACTION).setPackage(PushUtils2.PUSH_SERVICE_PACKAGE);
        boolean bound;
        try {
            // A SecurityException from bindService counts as not bound, so both kinds of refusal
            // end the same way.
            bound = context.bindService(intent, host, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            // No bind is under way, so the failure goes through the connection client, which holds
            // this manager's callback.
            connection.notifyFailed(ErrorCode.ERROR_SERVICE_MISSING.code);
        }
    }

    private final ConnectionCallback callback = new ConnectionCallback() {
        @Override
        public void onConnected() {
            synchronized (PushServiceManager.this) {
                for (PendingRequest pending : waiting) {
                    invoke(pending);
                }
                waiting.clear();
            }
        }

        @Override
        public void onFailure(int result) {
            synchronized (PushServiceManager.this) {
                for (PendingRequest pending : waiting) {
                    pending.call.dispatchResult(new h(result, "push service unavailable"), null);
                }
                waiting.clear();
                // Clearing connection makes the next sendRequest call connect() again instead of
                // queuing behind a failed connection.
                connection = null;
            }
        }
    };

    private void invoke(PendingRequest pending) {
        b intent = new b(pending.request.uri, pending.request.requestHeader, new Bundle());
        try {
            connection.binder.invoke(intent, new PushCallback.Stub() {
                @Override
                public void onSuccess(Object result) {
                    // The answer Bundle becomes the Task's result through the request's own
                    // parseResult, for example a PushTokenResult for a token request.
                    pending.call.dispatchResult(ErrorCode.SUCCESS.toException(), pending.request.parseResult((Bundle) result));
                }

                @Override
                public void onFailure(int status, String msg) {
                    pending.call.dispatchResult(new h(status, msg), null);
                }
            });
        } catch (RemoteException e) {
            // If the binder call itself throws, the caller still gets an answer: an internal error
            // with a null result.
            pending.call.dispatchResult(ErrorCode.ERROR_INTERNAL_ERROR.toException(), null);
        }
    }
}
