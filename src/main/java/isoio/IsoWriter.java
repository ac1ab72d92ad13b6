/*
 * Writes the big-endian unsigned values of ISO boxes.
 */
package isoio;

import java.nio.ByteBuffer;

public final class IsoWriter {

    public static void writeUInt32(ByteBuffer out, long value) {
        out.putInt((int) value);
    }

    public static void writeUInt64(ByteBuffer out, long value) {
        out.putLong(value);
    }
}
