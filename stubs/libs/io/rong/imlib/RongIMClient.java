/*
 * Stand-in for RongCloud's IM SDK client (not served; see README). It connects one user at a time:
 * connect(token) asks the token validator that the app's start or its tests install (the server
 * stand-in issues the tokens) which user the token belongs to, and refuses unknown tokens. Messages
 * live in IMCloud's per-user store; sending stores the sender's copy and delivers the receiver's.
 * Callbacks run on the main thread, at once when the caller is on it.
 */
package io.rong.imlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.typingmessage.TypingStatus;
import io.rong.message.ReadReceiptMessage;

public class RongIMClient {
    /** Tells which user a token was issued to, or null when it wasn't issued (refused). */
    public interface TokenValidator {
        String userIdOf(String token);
    }

    /**
     * Only three of the SDK's error codes are defined here, while the SDK's ErrorCode has many
     * more. Each takes its number and text from the core code of the same name.
     */
    public enum ErrorCode {
        UNKNOWN(IRongCoreEnum.CoreErrorCode.UNKNOWN),
        RC_NET_UNAVAILABLE(IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE),
        PARAMETER_ERROR(IRongCoreEnum.CoreErrorCode.PARAMETER_ERROR);

        public final int code;
        public final String msg;

        ErrorCode(IRongCoreEnum.CoreErrorCode core) {
            this.code = core.code;
            this.msg = core.msg;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return msg;
        }
    }

