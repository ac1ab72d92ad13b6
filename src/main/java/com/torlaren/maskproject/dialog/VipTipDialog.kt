package com.torlaren.maskproject.dialog

import androidx.fragment.app.FragmentActivity
import app.blur.CommonTipDialog
import app.launch.startFragmentActivity
import com.obroria.likes.ui.activity.VipActivity

/** Tells the user that a feature needs VIP (the server's text) and offers the VIP page. */
object VipTipDialog {

    fun showDialog(activity: FragmentActivity, tipContent: String?) {
        CommonTipDialog.getInstance()
            .configure("温馨提示", tipContent, { activity.startFragmentActivity(VipActivity::class.java) })
            .setButtonTexts("取消", "开通VIP")
            .show(activity)
    }
}
