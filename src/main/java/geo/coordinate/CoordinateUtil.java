/*
 * Validates latitude/longitude pairs and passes them to CoordinateConverter as WGS84. Both
 * transform and transformWgs84 funnel into transformChecked. Every rejection is logged and
 * reported by returning null rather than by throwing.
 */
package geo.coordinate;

import app.log.Logger;

public class CoordinateUtil {
    public static final String TAG = "CoordinateUtil";

    public static final int COORD_TYPE_NONE = 0;
    public static final int COORD_TYPE_WGS84 = 1;

    public static final int MAX_LATITUDE = 90;
    public static final int MIN_LATITUDE = -90;
    public static final int MAX_LONGITUDE = 180;
    public static final int MIN_LONGITUDE = -180;

    /**
     * Only COORD_TYPE_WGS84 is accepted. Any other type, including COORD_TYPE_NONE, logs an error
     * and returns null, so callers must null-check.
     */
    public static Coordinate transform(double lat, double lon, int inputCoordType) {
        if (inputCoordType == COORD_TYPE_WGS84) {
            return transformWgs84(lat, lon);
        }
        Logger.error(TAG, "coordType is not 84");
        return null;
    }

    public static Coordinate transformWgs84(final double lat, final double lon) {
        int myCoordType = COORD_TYPE_WGS84;
        return transformChecked(lat, lon, myCoordType);
    }

    /**
     * Bounds are inclusive: (90, 180) and (-90, -180) pass, while a latitude of 90.5 fails.
     */
    public static boolean isValidLatLon(double lat, double lng) {
        return lat < -90 || lat > 90 || lng < -180 || lng > 180 ? false : true;
    }

    public static Coordinate transformChecked(final double inputLat,
                                              final double inputLon,
                                              final int inputCoordType) {
        if (inputCoordType == COORD_TYPE_WGS84) {
            if (!isValidLatLon(inputLat, inputLon)) {
                Logger.error(TAG, "transform latLon is not Valid Coordinates");
                return null;
            }
        }
        // The conversion is always requested as WGS84, whatever type was passed in.
        return CoordinateConverter.convert(inputLat, inputLon, COORD_TYPE_WGS84);
    }
}
