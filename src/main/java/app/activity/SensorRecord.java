/*
 * Holds one three-axis sensor sample plus a timestamp, with public fields mirrored by getters and
 * setters, and a clone that copies all four values.
 */
package app.activity;

import app.log.Logger;

public class SensorRecord implements Cloneable {

    public float axisX;

    public float axisY;

    public float axisZ;

    /**
     * Left at 0 by both constructors; only setTimestamp or direct field access sets it.
     */
    public long timestamp;

    public SensorRecord(float x, float y, float z) {
        this.axisX = x;
        this.axisY = y;
        this.axisZ = z;
    }

    public SensorRecord() {
        this(0, 0, 0);
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public float getAxisX() {
        return this.axisX;
    }

    public void setAxisX(float axisX) {
        this.axisX = axisX;
    }

    public float getAxisY() {
        return this.axisY;
    }

    public void setAxisY(float axisY) {
        this.axisY = axisY;
    }

    public float getAxisZ() {
        return this.axisZ;
    }

    public void setAxisZ(float axisZ) {
        this.axisZ = axisZ;
    }

    /**
     * Returns a copy from Object.clone; if that throws, the error is logged and a new all-zero
     * record with timestamp 0 is returned, so callers never see the exception despite the throws
     * clause.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        SensorRecord record = new SensorRecord(0, 0, 0);
        try {
            Object object = super.clone();
            if (object instanceof SensorRecord) {
                record = (SensorRecord) super.clone();
            }
        } catch (CloneNotSupportedException e) {
            Logger.error("SensorRecord", "Clone Not Supported Exception");
        }
        return record;
    }

    @Override
    public String toString() {
        return "time: " + timestamp + " x:" + axisX + " y:" + axisY + " z:" + axisZ;
    }
}
