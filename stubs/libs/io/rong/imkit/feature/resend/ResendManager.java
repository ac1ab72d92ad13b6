/*
 * Stand-in for RongCloud's IMKit (not served; see README): keeps failed messages and sends them
 * again once the client is connected (at once when it already is).
 */
package io.rong.imkit.feature.resend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public class ResendManager {
    public interface AddResendMessageCallBack {
        void onComplete(Message message, RongIMClient.ErrorCode code);
    }

    private static final ResendManager INSTANCE = new ResendManager();
    private final Map<Integer, Message> waiting = new ConcurrentHashMap<>();
    private final Map<Integer, AddResendMessageCallBack> callbacks = new ConcurrentHashMap<>();

    private ResendManager() {
        RongIMClient.addConnectionStatusListener(status -> {
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) resendAll();
        });
    }

    public static ResendManager getInstance() {
        return INSTANCE;
    }

    public void addResendMessage(Message message, RongIMClient.ErrorCode code, AddResendMessageCallBack callBack) {
        waiting.put(message.getMessageId(), message);
        if (callBack != null) callbacks.put(message.getMessageId(), callBack);
        if (RongIMClient.getInstance().getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            resendAll();
        }
    }

    public boolean needResend(int messageId) {
        return waiting.containsKey(messageId);
    }

    private void resendAll() {
        for (Message message : waiting.values()) {
            RongIMClient.getInstance().resendMessage(message, new IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(Message m) {
                }

                @Override
                public void onSuccess(Message m) {
                    done(m, null);
                }

                @Override
                public void onError(Message m, RongIMClient.ErrorCode errorCode) {
                    done(m, errorCode);
                }
            });
        }
    }

    private void done(Message message, RongIMClient.ErrorCode code) {
        waiting.remove(message.getMessageId());
        AddResendMessageCallBack callBack = callbacks.remove(message.getMessageId());
        if (callBack != null) callBack.onComplete(message, code);
    }
}
