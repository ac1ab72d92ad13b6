/*
 * Settings of one private chat, opened from the chat screen's settings button with the peer's id
 * under targetIdKey(). It shows the peer's cached IM name and avatar (tapping them opens the
 * peer's page), switches for pinning the chat and muting its notifications, and rows to block
 * the peer, clear the chat's messages and report the peer.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.callback.ActionCallback
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.manager.ViewHelper
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivityChatSettingBinding
import com.obroria.likes.util.im.ImCallBack
import com.obroria.likes.util.im.ImManager
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import ui.click.setOnClickAction

class ChatSettingActivity : BaseViewXActivity() {
    private lateinit var binding: ActivityChatSettingBinding
    private val commonViewModel: CommonRequestViewModel by viewModels()
    private var targetId = ""

    companion object {
        @JvmStatic
        fun targetIdKey() = "targetId"
    }

    override fun initVB() {
        binding = ActivityChatSettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initTitle("聊天设置")
    }

    override fun initData() {
        targetId = intent.getStringExtra(targetIdKey()) ?: ""
        RongIM.getInstance().getUserInfo(targetId)?.let {
            ViewHelper().setText(binding.tvNickname, it.name).loadImage(binding.imgAvatar, it.portraitUri?.toString())
        }
        ImManager.setMessageTopSwitch(targetId, binding.btnMsgTop)
        ImManager.getConversationDisturb(targetId, { binding.btnShield.isChecked = it })
        ImManager.getBlackState(targetId) { if (it) binding.tvBlackTitle.text = "已拉黑" }
        binding.btnMsgTop.setOnCheckedChangeListener { _, isChecked ->
            RongIMClient.getInstance().setConversationToTop(ImManager.CONVERSATIONS_TYPES, targetId, isChecked, null)
        }
        binding.btnShield.setOnCheckedChangeListener { _, isChecked ->
            ImManager.setConversationDisturb(targetId, isChecked)
        }
        binding.llAttention.setOnClickAction { PageNavigator.openPersonDetail(this, targetId) }
        binding.llBlack.setOnClickAction {
            DialogHelper.showBlacklistConfirm(this, object : ActionCallback() {
                override fun onHide() {
                    super.onHide()
                    commonViewModel.addToBlacklist(targetId)
                }
            })
        }
        binding.llClear.setOnClickAction {
            ImManager.clearChatMessage(targetId, object : ImCallBack {
                override fun imSuccess() = ToastUtil.showShortToast("聊天记录已清空")

                override fun imError(msg: String) = ToastUtil.showShortToast(msg)
            })
        }
        binding.llReport.setOnClickAction { PageNavigator.openReport(this, targetId) }
    }
}
