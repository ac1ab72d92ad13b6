/*
 * Stand-in for RongCloud's IMKit (not served; see README): a message as the message list shows it.
 */
package io.rong.imkit.model;

import android.text.Spannable;

import io.rong.imlib.model.Message;

public class UiMessage {
    /** getState(): shown normally, failed, or being sent. */
    public static final int STATE_NORMAL = 0;
    public static final int STATE_ERROR = 1;
    public static final int STATE_PROGRESS = 2;

    private final Message message;
    private Spannable contentSpannable;
    private boolean playing;

    public UiMessage(Message message) {
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public int getMessageId() {
        return message.getMessageId();
    }

    public Message.MessageDirection getMessageDirection() {
        return message.getMessageDirection();
    }

    public Message.SentStatus getSentStatus() {
        return message.getSentStatus();
    }

    public String getObjectName() {
        return message.getObjectName();
    }

    public String getTargetId() {
        return message.getTargetId();
    }

    public String getExtra() {
        return message.getExtra();
    }

    public int getState() {
        if (message.getSentStatus() == Message.SentStatus.FAILED) return STATE_ERROR;
        if (message.getSentStatus() == Message.SentStatus.SENDING) return STATE_PROGRESS;
        return STATE_NORMAL;
    }

    /** Files are not uploaded (see MediaMessageContent): a sending message is at 0, a sent one at 100. */
    public int getProgress() {
        return getState() == STATE_PROGRESS ? 0 : 100;
    }

    public Spannable getContentSpannable() {
        return contentSpannable;
    }

    public void setContentSpannable(Spannable contentSpannable) {
        this.contentSpannable = contentSpannable;
    }

    /** The stand-in translates nothing: 0 is "no translation". */
    public int getTranslateStatus() {
        return 0;
    }

    public String getTranslatedContent() {
        return null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }
}
