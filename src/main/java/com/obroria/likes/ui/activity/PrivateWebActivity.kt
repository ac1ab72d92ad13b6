/*
 * Shows one of several policy documents in the WebActivity base, chosen by a mode string passed as
 * the "type" extra, and records how long it stayed open. openPage writes the mode, and
 * onInitExtras reads it back, picks a URL and a title from AppConstants and hands both to the
 * base. onCreate stamps the start time and saves an open time, and onDestroy saves the elapsed
 * seconds. Only MODE_PRIVACY uses the privacy-specific save calls; every other mode uses the
 * agreement ones.
 */
package com.obroria.likes.ui.activity

import android.content.Context
import android.os.Bundle
import app.common2.AppConstants
import app.imstatus.AuditPlatformManager
import app.launch.launchActivityNoFlags

class PrivateWebActivity : WebActivity() {

    companion object {
        private const val TAG = "PrivateWebActivity"
        const val MODE_DEFAULT = "0"
        const val MODE_PRIVACY = "1"
        const val MODE_THIRD_PARTY_SDK = "2"
        const val MODE_PERMISSIONS = "3"
        const val MODE_UPDATE = "4"
        const val MODE_PERSONAL_LIST = "5"
        const val MODE_SHARED_LIST = "6"

        fun openPage(context: Context, mode: String) {
            // The "type" key must match the key onInitExtras reads.
            context.launchActivityNoFlags(PrivateWebActivity::class.java) {
                putExtra("type", mode)
            }
        }
    }


    /**
     * Wall-clock milliseconds taken in onCreate; onDestroy subtracts it to get the viewing time.
     */
    var startTime: Long = 0
    var mode: String = MODE_DEFAULT

    override fun onInitExtras(savedInstanceState: Bundle?) {
        super.onInitExtras(savedInstanceState)
        // A missing extra becomes MODE_DEFAULT, and so does any unknown string, since both when
        // blocks send it to their else branch, the user agreement.
        mode = intent.getStringExtra("type") ?: MODE_DEFAULT
        val url = when (mode) {
            MODE_PRIVACY -> AppConstants.getFakeWechatReportType()
            MODE_THIRD_PARTY_SDK -> AppConstants.getThirdPartySdkUrl()
            MODE_PERMISSIONS -> AppConstants.getGenderFilterOptions()
            MODE_UPDATE -> AppConstants.getCameraAlbumOptions()
            MODE_PERSONAL_LIST -> AppConstants.getPersonalInfoUrl()
            MODE_SHARED_LIST -> AppConstants.getSharedInfoListUrl()
            else -> AppConstants.getServiceAvatarUrl()
        }
        this.url = url

        val desc = when (mode) {
            MODE_PRIVACY -> "隐私政策"
            MODE_THIRD_PARTY_SDK -> "第三方SDK收集使用信息说明"
            MODE_PERMISSIONS -> "权限说明"
            MODE_UPDATE -> "隐私政策更新内容"
            MODE_PERSONAL_LIST -> "个人信息收集清单"
            MODE_SHARED_LIST -> "第三方SDK信息共享清单"
            else -> "用户协议"
        }
        this.desc = desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startTime = System.currentTimeMillis()

        // mode is assigned only in onInitExtras; if the base has not called it by this point, mode
        // is still MODE_DEFAULT and the agreement branch is taken.
        if (mode == MODE_PRIVACY) {
            AuditPlatformManager.savePrivateTime()
        } else {
            AuditPlatformManager.saveAgreementTime()
        }
    }

    override fun onDestroy() {
        val endTime = System.currentTimeMillis()
        // Integer division truncates, so 2,999 ms open is saved as 2 seconds.
        val ret = ((endTime - startTime) / 1000)

        if (mode == MODE_PRIVACY) {
            AuditPlatformManager.savePrivateAgreeTime(ret)
        } else {
            AuditPlatformManager.saveUserAgreeTime(ret)
        }

        // The elapsed time is saved before the base class's onDestroy runs.
        super.onDestroy()
    }
}
