/*
 * The push connection to one host: the host name, the address it resolved to, and the elapsed
 * realtime of its last activity.
 */
package app.device;

public class Connection {
    public final String host;
    public final String address;
    public long lastActiveTime;

    public Connection(String host, String address) {
        this.host = host;
        this.address = address;
    }

    public String getHost() {
        return host;
    }

    public String getAddress() {
        return address;
    }

    public long getLastActiveTime() {
        return lastActiveTime;
    }
}
