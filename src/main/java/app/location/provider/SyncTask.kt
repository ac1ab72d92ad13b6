/*
 * Receives what NetworkLocationProvider hears from the platform: the cached fix, live fixes, and
 * provider status changes (10 enabled, 11 disabled, or the platform's codes with their extras).
 */
package app.location.provider

import android.location.Location
import android.os.Bundle

interface SyncTask {
    fun onLastKnownLocation(location: Location)

    fun onLocationChanged(location: Location)

    fun onStatusChanged(provider: String, status: Int, extras: Bundle?)
}
