/*
 * Stand-in for RongCloud's IM SDK (not served; see README): a message carrying a file, kept by its
 * local Uri (the stand-in uploads nothing; both sides of this process read the same file).
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

import io.rong.imlib.model.MessageContent;

public abstract class MediaMessageContent extends MessageContent {
    private final Uri localPath;
    /** The decoded fields, for the subclass's byte[] constructor. */
    protected JSONObject json;

    protected MediaMessageContent(Uri localPath) {
        this.localPath = localPath;
    }

    protected MediaMessageContent(byte[] data) {
        json = fromBytes(data);
        String path = json.optString("localPath", null);
        localPath = path == null ? null : Uri.parse(path);
    }

    public Uri getLocalPath() {
        return localPath;
    }

    /** Adds the local path to the type's fields and encodes them. */
    protected byte[] encode(JSONObject fields) {
        try {
            if (localPath != null) fields.put("localPath", localPath.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return toBytes(fields);
    }
}
