/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a short video ("RC:SightMsg"); the app only tells it
 * apart from other types.
 */
package io.rong.message;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:SightMsg", flag = MessageTag.ISCOUNTED)
public class SightMessage extends MediaMessageContent {
    public SightMessage(byte[] data) {
        super(data);
    }

    @Override
    public byte[] encode() {
        return encode(new JSONObject());
    }
}
