/*
 * Encrypts data with the key and parameters its CipherHandlers was built with.
 */
package crypto;

import java.security.GeneralSecurityException;

public interface EncryptHandler {
    byte[] encrypt(byte[] data) throws GeneralSecurityException;
}
