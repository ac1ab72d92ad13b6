/*
 * One push connection statistic: its kind, channel, connection point, host, time (epoch seconds),
 * value and sub-value, and an annotation (the error of an exception event).
 */
package app.device;

public class StatsEvent {
    public int channelId;
    public int type;
    public String connectionPoint;
    public String host;
    public int time;
    public int value;
    public int subValue;
    public String annotation;

    public void setType(int type) {
        this.type = type;
    }

    public void setConnectionPoint(String connectionPoint) {
        this.connectionPoint = connectionPoint;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setSubValue(int subValue) {
        this.subValue = subValue;
    }
}
