/*
 * Stand-in for the Huawei secure-common SafeBase64 (not served): android.util.Base64 with its flags,
 * null on bad input.
 */
package com.huawei.secure.android.common.util;

import android.util.Base64;

public final class SafeBase64 {

    public static byte[] encode(byte[] input, int flags) {
        try {
            return Base64.encode(input, flags);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
