/*
 * Kinds of push connection statistics, each sent under its code.
 */
package app.device;

public enum StatKey {
    CONN_SUCCESS(10101),
    CHANNEL_CON_FAIL(10102),
    CONN_EXCEPTION(10103),
    CHANNEL_ONLINE_RATE(10104);

    private final int code;

    StatKey(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
