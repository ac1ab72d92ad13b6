/*
 * A request body as a non-null byte array.
 */
package bytes;

public final class ByteUtils {

    public static byte[] encode(byte[] body) {
        return body == null ? new byte[0] : body;
    }
}
