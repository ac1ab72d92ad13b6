/* Stand-in for the HMS location kit (vendor SDK, not served; a device service): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.huawei.hms.location;

public class LocationRequest {
    private int priority;
    private int numUpdates = Integer.MAX_VALUE;
    private boolean needAddress;
    private int coordinateType;

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int getNumUpdates() {
        return numUpdates;
    }

    public void setNumUpdates(int numUpdates) {
        this.numUpdates = numUpdates;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }
}
