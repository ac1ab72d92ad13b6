/*
 * Holds one synced entry as public mutable fields with plain getters and setters.
 */
package app.push.tasks;

public class SyncItem {
    public long timestamp;
    public String label;
    /**
     * Starts at 1 and count at 0; timestamp stays 0 and label null until set.
     */
    public int state = 1;
    public int count = 0;

    public int getState() {
        return state;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setState(int state) {
        this.state = state;
    }

}
