/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a text message ("RC:TxtMsg").
 */
package io.rong.message;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag(value = "RC:TxtMsg", flag = MessageTag.ISCOUNTED)
public class TextMessage extends MessageContent {
    private String content;

    public TextMessage(byte[] data) {
        content = fromBytes(data).optString("content");
    }

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String content) {
        return new TextMessage(content);
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public byte[] encode() {
        try {
            // Encodes the text and common fields only; RongCloud's TextMessage also writes sender
            // user info and mentions.
            return toBytes(new JSONObject().put("content", content));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
