/*
 * Builds a WeChat PayReq from the order fields and sends it through an IWXAPI obtained from the
 * owning WxManager, reporting through an error callback when WeChat is not installed.
 */
package app.wechat.pay

import android.content.Context
import app.wechat.manager.WxManager
import com.tencent.mm.opensdk.modelpay.PayReq
import com.obroria.likes.model.PayBean
import java.util.HashMap

class WxPayHelper(@JvmField val wxManager: WxManager, @JvmField val context: Context) {
    fun getContext(): Context {
        return context
    }
    fun getWxManager(): WxManager {
        return wxManager
    }
    fun pay(orderInfo: PayBean.PayDataBean, error: (String) -> Unit = ::ignoreError) {
        // A new IWXAPI per payment, created by the manager with no app id; the app id travels
        // inside the request instead.
        val iwxapi = wxManager.createApi(context)
        if (wxManager.isWxInstalled(iwxapi)) {
            val map= HashMap<String,String>()
            map.put("type","wxPay")
            // Every field is copied unchanged from orderInfo, including sign, so the signature
            // must already match these values.
            val request = PayReq()
            request.appId=orderInfo.appid
            request.partnerId = orderInfo.partnerid
            request.prepayId = orderInfo.prepayid
            request.packageValue = orderInfo.packageX
            request.nonceStr = orderInfo.noncestr
            request.timeStamp = orderInfo.timestamp
            request.extData =orderInfo.extData
            request.sign = orderInfo.sign
            iwxapi.sendReq(request)
        } else {
            error.invoke("未安装微信")
        }
    }
    private fun ignoreError(it: String){
    }

}
