/*
 * Defines a strategy that turns bytes into a string, with four shared built-ins: Base64 without
 * line breaks, URL-safe Base64 without line breaks, hex, and UTF-8 text.
 */
package codec;

import java.nio.charset.StandardCharsets;

import app.codec.Hex;
import app.analytics.error.ParamException;

public interface BytesEncoder {
	public abstract String encode(byte[] buff) throws ParamException;

	//----------- built-ins ---------------------------------
	/**
	 * Base64 with no line wrap, = is present
	 */
	public BytesEncoder BASE64_NO_WRAP = new BytesEncoder() {
		@Override
		public String encode(byte[] buff) throws ParamException {
			return android.util.Base64.encodeToString(buff, android.util.Base64.NO_WRAP);
		}
	};

	public BytesEncoder BASE64_URL_SAFE_NO_WRAP = new BytesEncoder() {
		@Override
		public String encode(byte[] buff) throws ParamException {
			// The flags are ORed together, so the output uses '-' and '_' instead of '+' and '/',
			// keeps '=' padding and has no newlines; every three input bytes map to four
			// characters.
			return android.util.Base64.encodeToString(buff, android.util.Base64.URL_SAFE | android.util.Base64.NO_WRAP);
		}
	};

		public BytesEncoder HEX = new BytesEncoder() {
			/**
			 * @param buff the relevant buffer
			 * @return hex encoded, or null for a null buffer
			 */
			@Override
			public String encode(byte[] buff) throws ParamException {
				if (buff == null) {
					return null;
				}
				String hex = Hex.encodeToString(buff, false);
				return hex;
			}
		};
    public BytesEncoder UTF8 = new BytesEncoder() {
        @Override
        public String encode(byte[] buff) throws ParamException {
            // Malformed UTF-8 sequences become the replacement character rather than raising an
            // exception.
            return new String(buff, StandardCharsets.UTF_8);
        }
    };
}
