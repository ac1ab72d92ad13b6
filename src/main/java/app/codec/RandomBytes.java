/*
 * Random bytes from the platform's secure generator, for IVs and salts.
 */
package app.codec;

import java.security.SecureRandom;

public final class RandomBytes {
    private static final SecureRandom random = new SecureRandom();

    public static byte[] generate(int length) {
        byte[] bytes = new byte[length];
        random.nextBytes(bytes);
        return bytes;
    }
}
