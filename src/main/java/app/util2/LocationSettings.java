/*
 * Whether the device's location setting is on.
 */
package app.util2;

import android.content.Context;
import android.location.LocationManager;

/**
 * Reports whether location is on; a null context or a missing location service gives false instead
 * of throwing.
 */
public final class LocationSettings {

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }
}
