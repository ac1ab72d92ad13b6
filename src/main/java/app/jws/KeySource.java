/*
 * Describes a key by its alias and id, plus an algorithm-dependent key transformation.
 */
package app.jws;

public interface KeySource {
    String getKeyAlias();

    String getKeyId();

    String transform(String signatureAlgorithm, String key);
}
