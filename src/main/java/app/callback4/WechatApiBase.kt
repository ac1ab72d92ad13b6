/*
 * Gives subclasses one shared way to get a WeChat SDK API object for a context and to ask it
 * whether WeChat is installed.
 */
package app.callback4

import android.content.Context
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

abstract class WechatApiBase {
    fun createApi(context: Context): IWXAPI {
        // 创建微信API实例
        val api =WXAPIFactory.createWXAPI(context, null)
        return api
    }

    fun isInstalled(mIWXAPI: IWXAPI): Boolean {
        return mIWXAPI.isWXAppInstalled
    }
}
