/* Stand-in for the HMS location kit (vendor SDK, not served; a device service): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.huawei.hms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
