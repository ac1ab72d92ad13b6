/*
 * Immutable snapshot of app-level settings: switches for speech-to-text, online-status
 * subscription, friend online status and user profiles, plus the modifiable-minutes window, a
 * message size limit and the read receipt version. It has three constructors: the seven-argument
 * one stores every value, the six-argument one passes messageSizeLimit as 0, and the no-argument
 * one turns every feature off. After construction the values can only be read.
 */
package io.rong.imlib.model;

/**
 * @hide
 */
public class AppSettings {
    private final boolean isSpeechToTextEnable;
    private final boolean isOnlineStatusSubscribeEnable;
    private final boolean isFriendOnlineStatusSubscribeEnable;
    private final boolean isUserProfileEnabled;
    private final int messageModifiableMinutes;
    /**
     * Zero whenever the six-argument or no-argument constructor built the object; this class gives
     * 0 no meaning of its own.
     */
    private final int messageSizeLimit;
    /**
     * The no-argument constructor sets UNKNOWN, but the other constructors store whatever they are
     * given, including null.
     */
    private final MessageReadReceiptVersion readReceiptVersion;

    /**
     * @hide
     */
    public AppSettings(
            boolean isSpeechToTextEnable,
            int messageModifiableMinutes,
            MessageReadReceiptVersion readReceiptVersion,
            boolean isFriendOnlineStatusSubscribeEnable,
            boolean isOnlineStatusSubscribeEnable,
            boolean isUserProfileEnabled) {
        // The arguments run speech, minutes, version, friend status, online status, profile. The
        // friend and online flags are both booleans, so swapping them would still compile.
        this(
                isSpeechToTextEnable,
                messageModifiableMinutes,
                readReceiptVersion,
                isFriendOnlineStatusSubscribeEnable,
                isOnlineStatusSubscribeEnable,
                isUserProfileEnabled,
                0);
    }

    /**
     * @hide
     */
    public AppSettings(
            boolean isSpeechToTextEnable,
            int messageModifiableMinutes,
            MessageReadReceiptVersion readReceiptVersion,
            boolean isFriendOnlineStatusSubscribeEnable,
            boolean isOnlineStatusSubscribeEnable,
            boolean isUserProfileEnabled,
            int messageSizeLimit) {
        // Values are copied without checks, so negative minutes or limits are kept exactly as
        // given.
        this.isSpeechToTextEnable = isSpeechToTextEnable;
        this.messageModifiableMinutes = messageModifiableMinutes;
        this.readReceiptVersion = readReceiptVersion;
        this.isFriendOnlineStatusSubscribeEnable = isFriendOnlineStatusSubscribeEnable;
        this.isOnlineStatusSubscribeEnable = isOnlineStatusSubscribeEnable;
        this.isUserProfileEnabled = isUserProfileEnabled;
        this.messageSizeLimit = messageSizeLimit;
    }

    /**
     * @hide
     */
    public AppSettings() {
        // Defaults describe an app with every feature off, no modification window, no size limit
        // value and an UNKNOWN receipt version.
        this.isSpeechToTextEnable = false;
        this.messageModifiableMinutes = 0;
        this.readReceiptVersion = MessageReadReceiptVersion.UNKNOWN;
        this.isFriendOnlineStatusSubscribeEnable = false;
        this.isOnlineStatusSubscribeEnable = false;
        this.isUserProfileEnabled = false;
        this.messageSizeLimit = 0;
    }

    /**
     * @hide
     * 相同消息ID消息可修改/撤回的分钟数
     */
    public int getMessageModifiableMinutes() {
        return this.messageModifiableMinutes;
    }

    /**
     *
     * @hide
     */
    public int getMessageSizeLimit() {
        return this.messageSizeLimit;
    }

    /**
     * @hide
     * 获取一条消息的回执版本
     */
    public MessageReadReceiptVersion getReadReceiptVersion() {
        // Can return null when an argument constructor was given null.
        return this.readReceiptVersion;
    }

    /**
     * @hide
     * 状态同步会话中的好友状态变化
     */
    public boolean isFriendOnlineStatusSubscribeEnable() {
        return this.isFriendOnlineStatusSubscribeEnable;
    }

    /**
     * @hide
     * 是否开启状态变化通知能力
     */
    public boolean isOnlineStatusSubscribeEnable() {
        return this.isOnlineStatusSubscribeEnable;
    }

    /**
     * @hide
     */
    public boolean isSpeechToTextEnable() {
        return isSpeechToTextEnable;
    }

    /**
     * @hide
     */
    public boolean isUserProfileEnabled() {
        return this.isUserProfileEnabled;
    }

    @Override
    public String toString() {
        // Lists all seven fields, showing readReceiptVersion through its own toString.
        return "AppSettings{"
                + "isSpeechToTextEnable="
                + isSpeechToTextEnable
                + ", messageModifiableMinutes="
                + messageModifiableMinutes
                + ", readReceiptVersion="
                + readReceiptVersion
                + ", isFriendOnlineStatusSubscribeEnable="
                + isFriendOnlineStatusSubscribeEnable
                + ", isOnlineStatusSubscribeEnable="
                + isOnlineStatusSubscribeEnable
                + ", isUserProfileEnabled="
                + isUserProfileEnabled
                + ", messageSizeLimit="
                + messageSizeLimit
                + '}';
    }
}
