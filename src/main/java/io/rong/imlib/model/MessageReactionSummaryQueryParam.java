/*
 * Request parameters for asking, in one call, for reaction summaries of several messages in a
 * single conversation. It holds a conversation identifier and a list of message UIds.
 * writeToParcel writes the identifier first and the list second, and the Parcel constructor reads
 * them back in that order.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class MessageReactionSummaryQueryParam implements Parcelable {
    private ConversationIdentifier conversationIdentifier;
    private List<String> messageUIds;

    /**
     * The caller's list is stored as is, without a copy, so later changes to it change this query.
     */
    public MessageReactionSummaryQueryParam(ConversationIdentifier conversationIdentifier, List<String> messageUIds) {
        this.conversationIdentifier = conversationIdentifier;
        this.messageUIds = messageUIds;
    }

    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    public List<String> getMessageUIds() {
        return messageUIds;
    }

    public void setConversationIdentifier(ConversationIdentifier conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }

    public void setMessageUIds(List<String> messageUIds) {
        this.messageUIds = messageUIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.conversationIdentifier, flags);
        // A null list is written as a missing list and comes back as an empty list, since the
        // reader starts from a new ArrayList.
        dest.writeStringList(this.messageUIds);
    }

    public static final Parcelable.Creator<MessageReactionSummaryQueryParam> CREATOR =
            new Parcelable.Creator<MessageReactionSummaryQueryParam>() {
                @Override
                public MessageReactionSummaryQueryParam createFromParcel(Parcel source) {
                    return new MessageReactionSummaryQueryParam(source);
                }

                @Override
                public MessageReactionSummaryQueryParam[] newArray(int size) {
                    return new MessageReactionSummaryQueryParam[size];
                }
            };

    public MessageReactionSummaryQueryParam(Parcel parcel) {
        // Reads the identifier first and the UId list second, matching writeToParcel, and uses
        // ConversationIdentifier's class loader to rebuild it.
        this.conversationIdentifier = parcel.readParcelable(ConversationIdentifier.class.getClassLoader());
        this.messageUIds = new ArrayList<>();
        parcel.readStringList(this.messageUIds);
    }
}
