/*
 * Shows a data-usage consent prompt with a fixed title and two fixed button labels, and reports
 * the user's choice to a DialogButtonClick. Callers use show, which stores the listener through
 * the chained setListener before showing. onStart blocks both outside touches and the back key, so
 * only the two buttons can respond.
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
class Agreement2Dialog : BaseDialog() {
    companion object {
        /**
         * The fragment tag is fixed, so a FragmentManager can find this dialog under
         * "Agreement2Dialog".
         */
        fun show(manager: FragmentManager, callback: DialogButtonClick) {
            Agreement2Dialog().setListener(callback).show(manager, "Agreement2Dialog")
        }
    }

    /**
     * While this is null, taps only do what the buttons do locally: confirm still dismisses and
     * cancel does nothing.
     */
    private var listener: DialogButtonClick? = null

    fun setListener(listener: DialogButtonClick?): Agreement2Dialog {
        this.listener = listener
        return this
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_agreement2
    }

    override fun initViewData(mView: View) {
        val tvContent = mView.findViewById<TextView>(R.id.tv_content)
        val tv_title = mView.findViewById<TextView>(R.id.tv_title)
        val btn_cancel = mView.findViewById<Button>(R.id.btn_cancel)
        val btn_sure = mView.findViewById<ChangeButtonView>(R.id.btn_sure)
        tv_title.text = "温馨提示"
        btn_cancel.text = "不同意仅使用基础服务"
        btn_sure.text = "同意并继续"
        // PrivacyTextSpans fills the body text. requireActivity throws if the fragment is not
        // attached.
        PrivacyTextSpans.setDataUsageText(requireActivity(), tvContent)
        // Cancel does not dismiss, so the dialog stays open and the listener decides what happens
        // next.
        btn_cancel.setOnClickListener { listener?.negativeButtonClick() }
        // The dialog is dismissed before the positive callback runs.
        btn_sure.setOnClickListener {
            dismiss()
            listener?.positiveButtonClick()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returning true for the back key consumes it. All other keys return false and pass
        // through.
        dialog?.setOnKeyListener { dialog: DialogInterface?, keyCode: Int, event: KeyEvent? ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }
}
