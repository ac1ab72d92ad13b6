/*
 * Holds the algorithm, content type and certificate chain of a credential JWS header, and renders
 * them as an encoded JSON header in toString.
 */
package app.jws;

import java.nio.charset.StandardCharsets;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;

import app.errors.AppException;

import app.logger.Logger;

import app.util3.Base64Codec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CredentialJwsHeader {

    public String algorithm;

    public String contentType;

    public Certificate[] certificates;

    public CredentialJwsHeader(String algorithm, Certificate[] certificates, String contentType) {
        this.algorithm = algorithm;
        this.contentType = contentType;
        this.certificates = certificates;
    }

    @Override
    public String toString() {
        try {
            JSONObject protectedHeaderJson = new JSONObject();
            JSONArray certsArray = new JSONArray();
            protectedHeaderJson.put("alg", algorithm);
            protectedHeaderJson.put("cty", contentType);
            // at most the first three certificates of the chain
            for (int index = 0; index < Math.min(certificates.length, 3); index++) {
                // Each certificate is encoded from its getEncoded bytes. A chain of five gives
                // three x5c entries, and a chain of one gives one.
                certsArray.put(Base64Codec.encode(certificates[index].getEncoded(), 2));
            }
            protectedHeaderJson.put("x5c", certsArray);
            JSONObject kidJson = new JSONObject();
            // kid holds the encoded JSON {"len":32} rather than a key identifier, and it is
            // identical in every header.
            kidJson.put("len", 32);
            protectedHeaderJson.put("kid", Base64Codec.encode(kidJson.toString().getBytes(StandardCharsets.UTF_8),
                10));
            return Base64Codec.encode(protectedHeaderJson.toString().getBytes(StandardCharsets.UTF_8),
                10);
        } catch (JSONException | AppException | CertificateEncodingException e) {
            // An encoding or JSON failure is logged and gives an empty string, but a null
            // certificates array is not caught and throws.
            Logger.error("CredentialJws", "generate TAHeader exception: {0}", e.getMessage());
        }
        return "";
    }
}
