/*
 * Starts WeChat authorization through the SDK, and separately turns a key-value login result into
 * a WxLoginBean that is handed to a LoginCallback.
 */
package app.wechat.login

import androidx.fragment.app.FragmentActivity
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.obroria.likes.model.SHARE_MEDIA
import com.obroria.likes.model.WxLoginBean

object WxLoginHelper : WxApiBase() {

    const val TAG = "WxLoginHelper"

    fun <T> loginWithCallback(
        activity: FragmentActivity, type: SHARE_MEDIA, mWxLoginCallBack: LoginCallback<T>) {
    }

    /**
     * Creates a fresh IWXAPI on every call; error defaults to a no-op, so callers that omit it get
     * no signal when WeChat is absent.
     */
    fun login(activity: FragmentActivity, error: (String) -> Unit = ::ignoreError) {
        val iWxApi = createApi(activity)
        if (isWxInstalled(iWxApi)) {
            // Registers the app id before sendReq so the auth request goes out under that app.
            iWxApi.registerApp("YOUR_WECHAT_APP_ID")
            //发送授权请求
            val req = SendAuth.Req()
            //授权读取用户信息
            req.scope = "snsapi_userinfo"
            //自定义信息
            req.state = "wechat_sdk_demo_test"
            //向微信发送请求
            iWxApi.sendReq(req)
        } else {
            error.invoke("未安装微信应用")
        }
    }
    private fun ignoreError(it: String){
    }

    fun <T> handleLoginResult(map: Map<String, String>, callback: LoginCallback<T>) {
        val bean = WxLoginBean()

        // A missing key leaves the field empty, since the nullable map lookup falls back to "".
        bean.access_token = map["access_token"].orEmpty()
        bean.openid = map["openid"].orEmpty()
        bean.unionid = map["unionid"].orEmpty()

        callback.onResult(bean as T)
    }
}
