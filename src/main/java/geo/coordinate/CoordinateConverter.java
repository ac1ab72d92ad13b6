/*
 * Turns a WGS84 position into GCJ-02, the datum of maps in mainland China, with the published
 * offset formula on the Krasovsky ellipsoid. Positions outside China, and positions of any other
 * input type, keep their values.
 */
package geo.coordinate;

/**
 * convert moves the origin to 105°E 35°N, sums polynomial and sine terms into offsets in metres,
 * and turns these into degrees with the ellipsoid's radii at the given latitude.
 */
public final class CoordinateConverter {
    /**
     * Semi-major axis in metres; EE is the squared eccentricity.
     */
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;

    public static Coordinate convert(double lat, double lon, int coordType) {
        Coordinate result = new Coordinate();
        result.latitude = lat;
        result.longitude = lon;
        // Only a latitude and longitude rectangle is checked, so a longitude of 140 or a type
        // other than WGS84 comes back with the input values.
        if (coordType != CoordinateUtil.COORD_TYPE_WGS84 || lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return result;
        }
        double x = lon - 105.0;
        double y = lat - 35.0;
        double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
                + (160.0 * Math.sin(y / 12.0 * Math.PI) + 320 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0;
        double dLon = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                + (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
                + (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0;
        double radLat = lat / 180.0 * Math.PI;
        // magic is 1 − e²·sin²φ; the meridian radius is a(1−e²)/magic^1.5 and the parallel radius
        // a/√magic·cosφ, and metres × 180/(radius·π) gives degrees.
        double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
        double sqrtMagic = Math.sqrt(magic);
        result.latitude = lat + (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * Math.PI);
        result.longitude = lon + (dLon * 180.0) / (A / sqrtMagic * Math.cos(radLat) * Math.PI);
        return result;
    }
}
