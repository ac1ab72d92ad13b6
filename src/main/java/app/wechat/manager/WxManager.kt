/*
 * Owns a WxPayHelper and wraps the WeChat SDK calls that the helper calls back into: building an
 * IWXAPI with no app id and checking whether WeChat is installed.
 */
package app.wechat.manager

import android.content.Context
import app.wechat.pay.WxPayHelper
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WxManager(context: Context) {
    @JvmField
    var payHelper = WxPayHelper(this, context)

    fun createApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, null)
    }
    fun getPayHelper(): WxPayHelper {
        return payHelper
    }

    fun isWxInstalled(mIWXAPI: IWXAPI): Boolean {
        return mIWXAPI.isWXAppInstalled
    }

    fun setPayHelper(helper: WxPayHelper) {
        payHelper=helper
    }

}
