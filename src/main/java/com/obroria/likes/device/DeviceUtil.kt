/*
 * Builds device identity and request header strings from Build fields, Settings.Secure, package
 * metadata and SharedPreferences. The lasting identifier comes from uUID. It reads the value
 * stored under the TAG key, and only when that is empty does it derive a new one from uniqueId and
 * save it. uniqueId is the MD5 hex of ANDROID_ID plus serial, or buildInfo when ANDROID_ID is
 * null. The agent strings join the process name, version name, OS release and channelName. Every
 * getter reaches the application through App.getApp().
 */
package com.obroria.likes.device

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import com.obroria.likes.App
import app.common.SharedPrefsUtil
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object DeviceUtil {
    private val TAG = DeviceUtil::class.java.simpleName


    /**
     * 读取用户标识设备信息的摘要
     *
     * @return 设备信息摘要
     */
    private val buildInfo: String
        get() {

            val deviceInfo = StringBuffer()
            // Joins five Build fields with slashes in the form
            // BRAND/PRODUCT/DEVICE/ID/INCREMENTAL; uniqueId falls back to this when ANDROID_ID is
            // null.
            deviceInfo.append(Build.BRAND).append("/").append(Build.PRODUCT).append("/").append(Build.DEVICE)
                .append("/").append(Build.ID).append("/").append(Build.VERSION.INCREMENTAL)
            return deviceInfo.toString()
        }

    /**
     * 使用设备中特定字段信息，拼接出来标识用户的信息
     *
     * @return 用户标识信息
     */
    private val uniqueId: String
        get() {
            var uniqueID: String
            val androidId = Settings.Secure.getString(App.getApp().getContentResolver(), Settings.Secure.ANDROID_ID)
            // String concatenation turns a null value into the text "null", so the branch below
            // depends on the androidId check.
            val id = androidId + Build.SERIAL
            if (androidId != null && id != null) {
                // 摘要失败时使用未处理的拼接结果
                uniqueID = id
                try {
                    uniqueID = toMD5(id)
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }

            } else {
                uniqueID = buildInfo
            }
            return uniqueID
        }


    /**
     * 使用MD5算法对【id】进行加密唯一标识
     * @param id 设备标识码
     * @return 加密后的设备唯一标识
     */
    @Throws(NoSuchAlgorithmException::class)
    private fun toMD5(id: String): String {
        val hash = MessageDigest.getInstance("MD5").digest(id.toByteArray())
        val hex = StringBuilder(hash.size * 2)
        for (b in hash) {
            // Masking with 0xFF turns a signed byte such as -1 into 255 ("ff"). Padding turns 0x0A
            // into "0a" rather than "a", so a 16-byte digest always gives 32 hex characters.
            if ((b.toInt() and 0xFF) < 0x10)
                hex.append("0")
            hex.append(Integer.toHexString(b.toInt() and 0xFF))
        }
        return hex.toString()
    }


    /**
     * 获取app的渠道名称
     * @return 渠道名称
     */
    val channelName: String
        get() {
            // This default is returned when the package manager is null, metaData is null, or the
            // lookup throws.
            var channelName = "anzhi"
            try {
                val pm = App.getApp().getPackageManager()
                if (pm != null) {
                    val applicationInfo = pm.getApplicationInfo(App.getApp().getPackageName(), PackageManager.GET_META_DATA)
                    if (applicationInfo.metaData != null) {
                        // Interpolating a missing key produces the text "null", which is why the
                        // next check compares against that string before trying UMENG_CHANNEL.
                        channelName = "${applicationInfo.metaData.get("CHANNEL")}"
                        if (channelName.length == 0 || channelName == "null") {
                            channelName = "${applicationInfo.metaData.get("UMENG_CHANNEL")}"
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return if (channelName === "null") "anzhi" else channelName
        }

    /**
     * 获取用户标识的用户代理参数
     *
     * @return 用户标识代理参数
     */
    val normalUserAgent: String
        get() = StringBuffer().append(App.getApp().getApplicationInfo().processName + "/")
            .append(DeviceUtil.getVersionName(App.getApp())).append("(android;" + Build.VERSION.RELEASE + ";")
            .append("@" + DeviceUtil.channelName + ")").toString()


    /**
     * 获取设备唯一标识
     * @return 用户标识
     */
    val uUID: String
        get() {
            Log.e(TAG, "getUUID")
            // The default is an empty string, and empty means no identifier has been stored yet.
            var uuid: String? = SharedPrefsUtil[App.getApp(), TAG, "" ] as String//从SharedPref中获取设备唯一标识
            if (uuid!!.length == 0) {//若为空，则表示首次打开APP
                uuid = uniqueId
                // Once saved, later calls return the stored value and skip uniqueId entirely.
                SharedPrefsUtil.put(App.getApp(), TAG, uuid) // 存储设备唯一标识至SharedPref
                Log.e(TAG, "saveUUID")
            }
            return uuid!!
        }


    /**
     * 拼接网络请求中去的用户代理参数
     *
     * @return 用户代理参数
     */
    val userAgent: String
        get() = StringBuffer().append(App.getApp().getApplicationInfo().processName + "/")
            .append(DeviceUtil.getVersionName(App.getApp())).append("(android;" + Build.VERSION.RELEASE + ";")
            .append(Build.BRAND + "@" + DeviceUtil.channelName + ")").toString()


    /**
     * Returns an empty string when the package is not found, otherwise versionName, which may be
     * null.
     */
    fun getVersionName(mContext: Context): String? {
        //获取packagemanager的实例
        var version: String? = ""
        val packageManager = mContext.getPackageManager()
        //getPackageName()是当前应用的包名
        var packInfo: PackageInfo? = null
        try {
            packInfo = packageManager.getPackageInfo(mContext.getPackageName(), 0)
            version = packInfo!!.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return version
    }
}
