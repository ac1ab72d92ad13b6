/*
 * Base64 with android.util.Base64 flags; a bad input fails as an AppException.
 */
package app.util3;

import android.util.Base64;

import app.errors.AppException;

/**
 * Wraps android.util.Base64 so that malformed input comes out as an AppException.
 */
public final class Base64Codec {

    public static byte[] decode(String text, int flags) throws AppException {
        try {
            return Base64.decode(text, flags);
        } catch (IllegalArgumentException e) {
            // Base64.decode throws IllegalArgumentException for bad input, such as wrong padding,
            // and its message is kept in the AppException's text.
            throw new AppException(1003L, "base64 decode failed, " + e.getMessage());
        }
    }

    public static String encode(byte[] data, int flags) throws AppException {
        return Base64.encodeToString(data, flags);
    }
}
