/*
 * Bottom dialog for choosing one of five engagement release types. show() packs a
 * DatingPublishStatusBean into the arguments under "data". initViewData reads it back and wires
 * five buttons. Each button starts EngagementReleaseActivity with its own type, "1" to "5", and
 * the same bean, then dismisses the dialog.
 */
package com.obroria.likes.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.model.DatingPublishStatusBean

class EngagmentReleaseDialog : BaseDialog() {
    override fun getLayoutId(): Int {
        return R.layout.dialog_engagement_release
    }

    override fun initViewData(mView: View) {
        val bundle = arguments
        // Without a bean under "data" the method returns early, so no button gets a handler and
        // taps do nothing.
        val bean = bundle?.getParcelable<DatingPublishStatusBean?>("data") ?: return
        // The safe call skips any button the layout lacks instead of throwing.
        mView.findViewById<ConstraintLayout>(R.id.btn_type_1)?.setOnClickListener {
            EngagementReleaseActivity.start(requireActivity(), "1", bean)
            dismiss()
        }
        mView.findViewById<ConstraintLayout>(R.id.btn_type_2)?.setOnClickListener {
            EngagementReleaseActivity.start(requireActivity(), "2", bean)
            dismiss()
        }
        mView.findViewById<ConstraintLayout>(R.id.btn_type_3)?.setOnClickListener {
            EngagementReleaseActivity.start(requireActivity(), "3", bean)
            dismiss()
        }
        mView.findViewById<ConstraintLayout>(R.id.btn_type_4)?.setOnClickListener {
            EngagementReleaseActivity.start(requireActivity(), "4", bean)
            dismiss()
        }
        mView.findViewById<ConstraintLayout>(R.id.btn_type_5)?.setOnClickListener {
            EngagementReleaseActivity.start(requireActivity(), "5", bean)
            dismiss()
        }
    }

    override fun onStart() {
        // The sizing and bottom-gravity calls run after super.onStart, each time the dialog
        // starts.
        super.onStart()
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }

    companion object {
        fun show(manager: FragmentManager, bean: DatingPublishStatusBean) {
            // This fixed tag names the dialog inside the FragmentManager.
            val tag = "EngagmentReleaseDialog"
            val dialog = EngagmentReleaseDialog()
            val bundle = Bundle()
            bundle.putParcelable("data", bean)
            dialog.arguments = bundle
            dialog.show(manager, tag)
        }
    }
}
