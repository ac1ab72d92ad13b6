/*
 * Defines a strategy that turns a string into bytes, with four shared built-in instances: standard
 * Base64, URL-safe Base64, hex, and plain UTF-8 encoding of the text.
 */
package codec;

import java.nio.charset.StandardCharsets;

import app.codec.Hex;
import app.analytics.error.ParamException;

public interface StringDecoder {
	public abstract byte [] decode (String encoded) throws ParamException;


	//------------ built-ins ------------------
    StringDecoder BASE64 = new StringDecoder() {
        @Override
        public byte[] decode(String encoded) throws ParamException {
			// Any failure from Android's Base64 decoder, such as bad padding or a character
			// outside the alphabet, is rethrown as ParamException with the original message
			// appended.
			try {
				return android.util.Base64.decode(encoded, android.util.Base64.DEFAULT);
			} catch (Exception e) {
				throw new ParamException("Base64 decode fail : " + e.getMessage());
			}
        }
    };

    StringDecoder BASE64_URL_SAFE = new StringDecoder() {
        @Override
        public byte[] decode(String encoded) throws ParamException {
			try {
				return android.util.Base64.decode(encoded, android.util.Base64.URL_SAFE);
			} catch (Exception e) {
				throw new ParamException("Base64 decode fail : " + e.getMessage());
			}
        }
    };

    StringDecoder HEX = new StringDecoder() {
        @Override
        public byte[] decode(String encoded) throws ParamException {
	        return Hex.decode(encoded);
        }
    };

    StringDecoder UTF8 = new StringDecoder() {
        @Override
        public byte[] decode(String encoded) throws ParamException {
            // Does no decoding: the string's own characters are encoded as UTF-8, so "é" yields
            // two bytes.
            byte [] buff = encoded.getBytes(StandardCharsets.UTF_8);
	        return buff;
        }
    };
}
