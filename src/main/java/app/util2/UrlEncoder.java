/*
 * Makes text safe for a URL (percent-encodes the characters a URI can't hold, keeping its
 * delimiters), and gives response bytes as a non-null array.
 */
package app.util2;

import java.nio.charset.StandardCharsets;

public final class UrlEncoder {

    public static String encode(String url) {
        if (url == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            int c = b & 0xFF;
            if (c > 0x20 && c < 0x7F && "\"<>\\^`{|}".indexOf(c) < 0) {
                builder.append((char) c);
            } else {
                builder.append('%').append(String.format("%02X", c));
            }
        }
        return builder.toString();
    }

    public static byte[] encode(byte[] content) {
        return content == null ? new byte[0] : content;
    }
}
