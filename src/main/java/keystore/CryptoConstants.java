/*
 * Gathers shared constants: the Android keystore provider name, RSA and AES key sizes in bits, GCM
 * IV and tag lengths, and further integers named for hash length, flags, signature key size and a
 * purpose.
 */
package keystore;

public class CryptoConstants {
    public static final String PROVIDER = "AndroidKeyStore";

    public static final int RSA_KEY_SIZE = 2048;              // Default RSA key size in bits
    public static final int RSA_LARGE_KEY_SIZE = 3072;         // Larger RSA key size in bits
    public static final int RSA_MAX_KEY_SIZE = 4096;          // Maximum RSA key size used
    public static final int AES_KEY_SIZE_192 = 192;           // AES key size for 192-bit encryption
    public static final int AES_KEY_SIZE = 256;               // AES key size for 256-bit encryption

    public static final int HASH_LENGTH = 32;

    public static final int GCM_IV_LENGTH = 12;               // GCM initialization vector length in bytes (96 bits)
    /**
     * This is the unit GCMParameterSpec expects for its tag length, so it can be passed as is;
     * dividing by 8 gives 16 bytes.
     */
    public static final int GCM_TAG_LENGTH = 128;             // GCM authentication tag length in bits (128-bit tag)

    public static final int DEFAULT_FLAGS = 47;
    public static final int SIGNATURE_KEY_SIZE = 256;

    public static final int PURPOSE_ENCRYPT_DECRYPT = 3;
}
