/*
 * Preference keys of the one-click login SDK.
 */
package app.oaid;

public final class KeyConstants {
    public static final String tokenKey = "token_dv";
    public static final String deviceIdKey = "device_id";
}
