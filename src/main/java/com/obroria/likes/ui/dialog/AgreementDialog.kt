/*
 * Shows a privacy-notice dialog with two buttons and reports the choice to a DialogButtonClick.
 * Callers use show, which chains setListener before show. Unlike the data-usage prompt, both
 * buttons close the dialog before notifying the listener. onStart blocks outside touches and the
 * back key.
 */
package com.obroria.likes.ui.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.callback5.PrivacyTextSpans
import com.common.lib.kit.view.ChangeButtonView
import com.common.lib.ui.BaseDialog
import com.torlaren.maskproject.dialog.DialogButtonClick
import com.obroria.likes.R

/**
 * 用户协议弹窗
 */
class AgreementDialog : BaseDialog() {
    companion object {
        fun show(manager: FragmentManager, callback: DialogButtonClick) {
            AgreementDialog().setListener(callback).show(manager, "AgreementDialog")
        }
    }

    /**
     * While this is null, both buttons still dismiss but notify no one.
     */
    private var listener: DialogButtonClick? = null

    fun setListener(listener: DialogButtonClick?): AgreementDialog {
        this.listener = listener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_agreement
    }

    override fun initViewData(mView: View) {
        val tvContent = mView.findViewById<TextView>(R.id.tv_content)
        // btn_cancel is typed as View because only its click listener is needed.
        val btn_cancel: View = mView.findViewById<Button>(R.id.btn_cancel)
        val btn_sure = mView.findViewById<ChangeButtonView>(R.id.btn_sure)
        // The body text comes from PrivacyTextSpans, and requireActivity needs an attached
        // fragment.
        PrivacyTextSpans.setPrivacyNoticeText(requireActivity(), tvContent)
        // dismiss runs before the callback on both buttons, so the listener always sees the dialog
        // already closing.
        btn_cancel.setOnClickListener { dismiss();listener?.negativeButtonClick() }
        btn_sure.setOnClickListener { dismiss();listener?.positiveButtonClick() }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The back key is consumed so the dialog cannot be closed without choosing a button.
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
