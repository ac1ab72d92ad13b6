/*
 * Stand-in for RongCloud's IM cloud and its local message database (not served; see README).
 * In process and in memory: the registered message types, and one message store per user. A
 * message to a user is encoded, decoded again as the receiver's copy, stored in that user's store
 * and, when that user is the one connected here, handed to RongIMClient's receive path.
 * deliver() is also how a test or a run brings in a message from another user, and tells the
 * router (the app server's message routing) of each counted one. Read receipts
 * are applied to the receiver's store at once, whether or not that user is connected.
 */
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.ReadReceiptMessage;
import io.rong.message.SightMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

public final class IMCloud {
    private static final Map<String, Class<? extends MessageContent>> TYPES = new ConcurrentHashMap<>();
    private static final Map<String, List<Message>> STORES = new HashMap<>();
    /** Pin and notification state per user and conversation, kept in Conversation objects. */
    private static final Map<String, Conversation> STATES = new HashMap<>();
    private static final List<Runnable> OBSERVERS = new CopyOnWriteArrayList<>();
    private static int lastId;
    /** Message routing to the app's server: told of each counted message between two users (set by runs and tests). */
    public static volatile java.util.function.BiConsumer<String, String> router;

    static {
        register(TextMessage.class);
        register(ImageMessage.class);
        register(HQVoiceMessage.class);
        register(VoiceMessage.class);
        register(SightMessage.class);
        register(InformationNotificationMessage.class);
        register(ReadReceiptMessage.class);
    }

    private IMCloud() {
    }

    public static void register(Class<? extends MessageContent> type) {
        TYPES.put(objectNameOf(type), type);
    }

    public static String objectNameOf(Class<?> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag == null) throw new IllegalArgumentException(type + " has no @MessageTag");
        return tag.value();
    }

    static int flagOf(MessageContent content) {
        return content.getClass().getAnnotation(MessageTag.class).flag();
    }

    /** Rebuilds a content from its object name and bytes, through the type's (byte[]) constructor. */
    public static MessageContent decode(String objectName, byte[] data) {
        Class<? extends MessageContent> type = TYPES.get(objectName);
        if (type == null) throw new IllegalArgumentException("unregistered message type " + objectName);
        try {
            return type.getConstructor(byte[].class).newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends content from one user to another: the receiver's copy is stored and received. */
    public static Message deliver(String senderId, Conversation.ConversationType type, String targetId, MessageContent content, long sentTime) {
        if (content instanceof ReadReceiptMessage) {
            markRead(targetId, type, senderId, ((ReadReceiptMessage) content).getLastMessageSendTime());
            return null;
        }
        Message copy = Message.obtain(senderId, type, decode(IMCloud.objectNameOf(content.getClass()), content.encode()));
        copy.setSenderUserId(senderId);
        copy.setMessageDirection(Message.MessageDirection.RECEIVE);
        copy.setSentStatus(Message.SentStatus.SENT);
        copy.setSentTime(sentTime);
        copy.setReceivedTime(System.currentTimeMillis());
        store(targetId, copy);
        if (router != null && (flagOf(content) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) router.accept(senderId, targetId);
        RongIMClient client = RongIMClient.getInstance();
        if (targetId.equals(client.getCurrentUserId())
                && client.getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            RongIMClient.post(() -> client.onReceived(copy));
        }
        return copy;
    }

    /** A read receipt, kept for its receiver even while offline: their messages sent up to the time were read. */
    private static synchronized void markRead(String owner, Conversation.ConversationType type, String targetId, long until) {
        for (Message m : messages(owner, type, targetId)) {
            if (m.getMessageDirection() == Message.MessageDirection.SEND && m.getSentStatus() == Message.SentStatus.SENT
                    && m.getSentTime() <= until) {
                m.setSentStatus(Message.SentStatus.READ);
            }
        }
        changed();
    }

    /** Gives the message an id and keeps it when its type is stored (MessageTag.ISPERSISTED). */
    static synchronized Message store(String owner, Message message) {
        message.setMessageId(++lastId);
        if ((flagOf(message.getContent()) & MessageTag.ISPERSISTED) != 0) {
            STORES.computeIfAbsent(owner, k -> new ArrayList<>()).add(message);
            changed();
        }
        return message;
    }

    static synchronized Message find(String owner, int messageId) {
        for (Message m : STORES.getOrDefault(owner, new ArrayList<>())) {
            if (m.getMessageId() == messageId) return m;
        }
        return null;
    }

    /** The conversation's messages, oldest first. */
    static synchronized List<Message> messages(String owner, Conversation.ConversationType type, String targetId) {
        List<Message> result = new ArrayList<>();
        for (Message m : STORES.getOrDefault(owner, new ArrayList<>())) {
            if (m.getConversationType() == type && m.getTargetId().equals(targetId)) result.add(m);
        }
        return result;
    }

    static synchronized void delete(String owner, List<Message> messages) {
        List<Message> store = STORES.get(owner);
        if (store != null && store.removeAll(messages)) changed();
    }

    static synchronized Conversation state(String owner, Conversation.ConversationType type, String targetId) {
        return STATES.computeIfAbsent(owner + "/" + type + "/" + targetId, k -> new Conversation(type, targetId));
    }

    /** The user's conversations, each with its latest message and unread count, newest first. */
    static synchronized List<Conversation> conversations(String owner) {
        Map<String, Conversation> byKey = new LinkedHashMap<>();
        for (Message m : STORES.getOrDefault(owner, new ArrayList<>())) {
            Conversation c = byKey.computeIfAbsent(m.getConversationType() + "/" + m.getTargetId(), k -> {
                Conversation state = state(owner, m.getConversationType(), m.getTargetId());
                Conversation n = new Conversation(m.getConversationType(), m.getTargetId());
                n.setTop(state.isTop());
                n.setNotificationStatus(state.getNotificationStatus());
                return n;
            });
            c.setLatest(m);
            if (m.getMessageDirection() == Message.MessageDirection.RECEIVE && !m.getReceivedStatus().isRead()
                    && (flagOf(m.getContent()) & MessageTag.ISCOUNTED) == MessageTag.ISCOUNTED) {
                c.setUnreadMessageCount(c.getUnreadMessageCount() + 1);
            }
        }
        List<Conversation> list = new ArrayList<>(byKey.values());
        list.sort((a, b) -> Long.compare(b.getLatest().getSentTime(), a.getLatest().getSentTime()));
        return list;
    }

    public static void addObserver(Runnable observer) {
        OBSERVERS.add(observer);
    }

    public static void removeObserver(Runnable observer) {
        OBSERVERS.remove(observer);
    }

    /** Tells the screens that show the store to reload it. */
    public static void changed() {
        for (Runnable observer : OBSERVERS) RongIMClient.post(observer);
    }
}
