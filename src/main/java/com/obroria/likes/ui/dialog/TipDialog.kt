/*
 * Two-button confirmation dialog configured through setup before it is shown. initViewData copies
 * only the non-null texts onto the layout, so any left null keep the layout's own text. Sure calls
 * onHide and cancel calls onShow, and each then dismisses.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.TextView
import app.callback.ActionCallback

class TipDialog : com.common.lib.ui.BaseDialog() {

    private var titleText : String? = null
    private var tipText : String? = null
    private var listener : ActionCallback?= null
    private var cancelText : String? = null
    private var sureText : String? = null

    override fun getLayoutId(): Int {
        return com.obroria.likes.R.layout.dialog_tip
    }

    override fun initViewData(mView: View) {
        val cancel = mView.findViewById<TextView>(com.obroria.likes.R.id.dialog_cancel)
        val tip = mView.findViewById<TextView>(com.obroria.likes.R.id.dialog_tip)
        val sure = mView.findViewById<TextView>(com.obroria.likes.R.id.dialog_sure)
        val title = mView.findViewById<TextView>(com.obroria.likes.R.id.dialog_title)

        titleText?.let { title.text = it }
        tipText?.let { tip.text = it }
        sureText?.let { sure.text = it }
        cancelText?.let { cancel.text = it }

        sure.setOnClickListener { listener?.onHide(); dismiss() }
        cancel.setOnClickListener { listener?.onShow(); dismiss() }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }

    /**
     * Values are read only in initViewData, so they must be set before the view is built. Returns
     * this for chaining, e.g. TipDialog().setup(tipText = msg, listener = cb).
     */
    fun setup(
        titleText: String? = null,
        tipText: String? = null,
        cancelText: String? = null,
        sureText: String? = null,
        listener: ActionCallback? = null,
    ) : TipDialog {
        this.titleText = titleText
        this.tipText = tipText
        this.listener = listener
        this.cancelText = cancelText
        this.sureText = sureText
        return this;
    }
}
