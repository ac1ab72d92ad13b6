/*
 * Fetches one device location through the Huawei fused location client and hands it to the caller
 * as a LocationMapBean. A single shared instance comes from getInstance, and init must run first
 * to create the client. Each getLocation call then builds a one-fix request with address data.
 * Results flow into LocationResultCallback, which maps them to success or error. The listeners on
 * the returned task only log, except that a failed request also passes its message to error.
 */
package app.location4

import android.content.Context
import android.os.Looper
import android.util.Log
import app.location2.LocationCallback2
import app.task.Task
import com.huawei.hms.location.FusedLocationProviderClient
import com.huawei.hms.location.HWLocation
import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationRequest
import com.huawei.hms.location.LocationResult
import com.huawei.hms.location.LocationServices
import com.obroria.likes.model.LocationMapBean

/**
 * 华为定位
 */
class HuaweiLocationProvider : LocationCallback2 {
    /**
     * Stays null until init runs; while null, getLocation's safe calls skip the request and
     * neither success nor error is ever called.
     */
    private var client: FusedLocationProviderClient? = null

    override fun init(context: Context) {
        client = LocationServices.getFusedLocationProviderClient(context)
        Log.e(TAG, "huawei location init")
    }

    override fun getLocation(success: (LocationMapBean) -> Unit, error: (String) -> Unit) {
        Log.e(TAG, "huawei location getLocation")
        val mLocationRequest = LocationRequest()
        // 设置定位优先级
        mLocationRequest.priority = 100
        // Asks for a single fix, so each call is a one-shot lookup rather than continuous
        // tracking.
        mLocationRequest.numUpdates = 1
        // Address data is requested because the result is read for city and street, not only
        // coordinates.
        mLocationRequest.setNeedAddress(true)
        mLocationRequest.setCoordinateType(1)
        val callback = LocationResultCallback(success, error)
        // 使用requestLocationUpdates接口发起定位请求
        val locationTask = client?.requestLocationUpdates(mLocationRequest, callback, Looper.getMainLooper())
        locationTask?.addOnSuccessListener(::onLocationSuccess)
            ?.addOnFailureListener { onLocationFailure(error, it) }
            ?.addOnCompleteListener(::onLocationComplete)
    }

    override fun release() {

    }

    private class LocationResultCallback(
            private val success: (LocationMapBean) -> Unit,
            private val error: (String) -> Unit
    ) : LocationCallback() {
        /**
         * 定位结果的回调接口。
         */
        override fun onLocationResult(result: LocationResult?) {
            // A missing result or missing last location counts as failure and goes to error.
            if (result == null || result.lastLocation == null) {
                Log.e(TAG, "huawei onLocationResult null")
                error.invoke("返回体为空")
                return
            }
            // 获取最近一次定位的位置信息。
            val lastHWLocation: HWLocation? = result.lastHWLocation
            // When only the Huawei-specific location is null, neither callback fires.
            if (lastHWLocation != null) {
                val locationMapBean = LocationMapBean(
                        lastHWLocation.city,
                        lastHWLocation.latitude,
                        lastHWLocation.longitude,
                        lastHWLocation.street
                )
                Log.e(TAG, "huawei onLocationResult $locationMapBean")
                success.invoke(locationMapBean)
            }
        }
    }

    companion object {
        private val TAG = HuaweiLocationProvider::class.java.simpleName

        /**
         * Synchronized lazy creation means concurrent first calls still share one instance.
         */
        private val lazyInstance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { createInstance() }

        fun getInstance(): HuaweiLocationProvider = lazyInstance

        private fun createInstance(): HuaweiLocationProvider {
            return HuaweiLocationProvider()
        }

        /**
         * FusedLocationProviderClient使用requestLocationUpdates接口发起定位请求成功后，
         * 系统将返回一个task对象，您的应用可以监听此task对象的执行成功事件及执行失败事件。
         */

        /**
         * 执行成功。
         */
        private fun onLocationSuccess(v: Void) {
            Log.e(TAG, "addOnSuccessListener")
        }

        /**
         * 执行失败。
         */
        private fun onLocationFailure(error: (String) -> Unit, e: Exception) {
            Log.e(TAG, "addOnFailureListener")
            // A null exception message reaches error as the text "null", not as an empty string.
            error.invoke(e.message.toString())
        }

        /**
         * 执行结束。
         */
        private fun onLocationComplete(task: Task<Void>) {
            Log.e(TAG, "addOnCompleteListener")
        }
    }
}
