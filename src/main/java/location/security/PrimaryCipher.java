/*
 * CipherManager's primary cipher: AES-GCM with hex key material.
 */
package location.security;

import crypto.CipherAlgorithm;

public class PrimaryCipher extends AesLocationCipher {
    public PrimaryCipher() {
        super(CipherAlgorithm.AES_GCM);
    }
}
