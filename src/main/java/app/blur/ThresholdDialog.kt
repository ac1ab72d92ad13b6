/*
 * Shows a payment-choice dialog. Cancel simply closes it, while the alpay row first calls the
 * registered DismissCallback and then closes. newInstance always returns the single shared
 * instance from SingletonHolder, so a callback set through setPayCallback stays in place across
 * later shows until it is replaced.
 */
package app.blur

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.torlaren.libs.base.BaseDialog
import com.obroria.likes.R

class ThresholdDialog : BaseDialog() {
    override fun newInstance() = Companion.newInstance()

    override fun getLayoutId() = R.layout.dialog_threshold

    override fun initView(mView: View) {
        mView.apply {
            val cancel = findViewById<TextView>(R.id.pay_cancel)
            val payWx = findViewById<TextView>(R.id.pay_wx)
            val alpay = findViewById<LinearLayout>(R.id.pay_alpay)

            cancel.setOnClickListener {
                dismissDialog()
            }

            alpay.setOnClickListener {
                // If no callback was set, tapping this row only dismisses the dialog.
                payCallback?.onDismiss()
                dismissDialog()
            }

        }
    }

    object SingletonHolder {
        val instance = ThresholdDialog()
    }

    private var payCallback: DismissCallback? = null

    /**
     * Returns this so calls can be chained, as in newInstance().setPayCallback(cb).
     */
    fun setPayCallback(mPayCallBack: DismissCallback): ThresholdDialog {
        payCallback = mPayCallBack
        return this
    }

    companion object {
        fun newInstance(): ThresholdDialog {
            return SingletonHolder.instance
        }
    }
}
