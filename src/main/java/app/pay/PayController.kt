/*
 * Routes payments to one of two providers. payWithAlipay runs an AliPayTask with the caller's
 * listener, while pay passes a PayDataBean to the helper held by WxManager and shows any message
 * it returns as a short toast.
 */
package app.pay

import androidx.fragment.app.FragmentActivity
import app.alipay.AliPayTask
import app.permission.ToastUtil
import app.wechat.manager.WxManager
import com.obroria.likes.model.PayBean
import java.util.HashMap

class PayController(val context: FragmentActivity) {
    private var payHelper = WxManager(context)
    var enabled = true

    fun payWithAlipay(orderInfo: String, mPayCallback: AliPayTask.PayTaskListener) {
        val map = HashMap<String, String>()
        map["type"] = "alipay"
        AliPayTask(mPayCallback, context).execute(orderInfo)
    }

    fun pay(payBean: PayBean.PayDataBean) {
        payHelper.payHelper.pay(payBean) { showToastMessage(it) }
    }

    fun showToastMessage(message: String) {
        ToastUtil.showShortToast(message)
    }
}
