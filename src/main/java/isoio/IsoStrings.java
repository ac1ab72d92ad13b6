/*
 * Four-character codes as the four bytes of a box.
 */
package isoio;

import java.nio.charset.StandardCharsets;

public final class IsoStrings {

    public static byte[] fourCcToBytes(String code) {
        byte[] bytes = new byte[4];
        if (code != null) {
            byte[] text = code.getBytes(StandardCharsets.ISO_8859_1);
            System.arraycopy(text, 0, bytes, 0, Math.min(4, text.length));
        }
        return bytes;
    }
}
