/*
 * Shared base that builds an IWXAPI bound to a fixed app id and reports whether WeChat is
 * installed; WxLoginHelper inherits both.
 */
package app.wechat.login

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class WxApiBase {

    fun createApi(context: Context): IWXAPI {
        return WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false) // 创建WXAPI
    }

    fun isWxInstalled(mIWXAPI: IWXAPI): Boolean {
        return mIWXAPI.isWXAppInstalled
    }

}
