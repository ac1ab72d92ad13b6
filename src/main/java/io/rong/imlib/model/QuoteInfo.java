/*
 * Holds the identity of a quoted message (its unique id, sender id, object name and a deleted or
 * recalled status) and carries it across Parcel boundaries. writeToParcel and the Parcel
 * constructor move the four fields in one fixed order. The status travels as its int code and is
 * mapped back through QuoteMessageStatus.setValue. The status field is never null: it starts at
 * DEFAULT, and every path that sets it maps null or unknown codes to DEFAULT, which writeToParcel
 * and equals rely on.
 */
package io.rong.imlib.model;

import android.os.Parcel;
import android.os.Parcelable;

import io.rong.common.ParcelUtils;

import java.util.Objects;

/**
 * IMLib 消息引用时，需要的相关参数
 */
public class QuoteInfo implements Parcelable {

    /**
     * Rebuilds instances through the Parcel constructor, so reading depends on the field order
     * that writeToParcel uses.
     */
    public static final Creator<QuoteInfo> CREATOR = new Creator<QuoteInfo>() {
        @Override
        public QuoteInfo createFromParcel(Parcel in) {
            return new QuoteInfo(in);
        }

        @Override
        public QuoteInfo[] newArray(int size) {
            return new QuoteInfo[size];
        }
    };
    /**
     * 被引用消息的唯一标识
     */
    private String messageUId;

    /**
     * 被引用消息的发送者 Id
     */
    private String senderId;

    /**
     * 被引用消息的 ObjectName
     */
    private String objectName;

    public QuoteMessageStatus getQuoteMessageStatus() {
        return quoteMessageStatus;
    }

    public void setQuoteMessageStatus(QuoteMessageStatus quoteMessageStatus) {
        // Mapping null to DEFAULT keeps the field non-null, because writeToParcel calls getValue
        // on it without a check.
        this.quoteMessageStatus = quoteMessageStatus == null ? QuoteMessageStatus.DEFAULT : quoteMessageStatus;
    }

    /**
     * The initializer runs before any constructor body, so the no-argument and three-argument
     * constructors leave the status at DEFAULT.
     */
    private QuoteMessageStatus quoteMessageStatus = QuoteMessageStatus.DEFAULT;

    /**
     * 构造函数
     */
    public QuoteInfo() {}

    /**
     * 构造函数.
     *
     * @param messageId  被引用消息的唯一标识
     * @param senderId   被引用消息的发送者 Id
     * @param objectName 被引用消息的 ObjectName
     */
    public QuoteInfo(String messageId, String senderId, String objectName) {
        // Stores the three strings as given, null included.
        this.messageUId = messageId;
        this.senderId = senderId;
        this.objectName = objectName;
    }

    /**
     * 构造函数.
     *
     * @param messageId    被引用消息的唯一标识
     * @param senderId     被引用消息的发送者 Id
     * @param objectName   被引用消息的 ObjectName
     * @param quoteMessageStatus 被引用消息状态
     */
    public QuoteInfo(String messageId, String senderId, String objectName, QuoteMessageStatus quoteMessageStatus) {
        this(messageId, senderId, objectName);
        // Applies the same null-to-DEFAULT rule as setQuoteMessageStatus.
        this.quoteMessageStatus = quoteMessageStatus == null ? QuoteMessageStatus.DEFAULT : quoteMessageStatus;
    }

    /**
     * 构造器.
     *
     * @param in 解析包装器
     */
    public QuoteInfo(Parcel in) {
        // Reads in the order writeToParcel writes: three strings, then the status code. Changing
        // either side alone shifts every later field.
        messageUId = ParcelUtils.readFromParcel(in);
        senderId = ParcelUtils.readFromParcel(in);
        objectName = ParcelUtils.readFromParcel(in);
        // An unrecognised code, for example 7, becomes DEFAULT instead of failing.
        quoteMessageStatus = QuoteMessageStatus.setValue(ParcelUtils.readIntFromParcel(in));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses instanceof rather than a class comparison, so a subclass instance with equal fields
        // also compares equal.
        if (!(o instanceof QuoteInfo)) {
            return false;
        }
        QuoteInfo quoteInfo = (QuoteInfo) o;
        // Strings are compared null-safely; the enum status is compared by reference.
        return Objects.equals(messageUId, quoteInfo.messageUId)
                && Objects.equals(senderId, quoteInfo.senderId)
                && Objects.equals(objectName, quoteInfo.objectName)
                && quoteMessageStatus == quoteInfo.quoteMessageStatus;
    }

    /**
     * 获取消息的唯一标识
     *
     * @return 消息的唯一标识
     */
    public String getMessageUId() {
        return messageUId;
    }

    /**
     * 获取消息的 ObjectName
     *
     * @return 消息的 ObjectName
     */
    public String getObjectName() {
        return objectName;
    }

    /**
     * 获取发送者 Id
     *
     * @return 发送者 Id
     */
    public String getSenderId() {
        return senderId;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal objects give equal hashes.
        return Objects.hash(messageUId, senderId, objectName, quoteMessageStatus);
    }

    /**
     * 设置消息的唯一标识
     */
    public void setMessageUId(String messageId) {
        this.messageUId = messageId;
    }

    /**
     * 设置 ObjectName
     */
    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    /**
     * 设置发送者 Id
     */
    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    @Override
    public String toString() {
        return "QuoteInfo{"
                + "messageUId='" + messageUId + "', "
                + "senderId='" + senderId + "', "
                + "objectName='" + objectName + "', "
                + "quoteMessageStatus=" + quoteMessageStatus + "}";
    }

    /**
     * 将对象封装给 Parcel.
     *
     * @param dest  包装器
     * @param flags 参数
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, messageUId);
        ParcelUtils.writeToParcel(dest, senderId);
        ParcelUtils.writeToParcel(dest, objectName);
        // Writes the int code, not the name: RECALLED goes out as 2 and is read back by
        // setValue(2).
        ParcelUtils.writeToParcel(dest, quoteMessageStatus.getValue());
    }

    /**
     * 2 撤回 1 删除  0 默认
     */
    public enum QuoteMessageStatus {
        DEFAULT(0),
        DELETED(1),
        RECALLED(2);

        /**
         * Numeric code carried over Parcel; the three constants use 0, 1 and 2.
         */
        private final int value;

        QuoteMessageStatus(int newValue) {
            value = newValue;
        }

        /**
         * Looks up rather than sets. It scans values() for a matching code, so 1 gives DELETED.
         * With no match, for example -1, it returns DEFAULT, so it never returns null.
         */
        public static QuoteMessageStatus setValue(int value) {
            for (QuoteMessageStatus enu : QuoteMessageStatus.values()) {
                if (enu.getValue() == value) {
                    return enu;
                }
            }
            return DEFAULT;
        }
        public int getValue() {
            return value;
        }
    }
}
