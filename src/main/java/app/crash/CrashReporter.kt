/*
 * Wraps the CrashReport SDK in a singleton. init registers the app id and marks whether this is a
 * development device. setUserId tags later reports with a user, and testCrash raises a deliberate
 * crash so that reporting can be checked. Call init first, normally from the Application, before
 * the other calls.
 */
package app.crash

import android.app.Application
import com.tencent.bugly.crashreport.CrashReport
import com.obroria.likes.device.DeviceUtil

/**
 * <pre>
 *     desc   : 上报到 crash 平台
 * </pre>
 */
object CrashReporter {
    /**
     * Both hooks return whatever the base callback returns, so no extra key-value data or extra
     * bytes are attached to a crash report.
     */
    class CrashCallback : CrashReport.CrashHandleCallback() {

        override fun onCrashHandleStart(crashType: Int, errorType: String?, errorMessage: String?, stackTrace: String?): MutableMap<String, String> {
            return super.onCrashHandleStart(crashType, errorType, errorMessage, stackTrace)
        }

        override fun onCrashHandleStart2GetExtraDatas(crashType: Int, errorType: String?, errorMessage: String?, stackTrace: String?): ByteArray {
            return super.onCrashHandleStart2GetExtraDatas(crashType, errorType, errorMessage, stackTrace)
        }
    }

    /**
     * 初始化崩溃上报，建议 application初始化
     */
    fun init(application: Application, appid: String, isDevelopment: Boolean) {
        //获取策略
        val strategy =
            CrashReport.UserStrategy(application).also {
                it.setAppChannel(DeviceUtil.channelName)
                it.setAppVersion(DeviceUtil.getVersionName(application))
                it.setAppPackageName(application.packageName)
            }
        /**
         * 第三个参数为SDK调试模式开关
         */
        CrashReport.initCrashReport(application, appid, false, strategy)
        /**
         * 设置是否开发设备
         */
        CrashReport.setIsDevelopmentDevice(application, isDevelopment)

    }

    /**
     * 在用户登录或注冊后，设置用户凭证（用户ID）
     */
    fun setUserId(userId: String) {
        // Applies to reports sent after this call, so set it once the user ID is known after login
        // or registration.
        CrashReport.setUserId(userId)
    }

    /**
     * 测试 crash
     */
    fun testCrash() {
        // Throws a Java crash on purpose through the SDK, so it should only be reached from a
        // deliberate test action.
        CrashReport.testJavaCrash()
    }

}
