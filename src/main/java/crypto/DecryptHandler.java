/*
 * Decrypts data with the key and parameters its CipherHandlers was built with.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface DecryptHandler {
    byte[] decrypt(byte[] data) throws GeneralSecurityException;
}
