/*
 * A dialog with two image buttons. Close dismisses it, and the VIP button opens VipActivity
 * through launchActivity. Unlike the other dialogs in this package, obtainDialog builds a new
 * instance on every call instead of returning a shared one.
 */
package app.blur

import android.view.View
import android.widget.ImageView
import com.torlaren.libs.base.BaseDialogFragment
import com.obroria.likes.R
import com.obroria.likes.ui.activity.VipActivity
import com.torlaren.libs.base.BaseDialog

class VipRenewDialog : BaseDialogFragment() {
    override fun getLayoutId(): Int = R.layout.dialog_vip_renew

    override fun initView(view: View) {
        val v = view.findViewById<ImageView>(R.id.btn_close)
        val v2 = view.findViewById<ImageView>(R.id.btn_vip)
        v.setOnClickListener(this::onCloseClick)
        v2.setOnClickListener(this::onVipClick)
    }

    private fun onCloseClick(view: View) {
        dismissDialog()
    }

    private fun onVipClick(view: View) {
        launchActivity(VipActivity::class.java)
    }

    override fun obtainDialog(): BaseDialog = VipRenewDialog()
}
