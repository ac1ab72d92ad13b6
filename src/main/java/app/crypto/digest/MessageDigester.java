/*
 * Hashes one byte buffer with the chosen algorithm and returns the result as raw bytes or as hex,
 * Base64 or URL-safe Base64 text. Every input method funnels into from(byte[]), which stores the
 * bytes in data. Every text output funnels through encode into digest2. Input must therefore be
 * given before any output is read, and each new from call replaces the bytes that every later
 * digest sees.
 */
package app.crypto.digest;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.analytics.error.ConfigException;
import app.analytics.error.ParamException;
import app.codec.ByteArrays;
import codec.BytesEncoder;
import codec.StringDecoder;

public class MessageDigester implements Digest {
    public final HashAlgorithm algorithm;
    public byte[] data;

    public MessageDigester(HashAlgorithm algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public Digest from(byte[] data) throws ConfigException {
        this.data = ByteArrays.copyOrEmpty(data);
        return this;
    }

    @Override
    public Digest from(String text) throws ConfigException {
        // Text is hashed as its UTF-8 bytes. A null text fails here with NullPointerException
        // before anything is stored.
        return from(text.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public Digest fromBase64Url(String encoded) throws ConfigException {
        return fromEncoded(encoded, StringDecoder.BASE64_URL_SAFE);
    }

    @Override
    public Digest fromHex(String encoded) throws ConfigException {
        return fromEncoded(encoded, StringDecoder.HEX);
    }

    @Override
    public Digest fromBase64(String encoded) throws ConfigException {
        return fromEncoded(encoded, StringDecoder.BASE64);
    }

    @Override
    public byte[] digest2() throws ConfigException {
        try {
            // A new MessageDigest is obtained on each call, so repeated calls start from empty
            // state and give the same hash for the same data.
            MessageDigest md = MessageDigest.getInstance(algorithm.getName());
            return md.digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new ConfigException("MessageDigest error : " + e.getMessage());
        }
    }

    @Override
    public String toHex() throws ConfigException {
        return encode(BytesEncoder.HEX);
    }

    @Override
    public String toBase64Url() throws ConfigException {
        return encode(BytesEncoder.BASE64_URL_SAFE_NO_WRAP);
    }

    @Override
    public String toBase64() throws ConfigException {
        return encode(BytesEncoder.BASE64_NO_WRAP);
    }


    /**
     * Decoding failures are rethrown as ConfigException, so callers handle one exception type for
     * bad input and for a missing algorithm alike.
     */
    public final Digest fromEncoded(String encoded, StringDecoder decoder) throws ConfigException {
        try {
            byte[] encryptedBytes = decoder.decode(encoded);
            return from(encryptedBytes);
        } catch (ParamException e) {
            throw new ConfigException("Fail to decode plain text : " + e.getMessage());
        }
    }

    public final String encode(BytesEncoder encoder) throws ConfigException {
        try {
            return encoder.encode(digest2());
        } catch (ParamException e) {
            throw new ConfigException("Fail to encode signature bytes: " + e.getMessage());
        }
    }


}
