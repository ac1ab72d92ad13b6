/*
 * The signature algorithms of the keystore keys, by their JCA names.
 */
package app.signature;

public enum SignatureAlgorithm {
    ECDSA("SHA256withECDSA"),
    HMAC_SHA256("HmacSHA256");

    private final String transformation;

    SignatureAlgorithm(String transformation) {
        this.transformation = transformation;
    }

    public String getTransformation() {
        return transformation;
    }
}
