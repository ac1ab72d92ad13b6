/*
 * Shows a privacy agreement dialog that can be closed only through its buttons. Accepting saves a
 * boolean flag, calls `onHide` and dismisses. Declining calls `onShow` and logs out without
 * dismissing the dialog. The welcome text is built from the app name.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.TextView
import com.common.lib.ui.BaseDialog
import com.common.lib.kit.view.ChangeButtonView
import com.obroria.likes.App
import com.obroria.likes.R
import app.callback.ActionCallback
import app.callback5.PageNavigator
import app.callback5.PrivacyTextSpans
import app.common.SharedPrefsUtil

class PrivateAgreementDialog : BaseDialog() {

    private var listener: ActionCallback? = null

    /**
     * Returns the dialog itself so that setting the listener can be chained.
     */
    fun setListener(l: ActionCallback?): PrivateAgreementDialog {
        listener = l
        return this
    }

    override fun getLayoutId() = R.layout.dialog_private_agreement

    override fun initViewData(mView: View) {

        val tvContent: TextView = mView.findViewById(R.id.tv_content)
        val btnCancel: ChangeButtonView = mView.findViewById(R.id.btn_cancel)
        val btnSure: ChangeButtonView = mView.findViewById(R.id.btn_sure)

        val activity = requireActivity()
        val name = App.getInstance().getString(R.string.app_name)
        PrivacyTextSpans.setWelcomeText(activity, name,tvContent)

        btnCancel.setOnClickListener {
            listener?.onShow()
            // Declining leaves the dialog open and hands control to the logout navigation.
            PageNavigator.logout(requireActivity())
        }

        btnSure.setOnClickListener {
            // The flag is saved before `onHide` runs, so any code in that callback can already
            // read it as true.
            SharedPrefsUtil.put(requireActivity(), "private_agreement_dialog", true)
            listener?.onHide()
            this.dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
        // Outside touches and the cancel action are both turned off, so only the two buttons close
        // the dialog.
        setCanceledOnTouchOutSide(false)
        canotCancel()
    }
}
