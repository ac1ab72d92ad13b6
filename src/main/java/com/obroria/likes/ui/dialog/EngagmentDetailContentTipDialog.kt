/*
 * Bottom-anchored, full-width dialog that displays a text passed in through its fragment arguments
 * under the key "data". show builds that bundle and initViewData reads it back.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R

@StabilityInferred(parameters = 0)
class EngagmentDetailContentTipDialog : BaseDialog() {
    override fun getLayoutId(): Int = R.layout.dialog_engagment_detail_content_tip
    override fun initViewData(mView: View) {
        val tvContent = mView.findViewById<TextView>(R.id.tv_content)
        // Missing arguments and a missing key both yield an empty string.
        val content = arguments?.getString("data", "") ?: ""
        tvContent.text = content
    }

    override fun onStart() {
        super.onStart()
        setDialogLayoutParams(Gravity.BOTTOM)
        setFullWidthDialogSize()
    }

    companion object {
        fun show(manager: FragmentManager, content: String) {
            // Arguments, unlike constructor fields, are restored when the fragment is recreated.
            val bundle = Bundle()
            bundle.putString("data", content)
            val dialog = EngagmentDetailContentTipDialog()
            dialog.arguments = bundle
            dialog.show(manager, "EngagmentDetailContentTipDialog")
        }
    }
}
