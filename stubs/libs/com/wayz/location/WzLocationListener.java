/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

public interface WzLocationListener {
    void onLocationError(WzException e);

    void onLocationReceived(WzLocation location);
}
