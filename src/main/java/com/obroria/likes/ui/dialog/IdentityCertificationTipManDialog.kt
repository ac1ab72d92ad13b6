/*
 * Follows the same tip flow as IdentityCertificationTipDialog and reuses its layout and its
 * fragment tag, but builds the banner adapter with an extra true argument. show() stores the
 * SimpleCallBack before committing. Confirm runs it and closes, cancel only closes, and the
 * five-page banner drives the layout's indicator.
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

class IdentityCertificationTipManDialog: BaseDialog() {

    companion object {

        fun show(manager: FragmentManager, simpleCallBack: SimpleCallBack){
            IdentityCertificationTipManDialog().apply {
                setCallback(simpleCallBack)
            }.show(manager, "IdentityCertificationTipDialog")
        }
    }

    private var callback: SimpleCallBack? = null

    /**
     * Called from show() before the dialog is committed, so the click handler in initViewData sees
     * it.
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
        // The trailing true is the only difference from the other tip dialog's banner setup.
        val adapter = BannerIdentityAdapter(listOf(0, 1, 2, 3, 4), true)
        banner.setAdapter(adapter)
        banner.addPageTransformer(AlphaPageTransformer())
        // The indicator stays in the layout rather than being attached into the banner; its dots
        // follow the five pages.
        banner.setIndicator(indicator, false)
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
