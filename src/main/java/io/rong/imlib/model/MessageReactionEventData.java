/*
 * Event payload describing a change to a reaction in a conversation: the conversation identifier,
 * message UId, reaction ID, total count, affected users and operation type. Fields are parceled as
 * identifier, messageUId, reactionId, operation type as an int, users, then totalCount. This order
 * differs from the field declarations, and the Parcel constructor must follow it exactly. users
 * starts empty and always comes back non-null from a Parcel.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessageReactionEventData implements Parcelable {

    private ConversationIdentifier conversationIdentifier;
    private String messageUId;
    private String reactionId;
    private int totalCount;
    private List<MessageReactionUser> users;
    private MessageReactionOperationType operationType;

    public MessageReactionEventData() {
        users = new ArrayList<>();
    }

    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public MessageReactionOperationType getOperationType() {
        return operationType;
    }

    public String getReactionId() {
        return reactionId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<MessageReactionUser> getUsers() {
        return users;
    }

    public void setConversationIdentifier(ConversationIdentifier conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setOperationType(MessageReactionOperationType operationType) {
        this.operationType = operationType;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setUsers(List<MessageReactionUser> users) {
        this.users = users;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable handles a null identifier by writing a null marker, and readParcelable
        // then returns null.
        dest.writeParcelable(this.conversationIdentifier, flags);
        dest.writeString(this.messageUId);
        dest.writeString(this.reactionId);
        // A null operation type is written as 0. The reading side passes every int to
        // MessageReactionOperationType.valueOf, so what 0 becomes depends on that enum's mapping.
        dest.writeInt(this.operationType == null ? 0 : this.operationType.getValue());
        dest.writeTypedList(this.users);
        dest.writeInt(this.totalCount);
    }

    public static final Parcelable.Creator<MessageReactionEventData> CREATOR =
            new Parcelable.Creator<MessageReactionEventData>() {
                @Override
                public MessageReactionEventData createFromParcel(Parcel source) {
                    return new MessageReactionEventData(source);
                }

                @Override
                public MessageReactionEventData[] newArray(int size) {
                    return new MessageReactionEventData[size];
                }
            };

    public MessageReactionEventData(Parcel parcel) {
        // ConversationIdentifier's class loader is given so the parcel can create that class.
        this.conversationIdentifier = parcel.readParcelable(ConversationIdentifier.class.getClassLoader());
        this.messageUId = parcel.readString();
        this.reactionId = parcel.readString();
        this.operationType = MessageReactionOperationType.valueOf(parcel.readInt());
        // A fresh list is made because readTypedList fills the list it is given; a null list that
        // was written comes back empty.
        this.users = new ArrayList<>();
        parcel.readTypedList(this.users, MessageReactionUser.CREATOR);
        this.totalCount = parcel.readInt();
    }
}
