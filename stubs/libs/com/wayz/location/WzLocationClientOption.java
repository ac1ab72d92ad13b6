/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

public class WzLocationClientOption {
    private boolean onceLocate, needPosition;

    public boolean isOnceLocate() {
        return onceLocate;
    }

    public void setOnceLocate(boolean onceLocate) {
        this.onceLocate = onceLocate;
    }

    public boolean isNeedPosition() {
        return needPosition;
    }

    public void setNeedPosition(boolean needPosition) {
        this.needPosition = needPosition;
    }
}
