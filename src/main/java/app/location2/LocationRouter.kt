/*
 * Routes location requests to one of several providers, chosen by a type kept in shared
 * preferences, and implements LocationCallback2 by forwarding init, release and getLocation to
 * that delegate. getLocation first checks the device location switch. It then picks the delegate
 * once, lazily, through getManagerByType, which also initialises it with the application context.
 * A type saved after the first pick has no effect until initialized is cleared. cacheLocation
 * writes non-zero fixes to the GpsLocationBean cache and posts them to the global location
 * LiveData.
 */
package app.location2

import android.content.Context
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import app.common.SharedPrefsUtil
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.obroria.likes.App
import com.obroria.likes.model.GpsLocationBean
import com.obroria.likes.model.LocationMapBean
import app.location4.HuaweiLocationProvider
import app.location.provider.NetworkLocationProvider
import app.location3.LocationManager2

/**
 * 选择 实现方案
 */
object LocationRouter: LocationCallback2 {
    /**
     * Also used as the SharedPreferences key for the saved provider type, so renaming the object
     * changes the key and the saved choice is no longer found.
     */
    val TAG: String = this::class.java.simpleName

    /**
     * 定位管理器类型
     */
    const val TYPE_SYSTEM = 3
    const val TYPE_MAP = 4
    const val TYPE_ALT = 5

    /**
     * 选择默认的
     */
    const val TYPE_DEFAULT = 0

    /**
     * Stays null until getManagerByType runs, and until then the forwarding methods do nothing.
     */
    var delegate: LocationCallback2? = null

    /**
     * 是否已经 初始化
     */
    var initialized: Boolean = false
    fun getManagerByType() {
        Log.e(TAG, "getManagerByType")
        // 已经有实现代理了，
        if (initialized) {
            return
        }
        // Set before the delegate is chosen. Nothing here resets it, so later calls keep the first
        // delegate even if the saved type changes.
        initialized = true
        // Any unmatched value falls to the else branch, for example the unsaved default 0, which
        // picks HuaweiLocationProvider, the same as TYPE_MAP.
        when (getSavedManagerType()) {
            TYPE_SYSTEM -> delegate = NetworkLocationProvider()
            TYPE_MAP -> delegate = HuaweiLocationProvider.getInstance()
            TYPE_ALT -> delegate = LocationManager2.instance
            else -> delegate = HuaweiLocationProvider.getInstance()
        }
        init(App.getApp())
    }

    /**
     * 判断手机定位服务是否开启
     */
    fun isLocationEnabled2(context: Context): Boolean {
        var locationMode = 0

        // From API 28 the LocationManager reports the master switch directly. Older versions read
        // the secure LOCATION_MODE setting instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isLocationEnabled
        }

        try {
            locationMode = Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            // If the setting is missing, location is treated as switched off.
            return false
        }

        return locationMode != Settings.Secure.LOCATION_MODE_OFF
    }

    /**
     * 更新本地位置缓存信息
     */
    fun cacheLocation(location: LocationMapBean) {
        val latitude = location.latitude
        val longitude = location.longitude
        // A zero in either coordinate counts as no fix. For example, (31.2, 0.0) clears the cache
        // and posts nothing.
        if (latitude != 0.0 && longitude != 0.0) {
            val instance = GpsLocationBean.getInstance()
            instance.longitude = longitude
            instance.latitude = latitude
            GpsLocationBean.writeToCache(instance)
            CommonGlobalViewModel.getLocationLiveData()
                .postValue(location)
        } else {
            GpsLocationBean.cleanCache()
        }
    }

    /**
     * 此定位服务类型，缓存在本地
     */
    fun saveManagerType(type: Int) {
        SharedPrefsUtil.put(App.getApp(), TAG, type)
    }

    /**
     * 剩下的接口，直接使用代理
     */
    override fun init(context: Context) {
        Log.e(TAG, "init")
        delegate?.init(context)
    }

    /**
     * 保存后台配置的定位类型
     */
    fun saveBaseConfig(map: String) {
        map.toIntOrNull()?.let { saveManagerType(it) }
    }

    /**
     * 获取保存的定位类型
     */
    fun getSavedManagerType(): Int {
        // The cast assumes the stored value is an Int, which saveManagerType ensures.
        return SharedPrefsUtil.get(App.getApp(), TAG, TYPE_DEFAULT) as Int
    }

    override fun release() {
        delegate?.release()
    }


    override fun getLocation(success: (LocationMapBean) -> Unit, error: (String) -> Unit) {
        Log.e(TAG, "getLocation位置信息:${isLocationEnabled2(App.getApp())}")

        // This check runs before any delegate is chosen, so with location switched off the error
        // is reported without creating or initialising a provider.
        if (!isLocationEnabled2(App.getApp())) {
            error.invoke("未开启位置信息（定位服务），请去系统中开启")

            return
        }
        // 如果还没初始化
        getManagerByType()
        delegate?.getLocation(success, error)
    }


}
