/*
 * Carries a conversation identifier and a list of message unique ids as one Parcelable argument.
 * Values arrive through the constructors or setters and leave through writeToParcel. The Parcel
 * constructor reads them back in the same order via ParcelUtils: the conversation first, then the
 * string list.
 */
package io.rong.imlib.params;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;
import io.rong.imlib.model.ConversationIdentifier;

import java.util.List;

/** IMLib 根据消息唯一标识获取消息的相关参数 */
public class GetMessagesByUIdsParams implements Parcelable {

    public static final Creator<GetMessagesByUIdsParams> CREATOR =
            new Creator<GetMessagesByUIdsParams>() {
                @Override
                public GetMessagesByUIdsParams createFromParcel(Parcel in) {
                    return new GetMessagesByUIdsParams(in);
                }

                @Override
                public GetMessagesByUIdsParams[] newArray(int size) {
                    return new GetMessagesByUIdsParams[size];
                }
            };
    /** 会话标识 */
    private ConversationIdentifier conversationIdentifier;
    /** 消息的唯一标识 */
    private List<String> messageUIds;

    /** 构造函数 */
    public GetMessagesByUIdsParams() {}

    /**
     * 构造函数
     *
     * @param conversationIdentifier 会话标识
     * @param messageUIds 消息的唯一标识
     */
    public GetMessagesByUIdsParams(
            ConversationIdentifier conversationIdentifier, List<String> messageUIds) {
        this.conversationIdentifier = conversationIdentifier;
        // Keeps the list by reference, so later changes the caller makes to it are seen here and
        // are what gets written to the Parcel.
        this.messageUIds = messageUIds;
    }

    /**
     * 构造器.
     *
     * @param in 解析包装器
     */
    public GetMessagesByUIdsParams(Parcel in) {
        // Reads the conversation first, matching writeToParcel; ConversationIdentifier.class tells
        // ParcelUtils which type to rebuild.
        this.conversationIdentifier =
                ParcelUtils.readFromParcel(in, ConversationIdentifier.class);
        // String.class gives the element type of the list that is read back.
        this.messageUIds = ParcelUtils.readListFromParcel(in, String.class);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 获取成员变量 conversationIdentifier.
     *
     * @return conversationIdentifier
     */
    public ConversationIdentifier getConversationIdentifier() {
        return conversationIdentifier;
    }

    /**
     * 获取成员变量 messageUIds.
     *
     * @return messageUIds
     */
    public List<String> getMessageUIds() {
        // Returns the stored list itself, so modifying it changes this object.
        return messageUIds;
    }

    /**
     * 设置 conversationIdentifier.
     *
     * @param conversationIdentifier conversationIdentifier
     */
    public void setConversationIdentifier(ConversationIdentifier conversationIdentifier) {
        this.conversationIdentifier = conversationIdentifier;
    }

    /**
     * 设置 messageUIds.
     *
     * @param messageUIds messageUIds
     */
    public void setMessageUIds(List<String> messageUIds) {
        this.messageUIds = messageUIds;
    }

    @Override
    public String toString() {
        return "GetMessagesByUIdsParams{"
                + "conversationIdentifier="
                + conversationIdentifier
                + ", messageUIds="
                + messageUIds
                + '}';
    }

    /**
     * 将对象封装给 Parcel.
     *
     * @param dest 包装器
     * @param flags 参数
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, conversationIdentifier);
        // Must stay after the conversation write, because the Parcel constructor reads in this
        // order.
        ParcelUtils.writeListToParcel(dest, messageUIds);
    }
}
