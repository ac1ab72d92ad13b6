/*
 * Stand-in for RongCloud's IM SDK (not served; see README): tells the sender that the messages sent
 * up to a time were read ("RC:ReadNtf"); it is not stored.
 */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:ReadNtf", flag = MessageTag.STATUS)
public class ReadReceiptMessage extends MessageContent {
    private final long lastMessageSendTime;

    public ReadReceiptMessage(long lastMessageSendTime) {
        this.lastMessageSendTime = lastMessageSendTime;
    }

    public ReadReceiptMessage(byte[] data) {
        lastMessageSendTime = fromBytes(data).optLong("lastMessageSendTime");
    }

    public long getLastMessageSendTime() {
        return lastMessageSendTime;
    }

    @Override
    public byte[] encode() {
        try {
            return toBytes(new JSONObject().put("lastMessageSendTime", lastMessageSendTime));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
