/*
 * Stand-in for RongCloud's IM SDK native client (not served; see README): the application context
 * the SDK was started with, and the optional interceptor of outgoing media messages (none is
 * installed in process).
 */
package io.rong.imlib;

import android.content.Context;

import io.rong.imlib.model.Message;

public class NativeClient {
    public interface IPCMessageInterceptor {
        Message onUploadMediaMessage(Message message);
    }

    private static final NativeClient INSTANCE = new NativeClient();
    private IPCMessageInterceptor messageInterceptor;

    public static NativeClient getInstance() {
        return INSTANCE;
    }

    public static Context getApplicationContext() {
        return RongIMClient.getInstance().getContext();
    }

    public boolean hasIPCMessageInterceptor() {
        return messageInterceptor != null;
    }

    public IPCMessageInterceptor getMessageInterceptor() {
        return messageInterceptor;
    }
}
