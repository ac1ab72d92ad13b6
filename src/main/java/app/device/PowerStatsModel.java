/*
 * Holds one power statistics sample: four counters and a duration for the off group, the same set
 * for the on group, a startTime and endTime, and the xmsfVc and androidVc values. The accessors
 * only read and write fields and check nothing, so negative counts or an endTime before startTime
 * are stored as given. toString prints every field as name=value pairs inside
 * PowerStatsModel{...}.
 */
package app.device;

public class PowerStatsModel {
    /**
     * The off and on groups use the same four counter names and differ only in prefix; counters
     * are int and durations are long.
     */
    public int offUpCount;
    public int offDownCount;
    public int offPingCount;
    public int offPongCount;
    public long offDuration;
    public int onUpCount;
    public int onDownCount;
    public int onPingCount;
    public int onPongCount;
    public long onDuration;
    /**
     * Nothing here ties startTime and endTime to the two durations, so callers keep any relation
     * between them.
     */
    public long startTime;
    public long endTime;
    /**
     * Stored and printed like the counters, with no logic beyond get and set.
     */
    public int xmsfVc;
    public int androidVc;

    public int getOffPingCount() {
        return offPingCount;
    }

    public int getOffUpCount() {
        return offUpCount;
    }

    public long getOffDuration() {
        return offDuration;
    }

    public void setOffUpCount(int offUpCount) {
        this.offUpCount = offUpCount;
    }

    public void setOffDuration(long offDuration) {
        this.offDuration = offDuration;
    }

    public long getOnDuration() {
        return onDuration;
    }

    public int getOffDownCount() {
        return offDownCount;
    }

    public void setOffDownCount(int offDownCount) {
        this.offDownCount = offDownCount;
    }

    public void setOnDuration(long onDuration) {
        this.onDuration = onDuration;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setOffPingCount(int offPingCount) {
        this.offPingCount = offPingCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getOffPongCount() {
        return offPongCount;
    }

    public void setOffPongCount(int offPongCount) {
        this.offPongCount = offPongCount;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setOnUpCount(int onUpCount) {
        this.onUpCount = onUpCount;
    }

    public int getOnUpCount() {
        return onUpCount;
    }

    public int getOnDownCount() {
        return onDownCount;
    }

    public void setOnPongCount(int onPongCount) {
        this.onPongCount = onPongCount;
    }

    public int getOnPingCount() {
        return onPingCount;
    }

    public void setOnDownCount(int onDownCount) {
        this.onDownCount = onDownCount;
    }

    public void setOnPingCount(int onPingCount) {
        this.onPingCount = onPingCount;
    }

    public int getOnPongCount() {
        return onPongCount;
    }

    public void setXmsfVc(int xmsfVc) {
        this.xmsfVc = xmsfVc;
    }

    public int getXmsfVc() {
        return xmsfVc;
    }

    public int getAndroidVc() {
        return androidVc;
    }

    public void setAndroidVc(int androidVc) {
        this.androidVc = androidVc;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order, not getter order; a freshly created instance prints
        // every value as 0.
        return "PowerStatsModel{" +
                "offUpCount=" + offUpCount +
                ", offDownCount=" + offDownCount +
                ", offPingCount=" + offPingCount +
                ", offPongCount=" + offPongCount +
                ", offDuration=" + offDuration +
                ", onUpCount=" + onUpCount +
                ", onDownCount=" + onDownCount +
                ", onPingCount=" + onPingCount +
                ", onPongCount=" + onPongCount +
                ", onDuration=" + onDuration +
                ", startTime=" + startTime +
                ", endTime=" + endTime +
                ", xmsfVc=" + xmsfVc +
                ", androidVc=" + androidVc +
                '}';
    }
}
