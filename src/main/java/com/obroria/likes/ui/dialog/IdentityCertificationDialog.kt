/*
 * Asks the logged-in user to complete identity verification and sends the confirm button to one of
 * two verification screens. show5() adds the dialog to the given fragment manager. initViewData
 * reads the current account once and wires both buttons.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.ui.activity.IdentificationActivity
import com.obroria.likes.ui.activity.IdentificationManActivity
import app.imstatus.LoginAccountManager

class IdentityCertificationDialog: BaseDialog() {

    companion object {

        fun show5(manager: FragmentManager){
            IdentityCertificationDialog().show(manager, "IdentityCertificationDialog")
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_identitycertification
    }

    override fun initViewData(mView: View) {
        val btnAuth = mView.findViewById<TextView>(R.id.btn_auth)
        val imgSex = mView.findViewById<ImageView>(R.id.img_sex)
        val btnCancel = mView.findViewById<ImageView>(R.id.btn_cancel)

        // Read once when the view is built. A null account gives null, not 2, so it takes the
        // IdentificationManActivity path.
        val isWoman = LoginAccountManager.getLoginAccount()?.sex == 2

        imgSex.isSelected = LoginAccountManager.getLoginAccount()?.sex == 2

        // Dismisses first, then starts the screen chosen by isWoman. The isWoman path passes
        // "login" as its argument.
        btnAuth.setOnClickListener {
            dismiss()

            if(isWoman){
                IdentificationActivity.start(requireContext(), "login")
            }else{
                IdentificationManActivity.start(requireContext())
            }
        }
        btnCancel.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
