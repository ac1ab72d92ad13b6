/*
 * Reverse-geocodes coordinates with the platform Geocoder and opens system settings screens.
 * getAddress asks for at most one result and returns null on an empty list or an IOException. The
 * three name getters turn that null into the text "unknown", but a found address can still give
 * null for a missing field. The settings helpers cast the Context to Activity and start the screen
 * for a result, using -1 when no request code is given.
 */
package app.location.provider

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.Settings
import java.io.IOException
import java.util.Locale

object LocationHelper {

    /**
     * 获取指定经纬度的地址
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址信息
     */
    fun getAddress(context: Context, latitude: Double, longitude: Double): Address? {
        val geocoder = Geocoder(context, Locale.getDefault())
        try {
            // Only an IOException is caught here, so other failures from the geocoder reach the
            // caller.
            val addresses = geocoder.getFromLocation(latitude, longitude, 1)
            if (addresses!!.size > 0) {
                return addresses[0]
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return null
    }
    /**
     * 返回指定经纬度的国家名
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     * @return 国家名
     */
    fun getCountryName(context: Context, latitude: Double, longitude: Double): String? {
        // For example, a point with no geocoder match returns "unknown", while a match with no
        // country name returns null.
        val address = getAddress(context, latitude, longitude) ?: return "unknown"
        return address.countryName
    }

    /**
     * 返回指定经纬度的地址
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址名
     */
    fun getLocality(context: Context, latitude: Double, longitude: Double): String? {
        val address = getAddress(context, latitude, longitude) ?: return "unknown"
        return address.locality
    }

    /**
     * 获取指定经纬度的详细地址
     *
     * @param context   上下文
     * @param latitude  纬度
     * @param longitude 经度
     * @return 地址名
     */
    fun getStreetAddress(context: Context, latitude: Double, longitude: Double): String? {
        val address = getAddress(context, latitude, longitude) ?: return "unknown"
        // Index 0 is the first formatted address line of the match.
        return address.getAddressLine(0)
    }

    /**
     * 打开当前应用的系统设置页面
     *
     * @param context     上下文
     * @param requestCode 请求码
     */
    fun openAppSettingsForResult(context: Context, requestCode: Int) {
        // 创建跳转到应用详情页面的Intent
        val intent = Intent().apply {
            action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The context must be an Activity, otherwise the cast throws ClassCastException.
            data = Uri.fromParts("package", (context as Activity).packageName, null)
        }
        // 跳转到应用详情页面
        (context as Activity).startActivityForResult(intent, requestCode)
    }
    fun openAppSettings(context: Context) {
        // A negative request code makes startActivityForResult act like startActivity, so no
        // result comes back.
        openAppSettingsForResult(context, -1)
    }
    fun openLocationSettings(context: Context) {
        openLocationSettingsForResult(context, -1)
    }
    fun openLocationSettingsForResult(context: Context, requestCode: Int) {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
            flags = if (requestCode < 0) Intent.FLAG_ACTIVITY_NEW_TASK else 0
        }
        (context as Activity).startActivityForResult(intent, requestCode)
    }
}
