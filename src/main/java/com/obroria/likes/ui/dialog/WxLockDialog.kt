/*
 * Shows the WeChat id of a user whom the viewer has unlocked, from the profile page or a dating
 * the viewer was accepted to: the copy button puts it on the clipboard, and the report link opens
 * the report screen for that user, for an id that is false or can't be added. show() packs the
 * id, the user and whether the number is still locked into the arguments; a locked number shows
 * no id, and the button asks to unlock it (ImGlobalViewModel.wxLockLiveData).
 */
package com.obroria.likes.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.callback5.PageNavigator
import app.common.ClipType
import com.common.lib.ui.BaseDialog
import com.obroria.likes.R
import com.obroria.likes.databinding.DialogWxLockBinding
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel

class WxLockDialog : BaseDialog() {

    companion object {
        fun show(activity: FragmentActivity, wechat: String, targetId: String, locked: Boolean) {
            WxLockDialog().apply {
                arguments = Bundle().apply {
                    putString("data", wechat)
                    putString("id", targetId)
                    putBoolean("locked", locked)
                }
            }.show(activity.supportFragmentManager, "WxLockDialog")
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_wx_lock

    override fun initViewData(mView: View) {
        val binding = DialogWxLockBinding.bind(mView)
        val wechat = arguments?.getString("data") ?: ""
        val targetId = arguments?.getString("id") ?: ""
        val locked = arguments?.getBoolean("locked") ?: false
        binding.tvTitle.text = "TA的微信号"
        binding.tvContent.text = if (locked) "解锁后可查看TA的微信号" else wechat
        binding.btnLock.text = if (locked) "解锁" else "复制微信号"
        binding.btnReport.text = "微信号虚假或无法添加？去举报"
        binding.btnClose.setOnClickListener { dismiss() }
        binding.btnLock.setOnClickListener {
            if (locked) {
                ImGlobalViewModel.wxLockLiveData.postValue("")
            } else {
                ClipType.copyToClipboard(ClipType.text, wechat, requireContext())
            }
            dismiss()
        }
        binding.btnReport.setOnClickListener {
            dismiss()
            PageNavigator.openReportForUser(requireActivity(), targetId)
        }
    }

    override fun onStart() {
        super.onStart()
        setCommonDialogSize()
    }
}
