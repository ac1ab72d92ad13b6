/*
 * Builds the interceptor that both service factories attach. It fills in a token plus device,
 * network, payment-app, charging, location and agreement-timing headers, all read while it is
 * being built.
 */
package app.http

import app.util2.NetworkUtil
import app.ext.runIfPresent
import app.imstatus.AuditPlatformManager
import com.torlaren.maskproject.helper.SharedPreHelper
import com.obroria.likes.App
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.model.GpsLocationBean
import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor

class HeaderInterceptor {
    fun createInterceptor(): LoggingInterceptor {
        val builder = LoggingInterceptor.Builder()
            .setLevel(Level.BASIC)
            .log(2)
        // 存在Token时加入请求头
        runIfPresent(SharedPreHelper.getToken(App.getApp())) {
            builder.addHeader("Token", it)
        }

        // Until App.isReady is true (the libraries initialised after the user's consent), only the
        // plain User-Agent is sent, and the device, network, payment-app, charging and location
        // headers are left out.
        if (App.isReady){
            builder.addHeader("Network-State", NetworkUtil.getNetworkType(App.getApp()).toString())
            builder.addHeader("User-Agent", DeviceUtil.userAgent)
            builder.addHeader("uuid",DeviceUtil.uUID)
            builder.addHeader("alipay", AuditPlatformManager.isAlipayInstalled().toString())
            builder.addHeader("electric-charge", AuditPlatformManager.isCharging().toString())
            // Sent when at least one coordinate is non-null, as longitude&latitude, e.g.
            // 116.4&39.9.
            if (GpsLocationBean.getInstance().longitude != null || GpsLocationBean.getInstance().latitude != null) {
                builder.addHeader(
                    "Location",
                    "${GpsLocationBean.getInstance().longitude}&${GpsLocationBean.getInstance().latitude}"
                )
            }
        }else{
            builder.addHeader("User-Agent", DeviceUtil.normalUserAgent)
        }

        // Each of the three timing values becomes a header only when it is positive. For example,
        // 0 seconds sends no View-Times header.
        val agreementDurationSeconds = AuditPlatformManager.getAgreementDurationSeconds()
        if (agreementDurationSeconds > 0) {
            builder.addHeader("View-Times", agreementDurationSeconds.toString())
        }
        val userAgreeTime = AuditPlatformManager.getUserAgreeTime()
        if (userAgreeTime > 0) {
            builder.addHeader("user-view-times", userAgreeTime.toString())
        }

        val privateAgreeTime = AuditPlatformManager.getPrivateAgreeTime()
        if (privateAgreeTime > 0) {
            builder.addHeader("other-view-times", privateAgreeTime.toString())
        }
        // Header values are fixed at this point; later token or location changes reach requests
        // only through a newly built interceptor.
        return builder.build()
    }

    companion object {
        const val TAG = "HeaderInterceptor"
    }
}
