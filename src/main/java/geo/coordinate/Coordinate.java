/*
 * Mutable latitude/longitude holder. The fields are public, so the getters and setters are just
 * one way to reach the same values.
 */
package geo.coordinate;

public class Coordinate {
    public double latitude;
    public double longitude;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
