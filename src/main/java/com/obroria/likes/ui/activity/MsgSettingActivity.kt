/*
 * Shows message settings as switches and two actions. The vibrate and sound switches are set once
 * from ImManager. The notification and WeChat switches are refreshed in onResume, since their
 * state is changed outside this screen. Clearing goes through a tip dialog to
 * ClearConfirmListener, and ignoring marks all messages read and toasts when done.
 */
package com.obroria.likes.ui.activity

import app.callback5.DialogHelper
import app.imstatus.NotificationStatusManager
import app.permission.ToastUtil
import app.share.WxShareManager
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.AcMsgSettingBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.util.im.ImConversationManager
import com.obroria.likes.util.im.ImManager
import ui.click.setOnClickAction

class MsgSettingActivity : BaseViewXActivity() {
    private lateinit var binding: AcMsgSettingBinding

    override fun initVB() {
        binding = AcMsgSettingBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initTitle("消息设置")
    }

    override fun initData() {
        binding.btnShake.setChecked(ImManager.isVibrateInForeground())
        binding.btnVoice.setChecked(ImManager.isSoundInForeground())
        binding.btnMsg.setOnSiwtchButtonCallBack { v ->
            NotificationStatusManager.openNotificationSettings(
                this
            )
        }
        // The tap only launches the mini program with the configured page. The switch's shown
        // state is set again in onResume on return.
        binding.btnWx.setOnSiwtchButtonCallBack { v ->
            val id = BaseConfig.getInstance().mini_page
            WxShareManager.launchMiniProgram(
                this@MsgSettingActivity,
                "WX_MINI_PROGRAM_ID",
                id
            )
        }
        // The callback's v is treated as the state before the tap: for v false, vibration is
        // turned on and the switch is shown checked.
        binding.btnShake.setOnSiwtchButtonCallBack { v ->
            ImManager.setVibrateInForeground(!v)
            binding.btnShake.setChecked(!v)
        }
        binding.btnVoice.setOnSiwtchButtonCallBack { v ->
            ImManager.setSoundInForeground(!v)
            binding.btnVoice.setChecked(!v)
        }
        binding.llClear.setOnClickAction { v ->
            DialogHelper.showTipDialogWithTag(
                supportFragmentManager,
                "温馨提示",
                "是否清空所有消息",
                "取消",
                "确定",
                ClearConfirmListener()
            )
        }
        // The toast runs only from the completion callback.
        binding.llIgnore.setOnClickAction { v ->
            ImConversationManager.clearAllMessagesUnreadStatus { ToastUtil.showShortToast("忽略成功") }
        }
    }


    override fun onResume() {
        super.onResume()
        binding.btnMsg.setChecked(NotificationStatusManager.isNotificationEnabled(this))
        binding.btnWx.setChecked(AccountBean.getInstance().is_official_follow == 1)

    }
}
