/*
 * Account deletion (注销), offered in the service chat (its logout button, or "注销" typed to a
 * service account): the user picks a reason (item_logout rows), confirms the warning of
 * DialogHelper.showLogoutConfirm, and the server deletes the account (PUT user/logOff with the
 * reason); then the session is cleared and the login chooser opens through PageNavigator.logout.
 * What the server refuses is shown as its message. Cancelling only closes the dialog.
 */
package com.obroria.likes.ui.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callback.ActionCallback
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.permission.ToastUtil
import com.common.lib.ui.BaseDialog
import com.common.lib.ui.recyclerview.adapter.BaseListBindingAdpater
import com.obroria.likes.R
import com.obroria.likes.databinding.ItemLogoutBinding
import com.obroria.likes.model.TextState
import com.torlaren.maskproject.viewmodels.request.logOff
import kotlinx.coroutines.launch

class LogoutAppDialog : BaseDialog() {

    private val reasons = object : BaseListBindingAdpater<TextState, ItemLogoutBinding>() {
        override fun inflate(inflater: LayoutInflater, parent: ViewGroup) = ItemLogoutBinding.inflate(inflater, parent, false)

        override fun bind(binding: ItemLogoutBinding, item: TextState, position: Int) {
            binding.state = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                getDataList().forEach { it.isSelect = it === item }
                notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_logout

    override fun initViewData(mView: View) {
        reasons.setData(resources.getStringArray(R.array.logout_reasons).map { TextState(it) })
        mView.findViewById<RecyclerView>(R.id.rv_reason).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = reasons
        }
        mView.findViewById<TextView>(R.id.dialog_cancel).setOnClickListener { dismiss() }
        mView.findViewById<TextView>(R.id.dialog_sure).setOnClickListener {
            val reason = reasons.getDataList().firstOrNull { it.isSelect }?.content
            if (reason == null) {
                ToastUtil.showShortToast("请选择注销原因")
                return@setOnClickListener
            }
            val activity = requireActivity()
            dismiss()
            DialogHelper.showLogoutConfirm(activity, object : ActionCallback() {
                override fun onHide() {
                    activity.lifecycleScope.launch {
                        runCatching { logOff(reason) }
                            .onSuccess { PageNavigator.logout(activity) }
                            .onFailure { ToastUtil.showShortToast(it.message ?: "") }
                    }
                }
            })
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
