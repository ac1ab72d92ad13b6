/* Stand-in for the HMS location kit (vendor SDK, not served; a device service): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.huawei.hms.location;

import android.location.Location;

public class LocationResult {
    private final HWLocation location;

    public LocationResult(HWLocation location) {
        this.location = location;
    }

    public Location getLastLocation() {
        Location last = new Location("fused");
        last.setLatitude(location.getLatitude());
        last.setLongitude(location.getLongitude());
        return last;
    }

    public HWLocation getLastHWLocation() {
        return location;
    }
}
