/*
 * Stand-in for the HMS UCS credential kit's native library (Huawei's SDK, not served; a device
 * service): on a phone it unwraps a key-encryption key with a key that the device holds. No such
 * device key exists on this host, so the KEK comes back as it was given.
 */
package com.huawei.wisesecurity.ucs.credential.nativelib;

public final class UcsLib {

    public static byte[] decryptKek(byte[] kekBytes, int alg) {
        return kekBytes.clone();
    }
}
