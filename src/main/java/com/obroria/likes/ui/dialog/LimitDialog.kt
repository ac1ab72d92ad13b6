/*
 * Shows a common tip dialog saying a proxy was detected and the app cannot be used. Both buttons
 * end the process through System.exit. show creates it and shows it under the "LimitDialog" tag,
 * and onStart calls BaseDialog's canotCancel each time the dialog starts.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R

class LimitDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_common_tip
    }

    override fun initViewData(mView: View) {
        val sureBtn = mView.findViewById<TextView>(R.id.dialog_sure)
        val cancelBtn = mView.findViewById<TextView>(R.id.dialog_cancel)
        // Both buttons quit the app
        sureBtn.setOnClickListener { System.exit(0) }
        // Cancel delegates to the confirm button, so both buttons share one exit path.
        cancelBtn.setOnClickListener { sureBtn.performClick() }
        mView.findViewById<TextView>(R.id.dialog_content).setText("检测到您使用了代理，将无法使用本APP")
        mView.findViewById<TextView>(R.id.dialog_title).setText("温馨提示")
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            LimitDialog().show(fragmentManager, "LimitDialog")
        }
    }
    override fun onStart() {
        super.onStart()
        canotCancel()
    }
}
