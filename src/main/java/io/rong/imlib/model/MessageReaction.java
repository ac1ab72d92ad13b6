/*
 * One reaction on a message: the message UId, the reaction ID, whether the current user has
 * reacted, the reacting users, a total count and a reaction time. users starts as an empty list,
 * but setUsers can replace it with any list, including null. The Parcel constructor always leaves
 * a non-null list.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessageReaction implements Parcelable {
    private String messageUId;
    private String reactionId;
    private boolean hasCurrentUserReacted;
    /**
     * getUsers returns this same list, so a caller who changes it changes this object.
     */
    private List<MessageReactionUser> users;
    /**
     * Set on its own; no code here keeps it equal to users.size(), so it can exceed the users
     * actually listed.
     */
    private int totalCount;
    private long reactionTime;

    public MessageReaction() {
        users = new ArrayList<>();
    }

    public String getMessageUId() {
        return messageUId;
    }

    public String getReactionId() {
        return reactionId;
    }

    public long getReactionTime() {
        return reactionTime;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public List<MessageReactionUser> getUsers() {
        return users;
    }

    public boolean isHasCurrentUserReacted() {
        return hasCurrentUserReacted;
    }

    public void setHasCurrentUserReacted(boolean hasCurrentUserReacted) {
        this.hasCurrentUserReacted = hasCurrentUserReacted;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    public void setReactionTime(long reactionTime) {
        this.reactionTime = reactionTime;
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
        dest.writeString(this.messageUId);
        dest.writeString(this.reactionId);
        // Written as 1 or 0; the Parcel constructor treats any nonzero value as true.
        dest.writeInt(this.hasCurrentUserReacted ? 1 : 0);
        // A null list is written as a missing list and is read back as an empty list, because the
        // Parcel constructor starts from a new ArrayList.
        dest.writeTypedList(this.users);
        dest.writeInt(this.totalCount);
        dest.writeLong(this.reactionTime);
    }

    /**
     * Reads in exactly the order writeToParcel writes.
     */
    public MessageReaction(Parcel parcel) {
        this.messageUId = parcel.readString();
        this.reactionId = parcel.readString();
        this.hasCurrentUserReacted = parcel.readInt() != 0;
        // readTypedList fills an existing list, so a fresh list is needed before the call.
        this.users = new ArrayList<>();
        parcel.readTypedList(this.users, MessageReactionUser.CREATOR);
        this.totalCount = parcel.readInt();
        this.reactionTime = parcel.readLong();
    }

    public static final Parcelable.Creator<MessageReaction> CREATOR =
            new Parcelable.Creator<MessageReaction>() {
                @Override
                public MessageReaction createFromParcel(Parcel source) {
                    return new MessageReaction(source);
                }

                @Override
                public MessageReaction[] newArray(int size) {
                    return new MessageReaction[size];
                }
            };
}
