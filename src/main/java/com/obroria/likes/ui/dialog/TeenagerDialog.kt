/*
 * Shows a prompt that stores the current time under the "TEENAGER" preference each time its view
 * is built. It then lets the user open TeenagerVercodeActivity or decline. Declining with either
 * button calls the listener's cancel. Opening the activity does not call it, and neither does the
 * automatic dismissal five seconds later.
 */
package com.obroria.likes.ui.dialog

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.common.SharedPrefsUtil
import com.obroria.likes.R
import com.obroria.likes.ui.activity.TeenagerVercodeActivity
import app.launch.startFromFragment

class TeenagerDialog : com.common.lib.ui.BaseDialog() {
    companion object {
        fun show(activity: FragmentActivity, list: TeenagerListener) {
            TeenagerDialog().also {
                it.setTeenagerListener(list)
            }.show(activity.supportFragmentManager, "TeenagerDialog")
        }
    }

    interface TeenagerListener {
        fun cancel()
    }
    private var teenagerListener : TeenagerListener?= null

    /**
     * Must be set before a button is tapped; without it, declining only dismisses.
     */
    fun setTeenagerListener(mTeenagerListener: TeenagerListener) {
        teenagerListener = mTeenagerListener
    }

    override fun getLayoutId(): Int {
        return com.obroria.likes.R.layout.dialog_teenager
    }

    override fun initViewData(mView: View) {
        SharedPrefsUtil.put(requireContext(), "TEENAGER", System.currentTimeMillis())
        mView.findViewById<TextView>(com.obroria.likes.R.id.btn_teenager).setOnClickListener {
            startFromFragment(TeenagerVercodeActivity::class.java)
            dismiss()
        }
        mView.findViewById<TextView>(com.obroria.likes.R.id.btn_sure).setOnClickListener {
            teenagerListener?.cancel()
            dismiss()
        }
        mView.findViewById<ImageView>(com.obroria.likes.R.id.btn_close).setOnClickListener {
            teenagerListener?.cancel()
            dismiss()
        }

        // Handler() binds to the calling thread's looper, here the UI thread running initViewData;
        // 5 * 1000 gives a 5000 ms timeout, which may end after the screen has saved its state.
        Handler().postDelayed({
            dismissAllowingStateLoss()
        }, 5 * 1000)
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
        canotCancel()
        dialog?.window?.setWindowAnimations(R.style.DialogStyleFullScreen)
    }
}
