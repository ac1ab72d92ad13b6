/*
 * Pays one order through the Alipay SDK off the main thread and reports on the main thread:
 * resultStatus 9000 is a payment, passed on with its result; any other status is an error with
 * the SDK's memo.
 */
package app.alipay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

class AliPayTask(private val listener: PayTaskListener, private val activity: Activity) {

    interface PayTaskListener {
        fun onPayError(error: String)
        fun onPayResult(resultInfo: String)
    }

    fun execute(orderInfo: String) {
        Thread {
            val result = PayTask(activity).payV2(orderInfo, true)
            Handler(Looper.getMainLooper()).post {
                if (result["resultStatus"] == "9000") listener.onPayResult(result["result"] ?: "")
                else listener.onPayError(result["memo"] ?: "")
            }
        }.start()
    }
}
