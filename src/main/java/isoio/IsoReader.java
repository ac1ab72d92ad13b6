/*
 * Reads the big-endian unsigned values and four-character codes of ISO boxes.
 */
package isoio;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public final class IsoReader {

    public static long readUInt32(ByteBuffer in) {
        return in.getInt() & 0xFFFFFFFFL;
    }

    /** Throws when the value doesn't fit a signed long. */
    public static long readUInt64(ByteBuffer in) {
        long value = in.getLong();
        if (value < 0) {
            throw new RuntimeException("uint64 too large for a long");
        }
        return value;
    }

    public static String readFourCc(ByteBuffer in) {
        byte[] code = new byte[4];
        in.get(code);
        return new String(code, StandardCharsets.ISO_8859_1);
    }
}
