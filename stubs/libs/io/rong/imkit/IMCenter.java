/*
 * Stand-in for RongCloud's IMKit (not served; see README): the kit's entry over the client. It
 * runs the app's MessageInterceptor around sends, inserts and received messages, and passes what
 * gets through to the client and to the receive listeners the app registers.
 */
package io.rong.imkit;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.IMCloud;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

public class IMCenter {
    public interface FilterSentListener {
        void onComplete();
    }

    private static final IMCenter INSTANCE = new IMCenter();
    private final List<RongIMClient.OnReceiveMessageWrapperListener> listeners = new CopyOnWriteArrayList<>();
    private MessageInterceptor interceptor;
    private Context context;

    private final RongIMClient.OnReceiveMessageWrapperListener kitListener = new RongIMClient.OnReceiveMessageWrapperListener() {
        @Override
        public boolean onReceived(Message message, int left, boolean hasPackage, boolean offline) {
            MessageInterceptor i = interceptor;
            if (i != null && i.interceptReceivedMessage(message, left, hasPackage, offline)) return true;
            for (RongIMClient.OnReceiveMessageWrapperListener listener : listeners) {
                if (listener.onReceived(message, left, hasPackage, offline)) return true;
            }
            return false;
        }
    };

    public static IMCenter getInstance() {
        return INSTANCE;
    }

    static void init(Application application, String appKey) {
        if (INSTANCE.context == null) RongIMClient.addOnReceiveMessageListener(INSTANCE.kitListener);
        INSTANCE.context = application;
        RongIMClient.init(application, appKey);
    }

    public Context getContext() {
        return context;
    }

    public void setMessageInterceptor(MessageInterceptor interceptor) {
        this.interceptor = interceptor;
    }

    void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        listeners.add(listener);
    }

    void removeOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) {
        listeners.remove(listener);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnSendMessage(message)) return;
        RongIMClient.getInstance().sendMessage(message, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message m) {
                if (callback != null) callback.onAttached(m);
            }

            @Override
            public void onSuccess(Message m) {
                if (interceptor != null) interceptor.interceptOnSentMessage(m);
                if (callback != null) callback.onSuccess(m);
            }

            @Override
            public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                if (callback != null) callback.onError(m, errorCode);
            }
        });
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, RongIMClient.ResultCallback<Message> callback) {
        long time = System.currentTimeMillis();
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnInsertOutgoingMessage(type, targetId, sentStatus, content, time)) return;
        RongIMClient.getInstance().insertOutgoingMessage(type, targetId, sentStatus, content, time, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content,
                                      RongIMClient.ResultCallback<Message> callback) {
        long time = System.currentTimeMillis();
        MessageInterceptor i = interceptor;
        if (i != null && i.interceptOnInsertIncomingMessage(type, targetId, senderId, receivedStatus, content, time)) return;
        RongIMClient.getInstance().insertIncomingMessage(type, targetId, senderId, receivedStatus, content, time, callback);
    }

    /** Redraws the screens that show this message (its extra may have changed). */
    public void refreshMessage(Message message) {
        IMCloud.changed();
    }

    public void deleteRemoteMessages(Conversation.ConversationType type, String targetId, Message[] messages,
                                     RongIMClient.OperationCallback callback) {
        RongIMClient.getInstance().deleteMessages(type, targetId, messages, callback);
    }
}
