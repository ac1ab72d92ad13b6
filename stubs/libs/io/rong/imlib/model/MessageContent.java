/*
 * Stand-in for RongCloud's IM SDK (not served; see README): the body of a message. Each type
 * encodes itself to JSON bytes and is rebuilt from them through its (byte[]) constructor when the
 * in-process IM cloud (io.rong.imlib.IMCloud) delivers it.
 */
package io.rong.imlib.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

public abstract class MessageContent {
    private String extra;
    private boolean destruct;

    public abstract byte[] encode();

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    /** Writes the common fields beside the type's own and returns the bytes. */
    protected byte[] toBytes(JSONObject json) {
        try {
            if (extra != null) json.put("extra", extra);
            if (destruct) json.put("burnAfterRead", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** Parses bytes written by toBytes and reads back the common fields. */
    protected JSONObject fromBytes(byte[] data) {
        try {
            JSONObject json = new JSONObject(new String(data, StandardCharsets.UTF_8));
            extra = json.optString("extra", null);
            destruct = json.optBoolean("burnAfterRead");
            return json;
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
