package com.torlaren.maskproject.dialog

import androidx.fragment.app.FragmentActivity
import app.blur.CommonTipDialog
import com.obroria.likes.ui.dialog.VipDialog

/** Tells the user that a feature needs VIP (the server's text) and offers the VIP purchase. */
object VipTipDialog {

    fun showDialog(activity: FragmentActivity, tipContent: String?) {
        CommonTipDialog.getInstance()
            .configure("温馨提示", tipContent, { VipDialog().show(activity) })
            .setButtonTexts("取消", "开通VIP")
            .show(activity)
    }
}
