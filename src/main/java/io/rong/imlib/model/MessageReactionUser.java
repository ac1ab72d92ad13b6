/*
 * One user's entry in a reaction: the user ID and the reaction time. It is parceled as a string
 * followed by a long. Its CREATOR is what MessageReaction and MessageReactionEventData pass to
 * readTypedList when they rebuild their users lists.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageReactionUser implements Parcelable {
    private String userId;
    private long reactionTime;

    /**
     * Leaves userId null and reactionTime 0 until the setters run.
     */
    public MessageReactionUser() {
    }

    public MessageReactionUser(String userId, long reactionTime) {
        this.userId = userId;
        this.reactionTime = reactionTime;
    }

    public long getReactionTime() {
        return reactionTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setReactionTime(long reactionTime) {
        this.reactionTime = reactionTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The string comes before the long; the Parcel constructor reads them back in that same
        // order.
        dest.writeString(this.userId);
        dest.writeLong(this.reactionTime);
    }

    /**
     * Used by readTypedList in MessageReaction and MessageReactionEventData to rebuild each user
     * in their lists.
     */
    public static final Parcelable.Creator<MessageReactionUser> CREATOR =
            new Parcelable.Creator<MessageReactionUser>() {
                @Override
                public MessageReactionUser createFromParcel(Parcel source) {
                    return new MessageReactionUser(source);
                }

                @Override
                public MessageReactionUser[] newArray(int size) {
                    return new MessageReactionUser[size];
                }
            };

    public MessageReactionUser(Parcel parcel) {
        this.userId = parcel.readString();
        this.reactionTime = parcel.readLong();
    }
}
