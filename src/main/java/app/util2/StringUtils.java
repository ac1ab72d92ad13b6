/*
 * Offers null-tolerant string checks and regex helpers. When no pattern is given, matchesPattern
 * falls back to the identifier check.
 */
package app.util2;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {
    public static final String TAG = "LocationStringUtil";
    public static final Pattern DIGITS_PATTERN = Pattern.compile("\\d+");
    /**
     * Accepts one or more dots, digits, ASCII letters, underscores or hyphens, for example
     * "a.b_1-2".
     */
    public static final Pattern IDENTIFIER_PATTERN = Pattern.compile("^[.0-9a-zA-Z_-]{1,}$");

    public static String defaultIfEmpty(String str, String defaultStr) {
        return isNullOrEmpty(str) ? defaultStr : str;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isDigits(String str) {
        return str != null && DIGITS_PATTERN.matcher(str).matches();
    }

    public static boolean isIdentifier(String str) {
        return str != null && IDENTIFIER_PATTERN.matcher(str).matches();
    }

    /**
     * search is treated as a regex, not literal text, so "a.c" also matches "abc", and replace can
     * refer to groups with $.
     */
    public static String replaceIgnoreCase(String str, String search, String replace) {
        if (TextUtils.isEmpty(str) || TextUtils.isEmpty(search)) return str;
        return str.replaceAll("(?i)" + search, replace);
    }

    public static boolean matchesPattern(String text, String pattern) {
        if (TextUtils.isEmpty(text)) return false;
        if (TextUtils.isEmpty(pattern)) return isIdentifier(text);
        // Compiles the pattern on every call, and matches() needs the whole text to match.
        return Pattern.compile(pattern).matcher(text).matches();
    }
}
