/*
 * CipherManager's fallback cipher, for any API level: AES-CBC with hex key material.
 */
package location.security;

import crypto.CipherAlgorithm;

public class DefaultCipher extends AesLocationCipher {
    public DefaultCipher() {
        super(CipherAlgorithm.AES_CBC);
    }
}
