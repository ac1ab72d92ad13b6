/*
 * Bundles a message's unique id, a reaction id and an optional MessagePushConfig so they can cross
 * a Parcel boundary. The constructors and setters fill the fields. writeToParcel and the Parcel
 * constructor move them in the order messageUId, reactionId, pushConfig.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UpdateMessageReactionParam implements Parcelable {

    public static final Creator<UpdateMessageReactionParam> CREATOR =
            new Creator<UpdateMessageReactionParam>() {
                @Override
                public UpdateMessageReactionParam createFromParcel(Parcel in) {
                    return new UpdateMessageReactionParam(in);
                }

                @Override
                public UpdateMessageReactionParam[] newArray(int size) {
                    return new UpdateMessageReactionParam[size];
                }
            };

    private String messageUId;
    private String reactionId;
    private MessagePushConfig pushConfig;

    /**
     * pushConfig stays null until setPushConfig is called.
     */
    public UpdateMessageReactionParam(String messageUId, String reactionId) {
        this.messageUId = messageUId;
        this.reactionId = reactionId;
    }

    public UpdateMessageReactionParam(Parcel in) {
        // Reads in the order writeToParcel writes; reordering one side alone misassigns the
        // fields.
        messageUId = in.readString();
        reactionId = in.readString();
        // The class loader of MessagePushConfig lets the nested Parcelable be instantiated. A null
        // pushConfig written by writeParcelable reads back as null.
        pushConfig = in.readParcelable(MessagePushConfig.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public MessagePushConfig getPushConfig() {
        return pushConfig;
    }

    public String getReactionId() {
        return reactionId;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setPushConfig(MessagePushConfig pushConfig) {
        this.pushConfig = pushConfig;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(messageUId);
        dest.writeString(reactionId);
        // Passes the caller's flags through to the nested Parcelable.
        dest.writeParcelable(pushConfig, flags);
    }
}
