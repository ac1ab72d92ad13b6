/*
 * Shows a certification tip dialog with a five-page banner and two buttons. The confirm button
 * runs the stored callback and then dismisses; cancel only dismisses. The companion `show` builds
 * the dialog, stores the callback and shows it, so the callback is in place before any click can
 * read it.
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

class PhotoChoosTipDialog : BaseDialog() {

    private var callback: SimpleCallBack? = null

    fun setCallback(callback: SimpleCallBack) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_identitycertification_tip
    }

    override fun initViewData(mView: View) {
        mView.findViewById<TextView>(R.id.btn_auth).setOnClickListener {
            // The callback is nullable, so a dialog shown without one just closes on confirm.
            callback?.action()
            dismiss()
        }
        mView.findViewById<TextView>(R.id.btn_cancel).setOnClickListener {
            dismiss()
        }
        val indicator = mView.findViewById<ColorCircleIndicator>(R.id.indicator)
        indicator.setNormalColor(Color.parseColor("#EBEBEB"))
        indicator.setSelectedColor(Color.parseColor("#252525"))

        val banner = mView.findViewById<Banner<Int,BannerIdentityAdapter>>(R.id.banner)
        // The values 0 to 4 give the banner five pages, one per list entry.
        banner.setAdapter(
            BannerIdentityAdapter(listOf(0, 1, 2, 3, 4))
        )
        banner.addPageTransformer(AlphaPageTransformer())

        // The indicator is bound after the adapter is set, so it can follow the pages the banner
        // already holds.
        banner.setIndicator(indicator,false)
    }

    override fun onStart() {
        super.onStart()
        // The size is applied in `onStart` because the dialog window exists only from that point.
        setCommonDialogSize()
    }


    companion object {
        fun show(manager: FragmentManager, callback: SimpleCallBack) {
            PhotoChoosTipDialog().apply {
                // The tag is what the FragmentManager uses to look up this dialog later.
                this.setCallback(callback)
            }.show(manager, "IdentityCertificationTipDialog")
        }
    }
}
