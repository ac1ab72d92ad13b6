package app.geo;

/**
 * Decodes a Geohash packed into a long back into a position.
 */
public class GeoHash {

    // Bit masks applied to each 5-bit group while decoding
    public static final int[] BITS = {16, 8, 4, 2, 1};

    /**
     * Decode an geohash to position
     *
     * @param geohash geohash value
     * @return position
     */
    public static LatLng decode(long geohash) {
        long code = geohash << 5;
        double[] lat = {-90, 90};
        double[] lon = {-180, 180};
        int len = ((int) (code >>> (64 - 5))) * 2 + 1;
        boolean even = true;
        for (int i = 1, n = 0; i < 13; i++) {
            int idx = ((int) (code >>> (64 - 5)));
            code <<= 5;
            for (int j = 0; j < 5; ++j) {
                int q = BITS[j];
                if (even) {
                    narrowInterval(lon, idx, q);
                } else {
                    narrowInterval(lat, idx, q);
                }
                even = !even;
                ++n;
                if (n >= len) {
                    break;
                }
            }
            if (n >= len) {
                break;
            }
        }
        double latitude = (lat[0] + lat[1]) / 2;
        double longitude = (lon[0] + lon[1]) / 2;
        return new LatLng(latitude, longitude);
    }

    public static void narrowInterval(double[] area, int idx, int mask) {
        if ((idx & mask) != 0) {
            area[0] = (area[0] + area[1]) / 2;
        } else {
            area[1] = (area[0] + area[1]) / 2;
        }
    }
}
