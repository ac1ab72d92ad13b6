/*
 * Stand-in for RongCloud's IM SDK (not served; see README): an image message ("RC:ImgMsg"); the
 * local file is its own thumbnail.
 */
package io.rong.message;

import android.net.Uri;

import org.json.JSONObject;

import io.rong.imlib.MessageTag;

@MessageTag(value = "RC:ImgMsg", flag = MessageTag.ISCOUNTED)
public class ImageMessage extends MediaMessageContent {
    public ImageMessage(byte[] data) {
        super(data);
    }

    private ImageMessage(Uri localUri) {
        super(localUri);
    }

    public static ImageMessage obtain(Uri localUri) {
        return new ImageMessage(localUri);
    }

    public Uri getLocalUri() {
        return getLocalPath();
    }

    public Uri getThumUri() {
        return getLocalPath();
    }

    @Override
    public byte[] encode() {
        return encode(new JSONObject());
    }
}
