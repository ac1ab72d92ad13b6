/*
 * Parses a query string of key=value pairs joined by & into a sorted map, and rebuilds a string
 * from that map in key order, so the output order may differ from the input order.
 */
package app.util2;

import com.huawei.secure.android.common.util.SafeString;

import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class QueryParams {
    public static final int BUILDER_CAPACITY = 128;

    public static final String PAIR_SEPARATOR = "&";
    public static final String KEY_VALUE_SEPARATOR = "=";

    /**
     * Keys are held in natural string order, and a repeated key keeps the last value parsed.
     */
    public SortedMap<String, String> params =
            new TreeMap<>();

    public QueryParams(String data) {
        if (data != null && data.length() > 0) {
            String[] pairs = data.split(PAIR_SEPARATOR);
            for (String para : pairs) {
                int index = para.indexOf(KEY_VALUE_SEPARATOR);
                // Pairs without = are skipped; only the first = splits, so a=b=c gives key a and
                // value b=c.
                if (index != -1) {
                    params.put(
                            SafeString.substring(para, 0, index),
                            SafeString.substring(para, index + 1));
                }
            }
        }
    }


    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(BUILDER_CAPACITY);
        Set<String> keys = params.keySet();
        for (String key : keys) {
            if (builder.length() > 0) {
                builder.append(PAIR_SEPARATOR);
            }
            String value = params.get(key);
            builder.append(key)
                    .append(KEY_VALUE_SEPARATOR)
                    .append(value);
        }
        return builder.toString();
    }
}
