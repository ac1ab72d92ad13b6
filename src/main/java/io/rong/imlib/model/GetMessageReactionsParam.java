/*
 * Query parameters for paging through the reactions on a single message: the message UId, a page
 * size and an optional page token. There is no no-argument constructor, so an object is built
 * either from a UId and count or from a Parcel. The fields are parceled in a fixed order of
 * messageUId, count, pageToken.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GetMessageReactionsParam implements Parcelable {

    private String messageUId;
    private int count;
    /**
     * The constructor does not set this, so it stays null until setPageToken is called.
     */
    private String pageToken;

    /**
     * pageToken stays null; count is stored without checks, so 0 or negative values pass through.
     */
    public GetMessageReactionsParam(String messageUId, int count) {
        this.messageUId = messageUId;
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

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessageUId(String messageUId) {
        this.messageUId = messageUId;
    }

    public void setPageToken(String pageToken) {
        this.pageToken = pageToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is string, int, string; the Parcel constructor must read in exactly this order.
        dest.writeString(this.messageUId);
        dest.writeInt(this.count);
        dest.writeString(this.pageToken);
    }

    public static final Parcelable.Creator<GetMessageReactionsParam> CREATOR =
            new Parcelable.Creator<GetMessageReactionsParam>() {
                @Override
                public GetMessageReactionsParam createFromParcel(Parcel source) {
                    return new GetMessageReactionsParam(source);
                }

                @Override
                public GetMessageReactionsParam[] newArray(int size) {
                    return new GetMessageReactionsParam[size];
                }
            };

    /**
     * Reads back in the order writeToParcel used, and a null string comes back as null.
     */
    public GetMessageReactionsParam(Parcel parcel) {
        this.messageUId = parcel.readString();
        this.count = parcel.readInt();
        this.pageToken = parcel.readString();
    }
}
