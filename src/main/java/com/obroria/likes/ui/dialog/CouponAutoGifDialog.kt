/*
 * Shows a coupon notice from a parcelable CouponAutoGifBean. newInstance stores it under "data",
 * initViewData reads it back and fills the amount, title and tip, and a tap anywhere on the root
 * view closes the dialog.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.model.CouponAutoGifBean

@StabilityInferred(parameters = 0)
class CouponAutoGifDialog : BaseDialog() {
    companion object {
        fun newInstance(coupon: CouponAutoGifBean?): CouponAutoGifDialog {
            val dialog = CouponAutoGifDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", coupon)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var coupon: CouponAutoGifBean? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_couponauto
    }

    override fun initViewData(mView: View) {
        coupon = arguments?.getParcelable("data")
        val priceView = mView.findViewById<TextView>(R.id.tv_price)
        val titleView = mView.findViewById<TextView>(R.id.tv_title)
        val tipView = mView.findViewById<TextView>(R.id.tv_tip)
        // The whole root view acts as the close target.
        mView.setOnClickListener {
            dismiss()
        }
        coupon?.let {
            // The sum is shown with a 元 suffix, e.g. sum 5 reads "5元"; with no coupon, the views
            // keep their layout text.
            priceView.text = "${it.sum}元"
            titleView.text = it.title
            tipView.text = it.tip
        }
    }
}
