/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a recorded voice clip ("RC:HQVCMsg").
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:HQVCMsg", flag = MessageTag.ISCOUNTED)
public class HQVoiceMessage extends MediaMessageContent {
    private final int duration;

    public HQVoiceMessage(byte[] data) {
        super(data);
        duration = json.optInt("duration");
    }

    private HQVoiceMessage(Uri localPath, int duration) {
        super(localPath);
        this.duration = duration;
    }

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        return new HQVoiceMessage(localPath, duration);
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public byte[] encode() {
        try {
            // Encodes only the duration and local path; RongCloud's HQVoiceMessage also writes the
            // uploaded file's remote URL.
            return encode(new JSONObject().put("duration", duration));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
