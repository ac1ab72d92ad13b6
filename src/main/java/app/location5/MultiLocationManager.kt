/*
 * Sends each location request to a primary provider and, if that provider reports an error, sends
 * the same request once more to a second provider using the same callbacks. One lazily built
 * instance owns both providers. init and release are passed on to both providers, so init has to
 * run before getLocation.
 */
package app.location5

import android.content.Context
import android.util.Log
import app.location2.LocationCallback2
import app.location4.HuaweiLocationProvider
import com.obroria.likes.model.LocationMapBean

class MultiLocationManager : LocationCallback2 {
    private var locator: HuaweiLocationProvider? = HuaweiLocationProvider.getInstance()
    private var fallbackLocator: app.location3.LocationManager2? = app.location3.LocationManager2.instance

    companion object {
        private val TAG = MultiLocationManager::class.java.simpleName
        // SYNCHRONIZED mode means that threads calling getInstance for the first time at the same
        // moment still get one shared manager.
        private val lazyInstance: Lazy<MultiLocationManager> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            MultiLocationManager()
        }
        fun getInstance(): MultiLocationManager = lazyInstance.value
    }

    override fun getLocation(
        success: (LocationMapBean) -> Unit,
        error: (String) -> Unit
    ) {
        // A result from the primary provider goes straight to the caller's success callback. An
        // error from it goes through handleError, not to the caller.
        this.locator?.getLocation(success) { e -> handleError(success, error, e) }
    }

    // When the primary locator fails, the request is passed on to the fallback locator
    private fun handleError(success: (LocationMapBean) -> Unit,
                            error: (String) -> Unit, e: String) {
        // The primary's message e is dropped. The caller's error callback is only handed to the
        // fallback, so it fires only if the second provider also fails.
        this.fallbackLocator?.getLocation(success, error)
    }

    override fun init(context: Context) {
        Log.e(TAG, "mutil location init")
        this.locator?.init(context)
        this.fallbackLocator?.init(context)
    }

    override fun release() {
        this.locator?.release()
        this.fallbackLocator?.release()
    }
}
