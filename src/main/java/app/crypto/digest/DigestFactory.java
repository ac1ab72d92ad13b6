/*
 * Single entry point that hands back a MessageDigester for the given algorithm.
 */
package app.crypto.digest;

import app.analytics.error.ConfigException;

public class DigestFactory {

    public static Digest create(HashAlgorithm algorithm) throws ConfigException{
        return new MessageDigester(algorithm);
    }

}
