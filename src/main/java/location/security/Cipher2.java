/*
 * Two-way string cipher that takes the key with every call.
 */
package location.security;

public interface Cipher2 {

    String encrypt(String plaintext, String key);

    String decrypt(String ciphertext, String key);
}
