/*
 * The ciphers CipherFactory builds handlers for: a name, the JCE transformation and the IV length
 * in bytes; UNKNOWN stands for none.
 */
package crypto;

/**
 * Each constant pairs a lookup name with the transformation passed to Cipher.getInstance and the
 * IV length its handlers use; fromName turns a stored name back into a constant.
 */
public enum CipherAlgorithm {
    AES_CBC("AES_CBC", "AES/CBC/PKCS5Padding", 16),
    KEY_STORE_AES_CBC("KEY_STORE_AES_CBC", "AES/CBC/PKCS5Padding", 16),
    AES_GCM("AES_GCM", "AES/GCM/NoPadding", 12),
    RSA_OAEP("RSA", "RSA/ECB/OAEPPadding", 0),
    UNKNOWN("UNKNOWN", "", 0);

    private final String name;
    private final String transformation;
    private final int ivLength;

    CipherAlgorithm(String name, String transformation, int ivLength) {
        this.name = name;
        this.transformation = transformation;
        this.ivLength = ivLength;
    }

    /**
     * Compares the name field, not the constant's own name: "RSA" gives RSA_OAEP, while "RSA_OAEP"
     * and null give UNKNOWN.
     */
    public static CipherAlgorithm fromName(String name) {
        for (CipherAlgorithm algorithm : values()) {
            if (algorithm.name.equals(name)) {
                return algorithm;
            }
        }
        return UNKNOWN;
    }

    public String getName() {
        return name;
    }

    public String getTransformation() {
        return transformation;
    }

    public int getIvLength() {
        return ivLength;
    }
}
