/*
 * Asks whether to log out. Confirming tells the server (a normal logout) and then clears the
 * session and returns to the login chooser through PageNavigator.logout, whether or not the server
 * answered. Cancelling only closes the dialog.
 */
package com.obroria.likes.ui.dialog

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.callback5.PageNavigator
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.torlaren.maskproject.viewmodels.request.logout
import kotlinx.coroutines.launch

class LogoutAppDialog : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_tip

    override fun initViewData(mView: View) {
        mView.findViewById<TextView>(R.id.dialog_title).text = "温馨提示"
        mView.findViewById<TextView>(R.id.dialog_tip).text = "确定退出登录吗？"
        mView.findViewById<TextView>(R.id.dialog_cancel).apply {
            text = "取消"
            setOnClickListener { dismiss() }
        }
        mView.findViewById<TextView>(R.id.dialog_sure).apply {
            text = "退出登录"
            setOnClickListener {
                val activity = requireActivity()
                dismiss()
                activity.lifecycleScope.launch {
                    runCatching { logout("1") }
                    PageNavigator.logout(activity)
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
