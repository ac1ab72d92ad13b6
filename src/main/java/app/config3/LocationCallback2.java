/*
 * Declares a single callback method that receives an Android Location update.
 */
package app.config3;

import android.location.Location;

public interface LocationCallback2 {
    void onLocationChanged(Location location);
}
