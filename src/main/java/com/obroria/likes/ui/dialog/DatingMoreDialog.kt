/*
 * Bottom-anchored action sheet that reports the tapped action to an optional IndexCallback as an
 * index and then closes: enroll sends 0, report sends 1, and cancel sends nothing. The callback is
 * set on the instance before show.
 */
package com.obroria.likes.ui.dialog

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import app.callback.IndexCallback
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R

@StabilityInferred(parameters = 0)
class DatingMoreDialog : BaseDialog() {
    /**
     * May be null; taps then only dismiss the dialog.
     */
    private var listener: IndexCallback? = null

    override fun getLayoutId() = R.layout.dialog_datng_more

    override fun initViewData(mView: View) {
        mView.findViewById<TextView>(R.id.btn_cancle).setOnClickListener {
            dismiss()
        }
        mView.findViewById<TextView>(R.id.btn_report).setOnClickListener {
            listener?.onIndexChanged(1)
            dismiss()
        }
        mView.findViewById<TextView>(R.id.btn_enroll).setOnClickListener {
            listener?.onIndexChanged(0)
            dismiss()
        }
    }
    fun setListener(listener: IndexCallback?){
        this.listener = listener
    }

    override fun onStart() {
        super.onStart()
        setFullWidthDialogSize()
        setDialogLayoutParams(Gravity.BOTTOM)
    }

    companion object {

        /**
         * Sets the listener on the new instance before showing it under a fixed tag.
         */
        fun show(context: FragmentActivity,listener: IndexCallback? = null) {
            DatingMoreDialog().apply{
                setListener(listener)
            }.show(context.supportFragmentManager, "DatingMoreDialog")
        }

    }
}
