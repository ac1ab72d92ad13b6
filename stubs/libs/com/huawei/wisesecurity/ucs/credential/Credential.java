/*
 * Stand-in for the HMS UCS credential kit's Credential (Huawei's SDK, not served): a credential's
 * wrapped key-encryption key and the algorithm it is wrapped with.
 */
package com.huawei.wisesecurity.ucs.credential;

public class Credential {
    private final byte[] kekBytes;
    private final int alg;

    public Credential(byte[] kekBytes, int alg) {
        this.kekBytes = kekBytes;
        this.alg = alg;
    }

    public byte[] getKekBytes() {
        return kekBytes;
    }

    public int getAlg() {
        return alg;
    }
}
