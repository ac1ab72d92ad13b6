/*
 * Turns server-supplied order fields into a WeChat payment request and sends it. Problems come
 * back as a message string rather than an exception.
 */
package app.callback4

import android.content.Context
import com.tencent.mm.opensdk.modelpay.PayReq
import com.obroria.likes.model.PayBean
import app.common.Logger
import app.common2.ConfigKeys

object WechatPay: WechatApiBase() {
    fun pay(context: Context, orderInfo: PayBean.PayDataBean): String? {
        // 创建微信API实例
        val api = createApi(context)

        // 检查微信是否已安装
        if (isInstalled(api)){
            val req = PayReq()
            Logger.error(orderInfo.toString())
            req.appId = orderInfo.appid
            req.partnerId = orderInfo.partnerid
            req.prepayId = orderInfo.prepayid
            req.packageValue = orderInfo.packageX
            req.nonceStr = orderInfo.noncestr
            req.timeStamp = orderInfo.timestamp
            // extData is always ConfigKeys.vipKey rather than anything from the order, so every
            // request sent here carries the same tag.
            req.extData = ConfigKeys.vipKey
            req.sign = orderInfo.sign
            // 发送请求
           api.sendReq(req)
           // Null only means the request was handed to the SDK, because the result of sendReq is
           // never checked.
           return null
        } else {
            // 微信未安装
            return "未安装微信"
        }
    }
}