    /**
     * Only four of the SDK's connection error codes are defined here; the SDK has many more.
     */
    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004), RC_CONN_USER_BLOCKED(31009), RC_CLIENT_NOT_INIT(33001), RC_CONNECTION_EXIST(34001);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum BlacklistStatus {
        IN_BLACK_LIST, NOT_IN_BLACK_LIST
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, TOKEN_INCORRECT, CONN_USER_BLOCKED, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public interface TypingStatusListener {
        void onTypingStatusChanged(Conversation.ConversationType type, String targetId, Collection<TypingStatus> typingStatusSet);
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class OperationCallback {
        public abstract void onSuccess();

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class GetBlacklistCallback extends ResultCallback<String[]> {
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode code);

        public abstract void onDatabaseOpened(DatabaseOpenStatus status);
    }

    public abstract static class OnReceiveMessageWrapperListener {
        public abstract boolean onReceived(Message message, int left, boolean hasPackage, boolean offline);
    }

    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static volatile TokenValidator tokenValidator;
    private static TypingStatusListener typingStatusListener;

    private final List<OnReceiveMessageWrapperListener> receiveListeners = new CopyOnWriteArrayList<>();
    private final List<ConnectionStatusListener> statusListeners = new CopyOnWriteArrayList<>();
    private Context context;
    private volatile String currentUserId;
    private volatile ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Runs on the main thread: now when already there, else posted. */
    public static void post(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else MAIN.post(runnable);
    }

    public static void setTokenValidator(TokenValidator validator) {
        tokenValidator = validator;
    }

    /** Where the cloud reads a user's blacklist, which the app's server keeps (null: nobody is blocked). */
    public interface BlacklistSource { String[] blacklist(String userId); }

    private static volatile BlacklistSource blacklistSource;

    public static void setBlacklistSource(BlacklistSource source) {
        blacklistSource = source;
    }

    /**
     * The appKey is ignored here, and only the application context is kept. The SDK uses the key
     * to pick the app whose users may connect.
     */
    public static void init(Context context, String appKey) {
        INSTANCE.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) IMCloud.register(type);
    }

    public static void setTypingStatusListener(TypingStatusListener listener) {
        typingStatusListener = listener;
    }

    public static void addConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.add(listener);
    }

    public static void removeConnectionStatusListener(ConnectionStatusListener listener) {
        INSTANCE.statusListeners.remove(listener);
    }

    public static void addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.add(listener);
    }

    public static void removeOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        INSTANCE.receiveListeners.remove(listener);
    }

    public static void connect(String token, ConnectCallback callback) {
        INSTANCE.doConnect(token, callback);
    }

    private void doConnect(String token, ConnectCallback callback) {
        if (context == null) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CLIENT_NOT_INIT));
            return;
        }
        if (status == ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            post(() -> callback.onError(ConnectionErrorCode.RC_CONNECTION_EXIST));
            return;
        }
        TokenValidator validator = tokenValidator;
        String userId = validator == null || token == null ? null : validator.userIdOf(token);
        if (userId == null) {
            setStatus(ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT);
            post(() -> callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT));
            return;
        }
        currentUserId = userId;
        post(() -> callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS));
        setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
        post(() -> callback.onSuccess(userId));
        IMCloud.changed();
    }

    private void setStatus(ConnectionStatusListener.ConnectionStatus status) {
        this.status = status;
        for (ConnectionStatusListener listener : statusListeners) post(() -> listener.onChanged(status));
    }

    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public void logout() {
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
        currentUserId = null;
        IMCloud.changed();
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    private boolean connected() {
        return status == ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    /** A message IMCloud delivered to the connected user, for the receive listeners. */
    void onReceived(Message message) {
        for (OnReceiveMessageWrapperListener listener : receiveListeners) {
            // The count left is always 0, and hasPackage and offline are always false here. The
            // SDK reports how many received messages remain and whether they arrived while the
            // user was offline.
            if (listener.onReceived(message, 0, false, false)) break;
        }
    }

    /**
     * pushContent and pushData are ignored here. The SDK uses them for the remote push
     * notification that the receiver sees while offline.
     */
    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        if (message.getContent() == null || currentUserId == null) {
            if (callback != null) post(() -> callback.onError(message, ErrorCode.PARAMETER_ERROR));
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentTime(System.currentTimeMillis());
        message.setSentStatus(Message.SentStatus.SENDING);
        IMCloud.store(currentUserId, message);
        if (callback != null) post(() -> callback.onAttached(message));
        resendMessage(message, callback);
    }

    /** Delivers a stored message (again, when it failed): SENT once delivered, FAILED while not connected. */
    public void resendMessage(Message message, IRongCallback.ISendMessageCallback callback) {
        if (!connected()) {
            message.setSentStatus(Message.SentStatus.FAILED);
            IMCloud.changed();
            if (callback != null) post(() -> callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        IMCloud.deliver(currentUserId, message.getConversationType(), message.getTargetId(), message.getContent(), message.getSentTime());
        message.setSentStatus(Message.SentStatus.SENT);
        IMCloud.changed();
        if (callback != null) post(() -> callback.onSuccess(message));
    }

    public void sendReadReceiptMessage(Conversation.ConversationType type, String targetId, long timestamp) {
        if (connected()) IMCloud.deliver(currentUserId, type, targetId, new ReadReceiptMessage(timestamp), System.currentTimeMillis());
    }

    public void insertOutgoingMessage(Conversation.ConversationType type, String targetId, Message.SentStatus sentStatus,
                                      MessageContent content, long sentTime, ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.SEND);
        message.setSentStatus(sentStatus);
        message.setSenderUserId(currentUserId);
        insert(message, sentTime, callback);
    }

    public void insertIncomingMessage(Conversation.ConversationType type, String targetId, String senderId,
                                      Message.ReceivedStatus receivedStatus, MessageContent content, long sentTime,
                                      ResultCallback<Message> callback) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageDirection(Message.MessageDirection.RECEIVE);
        message.setSenderUserId(senderId);
        message.setReceivedStatus(receivedStatus);
        insert(message, sentTime, callback);
    }

    private void insert(Message message, long sentTime, ResultCallback<Message> callback) {
        if (message.getContent() == null || currentUserId == null) {
            if (callback != null) post(() -> callback.onError(ErrorCode.PARAMETER_ERROR));
            return;
        }
        message.setSentTime(sentTime);
        message.setReceivedTime(sentTime);
        IMCloud.store(currentUserId, message);
        if (callback != null) post(() -> callback.onSuccess(message));
    }

    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        Conversation found = null;
        for (Conversation c : conversations()) {
            if (c.getConversationType() == type && c.getTargetId().equals(targetId)) found = c;
        }
        Conversation result = found;
        post(() -> callback.onSuccess(result));
    }

    public void getConversationList(ResultCallback<List<Conversation>> callback, Conversation.ConversationType... types) {
        List<Conversation> result = new ArrayList<>();
        List<Conversation.ConversationType> wanted = java.util.Arrays.asList(types);
        for (Conversation c : conversations()) {
            if (wanted.isEmpty() || wanted.contains(c.getConversationType())) result.add(c);
        }
        post(() -> callback.onSuccess(result));
    }

    private List<Conversation> conversations() {
        return currentUserId == null ? Collections.emptyList() : IMCloud.conversations(currentUserId);
    }

    private List<Message> messages(Conversation.ConversationType type, String targetId) {
        return currentUserId == null ? new ArrayList<>() : IMCloud.messages(currentUserId, type, targetId);
    }

    /** Up to count messages older than oldestMessageId (-1: the newest ones), newest first. */
    public void getHistoryMessages(Conversation.ConversationType type, String targetId, int oldestMessageId, int count,
                                   ResultCallback<List<Message>> callback) {
        List<Message> all = messages(type, targetId);
        List<Message> page = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && page.size() < count; i--) {
            if (oldestMessageId < 0 || all.get(i).getMessageId() < oldestMessageId) page.add(all.get(i));
        }
        post(() -> callback.onSuccess(page));
    }

    public void clearMessages(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        if (currentUserId != null) IMCloud.delete(currentUserId, messages(type, targetId));
        if (callback != null) post(() -> callback.onSuccess(currentUserId != null));
    }

    public void deleteMessages(Conversation.ConversationType type, String targetId, Message[] messages, OperationCallback callback) {
        List<Message> gone = new ArrayList<>();
        for (Message m : messages(type, targetId)) {
            for (Message d : messages) if (d.getMessageId() == m.getMessageId()) gone.add(m);
        }
        if (currentUserId != null) IMCloud.delete(currentUserId, gone);
        if (callback != null) post(callback::onSuccess);
    }

    public void cleanRemoteHistoryMessages(Conversation.ConversationType type, String targetId, long recordTime, OperationCallback callback) {
        List<Message> gone = new ArrayList<>();
        for (Message m : messages(type, targetId)) if (m.getSentTime() <= recordTime) gone.add(m);
        if (currentUserId != null) IMCloud.delete(currentUserId, gone);
        if (callback != null) post(callback::onSuccess);
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId, ResultCallback<Boolean> callback) {
        for (Message m : messages(type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE) m.getReceivedStatus().setRead();
        }
        IMCloud.changed();
        if (callback != null) post(() -> callback.onSuccess(true));
    }

    public void setConversationToTop(Conversation.ConversationType type, String targetId, boolean top, ResultCallback<Boolean> callback) {
        if (currentUserId != null) IMCloud.state(currentUserId, type, targetId).setTop(top);
        IMCloud.changed();
        if (callback != null) post(() -> callback.onSuccess(currentUserId != null));
    }

    public void getConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        Conversation.ConversationNotificationStatus value = IMCloud.state(currentUserId, type, targetId).getNotificationStatus();
        post(() -> callback.onSuccess(value));
    }

    public void setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                  Conversation.ConversationNotificationStatus value,
                                                  ResultCallback<Conversation.ConversationNotificationStatus> callback) {
        if (currentUserId == null) {
            post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        IMCloud.state(currentUserId, type, targetId).setNotificationStatus(value);
        post(() -> callback.onSuccess(value));
    }

    /** The app blocks users through its own server, which keeps the IM blacklist (see setBlacklistSource). */
    public void getBlacklist(GetBlacklistCallback callback) {
        String userId = currentUserId;
        BlacklistSource source = blacklistSource;
        if (userId == null) {
            post(() -> callback.onError(ErrorCode.RC_NET_UNAVAILABLE));
            return;
        }
        String[] list = source == null ? new String[0] : source.blacklist(userId);
        post(() -> callback.onSuccess(list));
    }

    public void getBlacklistStatus(String userId, ResultCallback<BlacklistStatus> callback) {
        String me = currentUserId;
        BlacklistSource source = blacklistSource;
        boolean blocked = me != null && source != null && java.util.Arrays.asList(source.blacklist(me)).contains(userId);
        post(() -> callback.onSuccess(blocked ? BlacklistStatus.IN_BLACK_LIST : BlacklistStatus.NOT_IN_BLACK_LIST));
    }
}
