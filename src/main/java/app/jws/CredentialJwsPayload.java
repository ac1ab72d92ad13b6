/*
 * Holds the seven payload values of a credential JWS and turns them into an encoded string in
 * toString. The fields are public and can be changed until then.
 */
package app.jws;

import java.nio.charset.StandardCharsets;

import app.errors.AppException;

import app.logger.Logger;

import app.util3.Base64Codec;

import org.json.JSONException;
import org.json.JSONObject;

public class CredentialJwsPayload {

    public int algorithm;

    public int kekAlgorithm;

    public String packageName;

    public String appId;

    public int akskVersion;

    public String appPackageName;

    public String appCertFingerprint;

    public CredentialJwsPayload(
        int algorithm,
        int kekAlgorithm,
        String packageName,
        String appId,
        int akskVersion,
        String appPackageName,
        String appCertFingerprint
    ) {
        this.algorithm = algorithm;
        this.kekAlgorithm = kekAlgorithm;
        this.packageName = packageName;
        this.appId = appId;
        this.akskVersion = akskVersion;
        this.appPackageName = appPackageName;
        this.appCertFingerprint = appCertFingerprint;
    }

    @Override
    public String toString() {
        try {
            JSONObject taPayLoadObj = new JSONObject();
            // The JSON keys are short forms: appPackageName goes out as appPkgName and
            // appCertFingerprint as appCertFP. With org.json, a null String field leaves its key
            // out instead of failing.
            taPayLoadObj.put("alg", algorithm);
            taPayLoadObj.put("kekAlg", kekAlgorithm);
            taPayLoadObj.put("packageName", packageName);
            taPayLoadObj.put("appId", appId);
            taPayLoadObj.put("akskVersion", akskVersion);
            taPayLoadObj.put("appPkgName", appPackageName);
            taPayLoadObj.put("appCertFP", appCertFingerprint);
            String taPayLoadStr = taPayLoadObj.toString();
            // The JSON text is encoded from its UTF-8 bytes rather than the platform default
            // charset, so non-ASCII values give the same output on every device.
            return Base64Codec.encode(taPayLoadStr.getBytes(StandardCharsets.UTF_8), 10);
        } catch (JSONException | AppException e) {
            // A failure is logged and yields an empty string rather than an exception, so callers
            // must check for it.
            Logger.error("CredentialJws", "generate payload exception: {0}", e.getMessage());
        }
        return "";
    }
}
