/* Stand-in for HMS location's location-updates request (vendor SDK, not served): its transaction and client ids and the LocationRequest it carries. */
package com.huawei.hms.support.api.entity.location.updates;

import com.huawei.hms.location.LocationRequest;

import java.util.UUID;

public class RequestLocationUpdatesRequest {
    private final String tid = UUID.randomUUID().toString();
    private final String uuid = UUID.randomUUID().toString();
    private LocationRequest locationRequest;

    public String getTid() {
        return tid;
    }

    public String getUuid() {
        return uuid;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }

    public void setLocationRequest(LocationRequest locationRequest) {
        this.locationRequest = locationRequest;
    }
}
