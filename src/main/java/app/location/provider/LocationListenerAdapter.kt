/*
 * Adapts the platform LocationListener to a SyncTask. Fixes are forwarded unchanged. Enable and
 * disable events become onStatusChanged calls with custom codes and a null Bundle, so a SyncTask
 * must accept a null extras argument. Real status changes are forwarded with their extras and
 * logged.
 */
package app.location.provider

import android.location.Location
import android.location.LocationListener
import android.location.LocationProvider
import android.os.Bundle
import android.util.Log

/**
 * <pre>
 *     desc   : 原生的监听器
 * </pre>
 */
class LocationListenerAdapter(val listener: SyncTask) : LocationListener {
    companion object {
        const val LISTENER_TAG = "ILocationListener"
    }

    override fun onLocationChanged(location: Location) = listener.onLocationChanged(location)
    // 自定义状态码：11 表示定位源关闭，10 表示定位源开启
    override fun onProviderDisabled(provider: String) = listener.onStatusChanged(provider, 11, null)
    override fun onProviderEnabled(provider: String) = listener.onStatusChanged(provider, 10, null)

    /**
     * The SyncTask is notified before logging. A status outside the three constants is still
     * forwarded, but it is not logged.
     */
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        listener.onStatusChanged(provider, status, extras)
        when (status) {
            LocationProvider.OUT_OF_SERVICE -> Log.e(LISTENER_TAG, "当前GPS状态为服务区外状态")
            LocationProvider.TEMPORARILY_UNAVAILABLE -> Log.e(LISTENER_TAG, "当前GPS状态为暂停服务状态")
            LocationProvider.AVAILABLE -> Log.e(LISTENER_TAG, "当前GPS状态为可见状态")
        }
    }
}
