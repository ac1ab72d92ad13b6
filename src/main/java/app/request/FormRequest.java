/*
 * Builds URL-encoded form POST requests and can sign them with HMAC-SHA256. Callers add parameters
 * and optionally call setAuth before prepare. The sorted parameter map feeds both the request body
 * in openStream and the signed content in prepare, so the two always use the same key order.
 * prepare adds the Authorization header only when both a secret key and an app id are set.
 */
package app.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import app.util.HmacUtil;

import app.log.Logger;

public class FormRequest extends Request2 {
    /**
     * A TreeMap keeps keys sorted, so the same parameters always give the same query string and
     * signature.
     */
    public final SortedMap<String, String> params = new TreeMap<>();
    public String secretKey = "";
    public String appId = "";

    public FormRequest(@NonNull String host, @NonNull String api) {
        super(HttpMethod.POST, host, api);
        addHeader("Charset", "UTF-8");
        addHeader("Content-Type", "application/x-www-form-urlencoded");
        addHeader("Connection", "close");
    }

    @Nullable
    @Override
    public InputStream openStream() {
        // A new stream is built from the current parameters on each call, so parameters added
        // later show up in the next body.
        String strParams = buildQueryString(params);
        return new ByteArrayInputStream(strParams.getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean prepare() {
        if (!super.prepare()) {
            return false;
        }

        String authorization = "";
        // With no secret key the request goes unsigned; with a key but no app id it is also sent
        // unsigned, and only an error is logged.
        if (secretKey.isEmpty()) {
            Logger.debug("QueryRequest", "no need authorization");
        } else if (appId.isEmpty()) {
            Logger.error("QueryRequest", "appId empty, can not gen authorization");
        } else {
            // Sign method, path, nonce, form body and app id with the secret key
            String content = String.format(Locale.ENGLISH, "%s&%s&%s&%s&appID=%s",
                    getMethod(), getPath(), getNonce(), buildQueryString(params), appId);
            authorization = HmacUtil.hmacBase64(content, secretKey.getBytes(StandardCharsets.UTF_8));
            // A failed HMAC still leads to a header, but with an empty signature value.
            if (authorization == null) {
                Logger.error("QueryRequest", "HMAC-SHA256 failed");
                authorization = "";
            }
            authorization = MessageFormat.format("HMAC-SHA256 appID={0}, signature=\"{1}\"",
                    appId, authorization);
        }

        if (!authorization.isEmpty()) {
            addHeader("Authorization", authorization);
        }
        return true;
    }

    public FormRequest addParam(@NonNull String key, @NonNull String value) {
        // addParam passes key and value through encode before storing them; putParam stores them
        // exactly as given.
        return putParam(encode(key), encode(value));
    }

    public FormRequest putParam(@NonNull String key, @NonNull String value) {
        // Pairs with an empty key or value are dropped, and a repeated key replaces the earlier
        // value.
        if (!key.isEmpty() && !value.isEmpty()) {
            params.put(key, value);
        }
        return this;
    }

    public FormRequest setAuth(@NonNull String secretKey, @NonNull String appId) {
        this.secretKey = secretKey;
        this.appId = appId;
        return this;
    }

    public FormRequest addParams(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            addParam(entry.getKey(), entry.getValue());
        }
        return this;
    }
}
