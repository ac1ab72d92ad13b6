/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a short voice clip ("RC:VcMsg"); the app only tells it
 * apart from other types.
 */
package io.rong.message;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:VcMsg", flag = MessageTag.ISCOUNTED)
public class VoiceMessage extends MediaMessageContent {
    public VoiceMessage(byte[] data) {
        super(data);
    }

    @Override
    public byte[] encode() {
        return encode(new JSONObject());
    }
}
