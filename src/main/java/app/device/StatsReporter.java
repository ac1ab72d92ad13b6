/*
 * Turns push connection outcomes into statistics events for StatsManager2: a count, a connection
 * to a host and address, an exception on a host, and a failure with the network type.
 */
package app.device;

public class StatsReporter {

    public static void reportCount(int channelId, int code) {
        add(event(channelId, code, null, 1, 0, null));
    }

    public static void reportConnection(int channelId, int code, String host, String address) {
        add(event(channelId, code, host, 1, 0, address));
    }

    public static void reportException(String host, Exception exception) {
        add(event(0, StatKey.CONN_EXCEPTION.getCode(), host, 1, 0, String.valueOf(exception)));
    }

    public static void reportFailure(int channelId, int code, int count, String host, int networkType) {
        add(event(channelId, code, host, count, networkType, null));
    }

    private static StatsEvent event(int channelId, int code, String host, int value, int subValue, String annotation) {
        StatsEvent event = new StatsEvent();
        event.channelId = channelId;
        event.setType(code);
        event.host = host;
        event.setTime((int) (System.currentTimeMillis() / 1000));
        event.setValue(value);
        event.setSubValue(subValue);
        event.annotation = annotation;
        return event;
    }

    private static void add(StatsEvent event) {
        StatsManager2.getInstance().addEvent(event);
    }
}
