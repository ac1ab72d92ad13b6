/*
 * Shows a five-page swiping banner of verification tips with confirm and cancel buttons. show()
 * stores the SimpleCallBack and adds the dialog to the manager. initViewData wires the buttons and
 * links the banner to the indicator placed in the layout. Confirm runs the callback and then
 * closes; cancel only closes.
 */
package com.obroria.likes.ui.dialog

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.ui.adapter.BannerIdentityAdapter
import com.obroria.likes.ui.view.ColorCircleIndicator
import com.youth.banner.Banner
import com.youth.banner.transformer.AlphaPageTransformer
import ui.persondetail.SimpleCallBack

class IdentityCertificationTipDialog: BaseDialog() {

    companion object {

        fun show(manager: FragmentManager, simpleCallBack: SimpleCallBack){
            IdentityCertificationTipDialog().apply {
                setCallback(simpleCallBack)
            }.show(manager, "IdentityCertificationTipDialog")
        }
    }

    private var callback: SimpleCallBack? = null

    /**
     * Must run before the dialog is shown; show() calls it inside apply, before the dialog is
     * committed.
     */
    fun setCallback(simpleCallBack: SimpleCallBack) {
       this.callback = simpleCallBack
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_identitycertification_tip
    }

    override fun initViewData(mView: View) {
        mView.findViewById<TextView>(R.id.btn_auth).setOnClickListener {
            callback?.action()
            dismiss()
        }
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }

        val indicator = mView.findViewById<ColorCircleIndicator>(R.id.indicator)
        indicator.setNormalColor(Color.parseColor("#EBEBEB"))
        indicator.setSelectedColor(Color.parseColor("#252525"))

        val banner = mView.findViewById<Banner<Int, BannerIdentityAdapter>>(R.id.banner)
        // Five items, 0 to 4, make five banner pages and so five indicator dots.
        val adapter = BannerIdentityAdapter(listOf(0, 1, 2, 3, 4))
        banner.setAdapter(adapter)
        banner.addPageTransformer(AlphaPageTransformer())
        // false keeps the indicator where the layout placed it instead of attaching it inside the
        // banner.
        banner.setIndicator(indicator, false)
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
