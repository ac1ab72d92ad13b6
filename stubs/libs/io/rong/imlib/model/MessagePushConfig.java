/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a message's push settings, carried
 * opaquely by the tree's UpdateMessageReactionParam. Push channels are not rebuilt, so it holds
 * nothing.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

public class MessagePushConfig implements Parcelable {
    public static final Creator<MessagePushConfig> CREATOR = new Creator<MessagePushConfig>() {
        @Override
        public MessagePushConfig createFromParcel(Parcel source) {
            return new MessagePushConfig();
        }

        @Override
        public MessagePushConfig[] newArray(int size) {
            return new MessagePushConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
