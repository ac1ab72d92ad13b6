/*
 * Supported hash algorithms, each holding the name that MessageDigest.getInstance is asked for.
 */
package app.crypto.digest;

public enum HashAlgorithm {
    SHA256("sha-256");

    public final String name;

    HashAlgorithm(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
