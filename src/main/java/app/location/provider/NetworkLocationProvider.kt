/*
 * Native network-based location for the LocationCallback2 contract, where results arrive through
 * the SyncTask given to requestLocation2 rather than through getLocation. init must store a
 * Context first. Without one, requestLocation2 returns 3 because no LocationManager can be
 * obtained. A successful request first hands any last known network fix to the task, then
 * registers a LocationListenerAdapter for updates. release unregisters that listener and drops the
 * manager.
 */
package app.location.provider

import android.content.Context
import android.location.Criteria
import android.location.LocationListener
import android.location.LocationManager
import app.location2.LocationCallback2
import com.obroria.likes.model.LocationMapBean

/**
 * <pre>
 *     desc   : 安卓原生定位，实现网路定位
 * </pre>
 */
class NetworkLocationProvider : LocationCallback2 {

    /**
     * 上下文环境，初始化时传入
     */
    private var context: Context? = null
    /**
     * Holds the task from the latest requestLocation2 call, even when that call later fails.
     */
    private var listener: SyncTask? = null
    private var locationManager: LocationManager? = null
    /**
     * Replaced on each registering requestLocation2 call, after the previous adapter is
     * unregistered, so updates go to the latest SyncTask.
     */
    private var locationListener: LocationListener? = null

    companion object {
        /**
         * 默认2000毫秒
         */
        const val MIN_TIME_MS: Int = 2000

        /**
         * 默认20米
         */
        const val MIN_DISTANCE_M: Int = 20
        var TAG = NetworkLocationProvider::class.java.simpleName
    }

    override fun getLocation(success: (LocationMapBean) -> Unit, error: (String) -> Unit) {
        // 网络定位结果通过 requestLocation2 注册的监听返回
    }

    /**
     * Used as a filter for enabled providers. NETWORK_PROVIDER must appear among the matches for
     * requestLocation2 to register at all.
     */
    fun buildCriteria(): Criteria {
        val criteria = Criteria()
        //粗略精度
        criteria.accuracy = Criteria.ACCURACY_COARSE
        //当前定位时许是否允许收费
        criteria.isCostAllowed = false
        //false 对速度的级别不要求
        criteria.isSpeedRequired = false
        //不用获取方向
        criteria.isBearingRequired = false
        //不用获取海拔
        criteria.isAltitudeRequired = false

        //低电量消耗
        criteria.powerRequirement = Criteria.POWER_LOW
        return criteria
    }

    /**
     * 定位服务是否可使用
     */
    fun isProviderAvailable(): Boolean {
        // Returns false before init, because no Context is stored yet.
        val lManager = context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        // Either provider counts. So a device with only GPS switched on passes this check, but
        // requestLocation2 can then return 4.
        return lManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) || lManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }

    override fun init(context: Context) {
        this.context = context
    }

    override fun release() {
        // The listener is removed only when both fields are set. The manager reference is cleared
        // either way, and the next request fetches it again.
        if (locationManager != null) {
            if (locationListener != null) {
                locationManager!!.removeUpdates(
                    locationListener!!
                )
                locationListener = null
            }
            locationManager = null
        }
    }

    /**
     * 实时更新定位
     * @return 0 成功，1 监听为空，2 定位服务未开启，3 无定位服务管理器，4 不支持网络定位
     */
    fun requestLocation2(listener: SyncTask?): Int {
        // 空监听
        if (listener == null) {
            // Checks run in the order 1, 3, 2, 4. A null listener returns 1 even before init.
            return 1
        }
        // Stored before the later checks, so it stays set even when the method returns 2, 3 or 4.
        this.listener = listener
        // 获取定位服务管理器
        this.locationManager =
            this.context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        // 没有定位服务管理器
        if (this.locationManager == null) {
            return 3
        }

        // 不可使用的服务，就是用户未开启
        if (!isProviderAvailable()) {
            return 2
        }

        // 查找匹配的可用服务
        val providers = locationManager!!.getProviders(this.buildCriteria(), true)
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            val location =
                locationManager!!.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (location != null) {
                // The cached fix is delivered right away, before any live update, and only when
                // the platform has one.
                this.listener!!.onLastKnownLocation(location)

            }

            locationListener?.let { locationManager!!.removeUpdates(it) }
            locationListener = LocationListenerAdapter(listener)

            // With these limits the platform sends an update at most every 2000 ms, and only after
            // a move of at least 20 m.
            this.locationManager!!.requestLocationUpdates(
                LocationManager.NETWORK_PROVIDER,
                MIN_TIME_MS.toLong(),
                MIN_DISTANCE_M.toFloat(),
                this.locationListener!!
            )

            return 0
        } else {
            return 4
        }
    }
}
