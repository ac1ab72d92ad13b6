/*
 * Shows a popup with a join button and a cancel icon, and reports the choice through an optional
 * VipBackCallback. show() builds the dialog, stores the callback and adds it to the activity's
 * fragment manager. BaseDialog then inflates the layout, wires the buttons in initViewData and
 * sizes the window in onStart.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.DisplayUtils
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import app.common.DensityUtil
import app.blur.CompleteCallback

class ExperVipBackDialog: BaseDialog() {

    companion object {

        fun show(
            context: FragmentActivity,
            callback: VipBackCallback? = null
        ) {
            ExperVipBackDialog().apply {
                setCallback(callback)
            }.show(context.supportFragmentManager, "ExperVipBackDialog")
        }

        /** The cancel icon leaves through the listener's logout; joining only closes the dialog. */
        fun show(context: FragmentActivity, listener: OnLogoutListener) = show(context, object : VipBackCallback {
            override fun onJoin() {}
            override fun cancel() = listener.onLogout().onComplete()
        })
    }

    private var callback: VipBackCallback? = null

    fun setCallback(callback: VipBackCallback? = null) {
        this.callback = callback
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ex_vip_back
    }

    override fun initViewData(mView: View) {
        // The callback runs before dismiss. With no callback set, a click only closes the dialog.
        mView.findViewById<ImageView>(R.id.btn_cancel).setOnClickListener {
            callback?.cancel()
            dismiss()
        }

        mView.findViewById<TextView>(R.id.btn_join).setOnClickListener {
            callback?.onJoin()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The width leaves a 68dp margin; for example, a 1080px screen at density 3 gives 1080 -
        // 204 = 876px. The height value -2 equals ViewGroup.LayoutParams.WRAP_CONTENT.
        val dialgWidth = DisplayUtils.getScreenWidth(requireContext()) - DensityUtil.dp2px(68.0f)
        setDialgSize(dialgWidth, -2)
    }

    interface VipBackCallback {
        fun onJoin()
        fun cancel()
    }

    interface OnLogoutListener {
        fun onLogout(): CompleteCallback
    }

}
