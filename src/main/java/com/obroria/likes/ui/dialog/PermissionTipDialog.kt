/*
 * Shows a bottom-anchored tip whose title and message come from the arguments, with cancel and
 * confirm buttons that report to an ActionCallback. show packs the title, message and falg into
 * the bundle and attaches the listener before showing. Cancel calls onShow. Confirm calls onHide,
 * unless falg is set; then it opens the app settings instead and does not notify the listener.
 * Both buttons dismiss.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import app.callback.ActionCallback
import app.location.provider.LocationHelper

class PermissionTipDialog : BaseDialog() {
    /**
     * Kept only in this field and not in the arguments, so after the fragment is recreated it is
     * null and both buttons only dismiss.
     */
    private var listener: ActionCallback? = null

    override fun getLayoutId(): Int {
        return R.layout.dialog_permission_tip
    }

    override fun initViewData(mView: View) {
        val title = mView.findViewById<TextView>(R.id.tv_title)
        val content = mView.findViewById<TextView>(R.id.tv_content)
        val cancelBtn = mView.findViewById<TextView>(R.id.btn_cancel)
        val sureBtn = mView.findViewById<TextView>(R.id.btn_sure)
        // A missing flag counts as false, and a missing title or message shows as empty text.
        val falg = arguments?.getBoolean("falg") == true
        title.text = arguments?.getString("type").orEmpty()
        content.text = arguments?.getString("data").orEmpty()
        sureBtn.text = if (falg) "去设置" else "同意"
        cancelBtn.setOnClickListener {
            listener?.onShow()
            dismiss()
        }
        sureBtn.setOnClickListener {
            // When the flag is set, the confirm button leads to the system settings
            if (falg) {
                LocationHelper.openAppSettings(requireContext())
            } else
                listener?.onHide()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // Width is 90% of the screen, for example 972 px on a 1080 px display; height wraps the
        // content.
        setWidthRatio(0.9)
        setDialogLayoutParams(Gravity.BOTTOM)
        canotCancel()
    }

    private fun setWidthRatio(widthRatio: Double): BaseDialog {
        val outMetrics = DisplayMetrics()
        // With no activity attached the metrics stay at zero, which gives a width of 0.
        activity?.windowManager?.defaultDisplay?.getMetrics(outMetrics)
        val w = (outMetrics.widthPixels * widthRatio).toInt()
        setDialgSize(w, WindowManager.LayoutParams.WRAP_CONTENT)
        return this
    }

    /**
     * Returns the dialog itself so the call can be chained.
     */
    fun setListener(listener: ActionCallback?): PermissionTipDialog {
        this.listener = listener
        return this
    }

    companion object {
        fun show(
            fragmentManager: FragmentManager,
            title: String,
            message: String,
            listener: ActionCallback?,
            falg: Boolean = false,
        ) {
            val dialog = PermissionTipDialog()
            val bundle = Bundle().apply {
                putString("data", message)
                putString("type", title)
                putBoolean("falg", falg)
            }
            dialog.arguments = bundle
            dialog.setListener(listener)
            dialog.show(fragmentManager, "PermissionTipDialog")
        }
    }
}
