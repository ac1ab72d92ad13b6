/*
 * Query parameters for paging through the users who chose one reaction on a message. The message
 * UId and reaction ID pick the reaction, count is the page size, and pageToken is an optional
 * paging token. The fields are parceled one by one in a fixed order: messageUId, reactionId,
 * count, pageToken.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMessageReactionUsersParam implements Parcelable {

    private String messageUId;
    private String reactionId;
    private int count;
    /**
     * Neither value constructor sets this, so it stays null until setPageToken is called.
     */
    private String pageToken;

    /**
     * Leaves the strings null and count 0; the setters must fill them before use.
     */
    public GetMessageReactionUsersParam() {
    }

    /**
     * pageToken is not set here and remains null.
     */
    public GetMessageReactionUsersParam(String messageUId, String reactionId, int count) {
        this.messageUId = messageUId;
        this.reactionId = reactionId;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getMessageUId() {
        return messageUId;
    }

    public String getPageToken() {
        return pageToken;
    }

    public String getReactionId() {
        return reactionId;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    public void setReactionId(String reactionId) {
        this.reactionId = reactionId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor, which reads the fields back
        // positionally.
        dest.writeString(this.messageUId);
        dest.writeString(this.reactionId);
        dest.writeInt(this.count);
        dest.writeString(this.pageToken);
    }

    public static final Parcelable.Creator<GetMessageReactionUsersParam> CREATOR =
            new Parcelable.Creator<GetMessageReactionUsersParam>() {
                @Override
                public GetMessageReactionUsersParam createFromParcel(Parcel source) {
                    return new GetMessageReactionUsersParam(source);
                }

                @Override
                public GetMessageReactionUsersParam[] newArray(int size) {
                    return new GetMessageReactionUsersParam[size];
                }
            };

    /**
     * Reads the fields in the order writeToParcel wrote them; a new field has to be added at the
     * same spot in both methods.
     */
    public GetMessageReactionUsersParam(Parcel parcel) {
        this.messageUId = parcel.readString();
        this.reactionId = parcel.readString();
        this.count = parcel.readInt();
        this.pageToken = parcel.readString();
    }
}
