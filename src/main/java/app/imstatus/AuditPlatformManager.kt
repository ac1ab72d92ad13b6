/*
 * Provides small device checks plus timestamps kept in SharedPreferences, used for consent and
 * update timing. The keys "private" and "argeement" hold times saved with the current clock, and
 * getAgreementDurationSeconds compares them; the AGREE_ keys hold timestamps passed in by callers.
 * Throughout, 0 means unset, and clearAgreementTimes writes 0 to all four time keys.
 */
package app.imstatus

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.BatteryManager
import android.util.Log
import app.common.SharedPrefsUtil
import com.obroria.likes.App
import kotlin.math.abs

object AuditPlatformManager {

    const val TAG = "AuditPlatformManager"

    fun isAlipayInstalled(): Boolean {

        // Counts Alipay as installed when some activity resolves this scheme URI.
        val uri = Uri.parse("alipays://platformapi/startApp")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val componentName = intent.resolveActivity(App.getApp().packageManager)
        return componentName != null
    }

    // True when both times are set and lie less than two minutes apart
    fun isWithinAgreementWindow(privateTime: Long, agreementTime: Long): Boolean {
        Log.e(TAG, "checkArgeementPrivateTime=$privateTime====$agreementTime")
        if (privateTime == 0L) {
            return false
        }
        if (agreementTime == 0L) {
            return false
        }
        // The abs makes the order of the two arguments irrelevant. Example: 100000 and 219999
        // differ by 119999 and pass; 100000 and 220000 differ by 120000 and fail.
        if (abs(agreementTime - privateTime) < 120000) {
            return true
        }

        return false
    }


    fun isCharging(): Boolean {
        // Registering a null receiver only returns the current sticky battery intent; nothing
        // stays registered.
        val intent = App.getApp().registerReceiver(
            null,
            IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        )
        val plugState = intent?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1
        // Any nonzero plug type counts as charging; a missing intent yields -1, which also returns
        // true.
        return plugState != 0
    }

    fun clearAgreementTimes() {
        SharedPrefsUtil.put(App.getApp(), "private", 0L)
        SharedPrefsUtil.put(App.getApp(), "argeement", 0L)
        SharedPrefsUtil.put(App.getApp(), "AGREE_USER_TIME", 0L)
        SharedPrefsUtil.put(App.getApp(), "AGREE_PRIVATE_TIME", 0L)
    }

    fun isUpdateDue(): Boolean {
        val appUpdateTime =
            SharedPrefsUtil.get(App.getApp(), "APP_UPDATE", 0L) as Long

        // Never saved counts as due.
        if (appUpdateTime == 0L) {
            return true
        }

        val time = System.currentTimeMillis() - appUpdateTime

        // The threshold is 48*60*1000 = 2,880,000 ms, that is 48 minutes.
        return time > 48 * 60 * 1000
    }

    fun getPrivateAgreeTime(): Long {
        return SharedPrefsUtil.get(App.getApp(), "AGREE_PRIVATE_TIME", 0L) as Long
    }

    /**
     * Returns 0 outside the window. Example: private 1000000 and agreement 1045500 give a diff of
     * 45500 ms, and integer division returns 45.
     */
    fun getAgreementDurationSeconds(): Long {
        val privateTime = SharedPrefsUtil.get(App.getApp(), "private", 0L) as Long
        val agreementTime = SharedPrefsUtil.get(App.getApp(), "argeement", 0L) as Long
        if (isWithinAgreementWindow(privateTime, agreementTime)) {
            val diff = abs(privateTime - agreementTime)
            return diff / 1000
        }
        return 0
    }

    fun getPrivateUpdateState(): String {
        return SharedPrefsUtil.get(App.getApp(), "AGREE_PRIVATE_UPDATE_STATE", "") as String
    }

    fun getUserAgreeTime(): Long {
        return SharedPrefsUtil.get(App.getApp(), "AGREE_USER_TIME", 0L) as Long
    }

    fun saveAppUpdateTime() {
        SharedPrefsUtil.put(App.getApp(), "APP_UPDATE", System.currentTimeMillis())
    }

    fun saveAgreementTime() {
        SharedPrefsUtil.put(App.getApp(), "argeement", System.currentTimeMillis())
    }

    fun savePrivateAgreeTime(timestamp: Long) {
        SharedPrefsUtil.put(App.getApp(), "AGREE_PRIVATE_TIME", timestamp)
    }

    fun savePrivateTime() {
        SharedPrefsUtil.put(App.getApp(), "private", System.currentTimeMillis())
    }

    fun savePrivateUpdateState(state: String) {
        SharedPrefsUtil.put(App.getApp(), "AGREE_PRIVATE_UPDATE_STATE", state)
    }


    fun saveUserAgreeTime(timestamp: Long) {
        SharedPrefsUtil.put(App.getApp(), "AGREE_USER_TIME", timestamp)
    }
}
