/* Stand-in for the HMS location kit (vendor SDK, not served; a device service): reports the position set in the system property "location.fix" as "latitude,longitude,city,address". */
package com.huawei.hms.location;

public class HWLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final String street;

    public HWLocation(double latitude, double longitude, String city, String street) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.street = street;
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

    public String getStreet() {
        return street;
    }
}
