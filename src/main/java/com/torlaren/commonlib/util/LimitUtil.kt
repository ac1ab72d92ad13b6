/*
 * Reports whether the http.proxyHost and http.proxyPort system properties describe a proxy, and
 * runs an optional callback when they do.
 */
package com.torlaren.commonlib.util

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity

object LimitUtil {
    fun checkIsWifiProxy(
        context: FragmentActivity,
        action: () -> Unit = {}
    ): Boolean {
        return if (isWifiProxy(context)) {
            action()
            true
        } else
            false
    }

    /**
     * Determine if it is a wifi proxy.
     */
    fun isWifiProxy(context: Context): Boolean {
        val proxyAddress = System.getProperty("http.proxyHost")
        val portStr = System.getProperty("http.proxyPort")
        //默认 -1
        val proxyPort = Integer.parseInt(portStr ?: "-1")
        // A proxy counts only when the host is non-empty and the port is not -1; a missing port
        // property falls back to -1.
        return !TextUtils.isEmpty(proxyAddress) && proxyPort != -1
    }
}
