/*
 * An ISO base media file box: a 32-bit size, a four-character type and a body. parse keeps the
 * body and parseDetails reads it on the first accessor call; getBox writes the whole box.
 */
package boxcore;

import java.nio.ByteBuffer;

import isoio.IsoStrings;

public abstract class BaseBox {
    public final String type;
    private ByteBuffer content;

    protected BaseBox(String type) {
        this.type = type;
    }

    public abstract void parseDetails(ByteBuffer content);

    public abstract void getContent(ByteBuffer byteBuffer);

    public abstract long getContentSize();

    /** Keeps the body (the bytes after size and type) until the first accessor call. */
    public void parse(ByteBuffer body) {
        this.content = body.slice();
    }

    public final synchronized void parseDetails() {
        if (content != null) {
            ByteBuffer body = content;
            content = null;
            parseDetails(body);
        }
    }

    public long getSize() {
        return 8 + (content != null ? content.limit() : getContentSize());
    }

    public void getBox(ByteBuffer out) {
        out.putInt((int) getSize());
        out.put(IsoStrings.fourCcToBytes(type));
        if (content != null) {
            out.put(content.duplicate());
        } else {
            getContent(out);
        }
    }
}
