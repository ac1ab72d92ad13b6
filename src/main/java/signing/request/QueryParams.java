/*
 * Collects query parameters through a Builder into a HashMap and flattens them into a pair string
 * plus a matching key list; QueryParams keeps the Builder itself, so parameters added after
 * build() still appear in later encodeParams() output.
 */
package signing.request;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class QueryParams {
    public Builder builder;

    public QueryParams(Builder builder) {
        this.builder = builder;
    }

    public static final class Builder {
        public Map<String, String> params;

        public Builder() {
            params = new HashMap<>(4);
        }

        public Builder addParam(String k, String v) {
            // A repeated key replaces the earlier value.
            params.put(k, v);
            return this;
        }

        public QueryParams build() {
            return new QueryParams(this);
        }
    }

    /**
     * 返回 "k1=v1&k2=v2" 形式的参数串和 "k1;k2" 形式的键列表
     */
    public String[] encodeParams() {
        StringBuffer encodedParams = new StringBuffer("");
        StringBuffer keys = new StringBuffer("");
        // Follows HashMap order, not insertion order; both strings are built in the same pass, so
        // keys line up with pairs.
        for (Map.Entry<String, String> entry : this.builder.params.entrySet()) {
            encodedParams.append(entry.getKey());
            encodedParams.append("=");
            encodedParams.append(entry.getValue());
            encodedParams.append("&");
            keys.append(entry.getKey());
            keys.append(";");
        }
        // Trims the trailing separator: {a=1} gives "a=1" and "a"; no parameters gives two empty
        // strings.
        return new String[]{
                TextUtils.isEmpty(encodedParams) ? "" : encodedParams.substring(0, encodedParams.length() - 1),
                TextUtils.isEmpty(keys) ? "" : keys.substring(0, keys.length() - 1)
        };
    }
}
