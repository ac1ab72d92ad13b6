/*
 * Tells a blocked account that it cannot be used, with its id. It offers an appeal (the
 * complaint form) and the service chat; closing it only dismisses it. One shared instance.
 */
package app.blur

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.common2.AppConstants
import app.imstatus.LoginAccountManager
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.databinding.DialogComplainBinding
import com.obroria.likes.ui.activity.FeedbackActivity
import com.obroria.likes.util.im.ImManager

class ComplainDialog : BaseDialog() {

    override fun getLayoutId(): Int = R.layout.dialog_complain

    override fun initViewData(mView: View) {
        val binding = DialogComplainBinding.bind(mView)
        binding.num.text = "账号ID：${LoginAccountManager.getLoginAccount()?.user_id ?: ""}"
        binding.complain.text = "申诉"
        binding.service.text = "联系客服"
        binding.close.setOnClickListener { dismiss() }
        binding.complain.setOnClickListener {
            dismiss()
            FeedbackActivity.start(requireActivity(), "complain")
        }
        binding.service.setOnClickListener {
            dismiss()
            ImManager.startPrivateChat(requireActivity(), AppConstants.getCloseDeleteOptions(), "客服消息")
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }

    fun showBlockedAccount(activity: FragmentActivity) {
        if (!isAdded) show(activity.supportFragmentManager, "ComplainDialog")
    }

    companion object {
        private val instance = ComplainDialog()

        fun getInstance(): ComplainDialog = instance
    }
}
