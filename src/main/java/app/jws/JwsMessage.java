/*
 * Parses a compact JWS string of three dot-separated Base64URL parts into a decoded header,
 * payload and raw signature bytes. The constructor splits once and passes the same array to the
 * header, payload and signature parsers in that order, so a bad header stops parsing before the
 * payload is read. Parse failures are rethrown as AppException with code 1012.
 */
package app.jws;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.errors.AppException;

import app.util3.Base64Codec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JwsMessage {
    public String signingInput;
    public Header header;
    public Payload payload;
    public byte[] signature;

    /**
     * parse jws string to JwsMessage
     */
    public JwsMessage(String content) throws AppException {
        // Dots never occur in Base64URL text, so "h.p.s" yields exactly the segments [h, p, s].
        String[] splits = content.split("\\.");
        parseHeader(splits);
        parsePayload(splits);
        parseSignature(content, splits);
    }

    public void parseSignature(String content, String[] splits) throws AppException {
        try {
            this.signature = Base64Codec.decode(splits[2], Base64.URL_SAFE);
            // The signing input is everything before the last dot, meaning the header and payload
            // with their separator: for "h.p.s" it is "h.p".
            this.signingInput = content.substring(0, content.lastIndexOf("."));
        } catch (AppException | RuntimeException exp) {
            throw new AppException(1012L,
                    "Fail to convert jws string to Content, " + exp.getMessage());
        }
    }

    /**
     * parse header of jws string to jws header Object, header is the first part of jws message.
     */
    public void parseHeader(String[] splits) throws AppException {
        try {
            // Only the first two certificates are kept, and optString yields an empty string when
            // the array has fewer entries.
            String[] x5cs = new String[2];
            byte[] headerBytes = Base64Codec.decode(splits[0], Base64.URL_SAFE);
            final String headerStr = new String(headerBytes, StandardCharsets.UTF_8);
            JSONObject headerObj = new JSONObject(headerStr);
            // optJSONArray returns null when x5c is absent, and the resulting NullPointerException
            // is caught below as a RuntimeException.
            JSONArray x5cArray = headerObj.optJSONArray("x5c");
            x5cs[0] = x5cArray.optString(0);
            x5cs[1] = x5cArray.optString(1);
            this.header = new Header();
            this.header.alg = headerObj.getString("alg");
            this.header.x5c = x5cs;
        } catch (RuntimeException | JSONException exp) {
            throw new AppException(1012L,
                    "Fail to convert jws string to header, " + exp.getMessage());
        }
    }

    /**
     * parse payload of jws string to jws payload Object, Payload is the second part of jws message.
     */
    public void parsePayload(String[] splits) throws AppException {
        try {
            byte[] payloadBytes = Base64Codec.decode(splits[1], Base64.URL_SAFE);
            final String payloadStr = new String(payloadBytes, StandardCharsets.UTF_8);
            JSONObject payloadObj = new JSONObject(payloadStr);
            this.payload = new Payload();
            this.payload.component = payloadObj.getString("component");
            // getInt throws JSONException if version is missing or not numeric, and that error is
            // wrapped like the other parse errors.
            this.payload.version = payloadObj.getInt("version");
        } catch (RuntimeException | JSONException exp) {
            throw new AppException(1012L,
                    "Fail to convert jws string to payload, " + exp.getMessage());
        }
    }

    public static class Header {
        public String alg;
        public String[] x5c;
    }

    public static class Payload {
        public String component;
        public int version;
    }
}
