/*
 * Contract for a one-shot hash: input goes in through a from method, which returns a Digest for
 * chaining, and the hash is then read as bytes or text.
 */
package app.crypto.digest;

import app.analytics.error.ConfigException;

public interface Digest {

    String toHex() throws ConfigException;

    String toBase64Url() throws ConfigException;

    byte[] digest2() throws ConfigException;


    String toBase64() throws ConfigException;

    Digest from(String text) throws ConfigException;

    Digest from(byte[] data) throws ConfigException;

    Digest fromBase64(String encoded) throws ConfigException;

    Digest fromBase64Url(String encoded) throws ConfigException;

    Digest fromHex(String encoded) throws ConfigException;

}
