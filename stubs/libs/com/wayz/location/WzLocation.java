/* Stand-in for the WAYZ location SDK (vendor SDK, not served): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.wayz.location;

public class WzLocation {
    private final double latitude, longitude;
    private final String city, address;

    WzLocation(double latitude, double longitude, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }
}
