/*
 * Settings of the push connection: the interval between pings, in milliseconds.
 */
package app.device;

public class ConnectionConfig {
    public static final long PING_INTERVAL = 5 * 60 * 1000;

    public static long getPingInterval() {
        return PING_INTERVAL;
    }
}
