/*
 * Computes an HMAC-SHA256 of a string's UTF-8 bytes under a caller-supplied key and returns it as
 * Base64 text. It returns null when the Mac cannot be created or keyed, logging which step failed.
 * The nested enum gives the algorithm name to both the key spec and the Mac lookup.
 */
package app.util;

import androidx.annotation.Nullable;

import com.huawei.secure.android.common.util.SafeBase64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import app.log.Logger;

public final class HmacUtil {
    @Nullable
    public static String hmacBase64(String data, byte[] key) {
        SecretKeySpec secretKeySpec = new SecretKeySpec(key, Algorithm.DEFAULT_ALG.getAlgorithm());
        // name of the failure logged if the next step throws
        String algorithm = "NoSuchAlgorithmException";
        byte[] digest;
        try {
            Mac instance = Mac.getInstance(secretKeySpec.getAlgorithm());
            // This is set only after getInstance succeeds, so the logged name always matches the
            // step that threw.
            algorithm = "InvalidKeyException";
            instance.init(secretKeySpec);
            digest = instance.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            Logger.error("HmacUtil", algorithm);
            digest = null;
        }
        // The digest is null only after a caught failure, so the caller gets null instead of an
        // exception.
        if (digest != null) {
            final byte[] encode = SafeBase64.encode(digest, 2);
            return encode != null ? new String(encode, StandardCharsets.UTF_8) : null;
        }
        return null;
    }

    public enum Algorithm {
        DEFAULT_ALG("HmacSHA256");

        public final String algorithm;

        Algorithm(final String algorithm) {
            this.algorithm = algorithm;
        }

        public String getAlgorithm() {
            return this.algorithm;
        }
    }
}
