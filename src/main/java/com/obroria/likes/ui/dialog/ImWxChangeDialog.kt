/*
 * Shows a contact value for a target user at the bottom of the screen, with a copy button and a
 * report link. show() packs the target id and the value into arguments under "id" and "data", and
 * initViewData reads them back. A global LiveData can close the dialog from elsewhere.
 */
package com.obroria.likes.ui.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.viewmodel.global.ReportGlobalViewModel
import app.common.ClipType
import app.callback5.PageNavigator
import text.span.SpannableBuilder

class ImWxChangeDialog: BaseDialog() {

    companion object {
        fun show(context: FragmentActivity, targetId: String, value: String) {
            ImWxChangeDialog().apply {
                val bundle = Bundle().apply {
                    putString("id", targetId)
                    putString("data", value)
                }
                arguments = bundle
            }.show(context.supportFragmentManager, "ImWxChangeDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_imwx_change
    }

    override fun initViewData(mView: View) {
        // show() always sets both keys. If arguments were null, the cast to String would throw.
        val data = arguments?.getString("data", "") as String
        val targetId = arguments?.getString("id", "") as String

        mView.findViewById<TextView>(R.id.tv_wx).text = data

        mView.findViewById<TextView>(R.id.btn_copy).setOnClickListener {
            ClipType.copyToClipboard(ClipType.text, data, requireContext())
        }

        val tvReport = mView.findViewById<TextView>(R.id.tv_report)
        // Fixed notice text is followed by a colored link label. The whole TextView, not just the
        // label, opens the report screen for targetId.
        tvReport.text = SpannableBuilder()
            .appendText("如对方微信虚假或无法添加，您可举报反馈，平台将进行核实，核实成功权益原路返回。")
            .appendForegroundColor("去举报>", Color.parseColor("#DAA970"))
            .text
        tvReport.setOnClickListener {
            PageNavigator.openReportForUser(requireActivity(), targetId)
        }
    }

    override fun onStart() {
        super.onStart()
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Tied to viewLifecycleOwner, so the observer is removed when the dialog's view is
        // destroyed. Any emission dismisses the dialog.
        ReportGlobalViewModel.INSTANCE.closeWxTipDialogLiveData.observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
