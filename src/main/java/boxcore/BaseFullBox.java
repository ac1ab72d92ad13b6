/*
 * A box whose body starts with a one-byte version and 24 bits of flags.
 */
package boxcore;

import java.nio.ByteBuffer;

public abstract class BaseFullBox extends BaseBox {
    private int version;
    private int flags;

    protected BaseFullBox(String type) {
        super(type);
    }

    public int getVersion() {
        return version;
    }

    public int getFlags() {
        return flags;
    }

    protected final void parseVersionAndFlags(ByteBuffer content) {
        int value = content.getInt();
        version = value >>> 24;
        flags = value & 0xFFFFFF;
    }

    protected final void writeVersionAndFlags(ByteBuffer out) {
        out.putInt(version << 24 | flags);
    }
}
