/*
 * Shows a centered dialog with one message and a confirm button. The tip and button label travel
 * in the fragment arguments, while show stores the callback on the instance. The close button
 * calls onShow and the confirm button calls onHide, and each then dismisses.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback.ActionCallback
import ui.click.setOnClickAction

class SimpleTipDialog : com.common.lib.ui.BaseDialog() {
    companion object {
        const val TAG = "SimpleTipDialog"
        const val KEY_TIP = "tip"
        const val KEY_BTN = "btn"

        fun show(
            context: FragmentActivity,
            tip: String,
            btnValue: String,
            confirmListener: ActionCallback? = null
        ) {
            val dialog = SimpleTipDialog()
            val bundle = Bundle()
            bundle.putString(KEY_TIP, tip)
            bundle.putString(KEY_BTN, btnValue)
            dialog.setArguments(bundle)
            dialog.confirmListener = confirmListener
            dialog.show(context.getSupportFragmentManager(), TAG)
        }
    }

    var confirmListener: ActionCallback? = null
    override fun getLayoutId(): Int {
        return com.obroria.likes.R.layout.dialog_simple_tip;
    }


    override fun initViewData(mView: View) {
        // A missing tip shows empty text, and a missing label falls back to "确定".
        val tip: String = arguments?.getString(KEY_TIP) ?: ""
        val btn: String = arguments?.getString(KEY_BTN) ?: "确定"
        mView.findViewById<TextView>(com.obroria.likes.R.id.tv_content).text = tip

        // Close and confirm report through different callback methods, so callers can tell them
        // apart.
        mView.findViewById<View>(com.obroria.likes.R.id.btn_close).setOnClickAction {
            confirmListener?.onShow()
            dismiss()
        }
        // also returns the same view, so the label is set before the click handler is attached to
        // it.
        mView.findViewById<TextView>(com.obroria.likes.R.id.btn_sure).also {
            it.text = btn
        }.setOnClickAction {
            confirmListener?.onHide()
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
        setDialogLayoutParams(Gravity.CENTER)
    }
}
