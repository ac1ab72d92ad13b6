/*
 * Shows a short tip banner at the top of the screen. Tapping anywhere on it opens
 * SuperAttentionActivity, and it closes itself after 5000 ms either way. The tip text arrives
 * through the fragment arguments under the key "data", and initViewData reads it from there.
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.launch.startFromFragment
import app.common.DisplayUtils
import app.common.DensityUtil
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.ui.activity.SuperAttentionActivity
import ui.click.setOnClickAction

/**
 * 关注提示
 */
class AttentionTipDialog : BaseDialog() {
    private val dismissHandler = Handler(Looper.getMainLooper())
    private val dismissRunnable = Runnable { dismiss() }

    companion object {
        fun show(manager: FragmentManager, tip: String) {
            val dialog = AttentionTipDialog()
            val bundle = Bundle()
            // The text goes into the arguments bundle, which the Fragment framework keeps across
            // recreation, rather than into a field.
            bundle.putString("data", tip)
            dialog.arguments = bundle
            dialog.show(manager, "AttentionTipDialog")
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_attention_tip
    }

    override fun initViewData(mView: View) {
        // If the arguments or the key are missing, data is null and the text view is set to null.
        val data = arguments?.getString("data")
        mView.findViewById<View>(R.id.rootview).setOnClickAction {
            startFromFragment(SuperAttentionActivity::class.java)
        }
        mView.findViewById<TextView>(R.id.tv_content).text = data
        // The dismiss is posted 5000 ms later whether or not the tip was tapped.
        dismissHandler.removeCallbacks(dismissRunnable)
        dismissHandler.postDelayed(dismissRunnable, 5000)
    }

    override fun onDestroyView() {
        dismissHandler.removeCallbacks(dismissRunnable)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        transpatentDialog()
        // Example: a 1080px screen at density 3 gives 1080 - 120 = 960px of width. The height is
        // passed as null.
        setDialgSize(DisplayUtils.getScreenWidth(requireContext()) - DensityUtil.dp2px(40f), null)
        // Gravity.TOP anchors the dialog window to the top of the screen.
        setDialogLayoutParams(Gravity.TOP)
    }
}
