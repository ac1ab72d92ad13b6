/*
 * The settings list that the Mine tab opens: account and phone, the cache (its size, cleared on a
 * tap), the blacklist, hiding oneself from the lists (PUT user/setPrivacyAccess) and one's distance
 * (POST user/setDistanceShow), the system's permission page, teenager mode, the update check (a
 * dot when the server has a newer version), the about page, the user agreement and privacy
 * policy, and logging out (after a confirm: the server is told, then the session is cleared).
 * The switches start from the account the server last sent.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.callback.ActionCallback
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.launch.startFragmentActivity
import app.permission.ToastUtil
import app.storage.CacheUtils
import com.obroria.likes.databinding.ActivitySettingBinding
import com.obroria.likes.device.DeviceUtil
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.AppUpdateBean
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.cloaking
import com.torlaren.maskproject.viewmodels.request.getAppUpdate
import com.torlaren.maskproject.viewmodels.request.logout
import com.torlaren.maskproject.viewmodels.request.setDistanceShow
import kotlinx.coroutines.launch
import ui.click.setOnClickAction

class SettingActivity : BaseViewXActivity() {

    private lateinit var binding: ActivitySettingBinding
    private val viewModel: CommonRequestViewModel by viewModels()
    private var update: AppUpdateBean? = null

    override fun initVB() {
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("设置")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        val account = AccountBean.getInstance()
        binding.tvVersion.text = "v${DeviceUtil.getVersionName(this)}"
        binding.settingCache.text = CacheUtils.getTotalCacheSize(this)
        binding.settingCloakingSwitch.isChecked = account.privacy_access == 1
        binding.settingLocationSwitch.isChecked = account.distance_show == 1
        viewModel.launch({ viewModel.getAppUpdate() }, {
            update = it
            binding.imgVersionNew.visibility = if (it.need_update == 1) View.VISIBLE else View.GONE
        })
    }

    override fun initLinester() {
        binding.settingAccount.setOnClickAction { startFragmentActivity(AccountActivity::class.java) }
        binding.settingBlackRl.setOnClickAction { startFragmentActivity(BlackActivity::class.java) }
        binding.settingCacheRl.setOnClickAction {
            CacheUtils.clearCache(this)
            binding.settingCache.text = CacheUtils.getTotalCacheSize(this)
            ToastUtil.showShortToast("清除成功")
        }
        // The switch shows the state before the tap; it changes once the server has kept the new one.
        binding.settingCloakingSwitch.setOnSiwtchButtonCallBack { checked ->
            val state = if (checked) 0 else 1
            viewModel.launch({ viewModel.cloaking(state) }, {
                AccountBean.getInstance().privacy_access = state
                binding.settingCloakingSwitch.isChecked = state == 1
            })
        }
        binding.settingLocationSwitch.setOnCheckedChangeListener { _, isChecked ->
            val status = if (isChecked) 1 else 0
            viewModel.launch({ setDistanceShow(status.toString()) }, {
                AccountBean.getInstance().distance_show = status
            })
        }
        binding.settingPermission.setOnClickAction {
            startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
        }
        binding.settingTeenagerRl.setOnClickAction { startFragmentActivity(TeenagerVercodeActivity::class.java) }
        binding.settingUpdate.setOnClickAction {
            val bean = update
            if (bean == null || bean.need_update != 1) {
                ToastUtil.showShortToast("已是最新版本")
            } else {
                ToastUtil.showShortToast(bean.update_tip)
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(bean.update_url)))
            }
        }
        binding.settingAboutRl.setOnClickAction { startFragmentActivity(AboutActivity::class.java) }
        binding.llAgreement.setOnClickAction { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_DEFAULT) }
        binding.llPrivate.setOnClickAction { PrivateWebActivity.openPage(this, PrivateWebActivity.MODE_PRIVACY) }
        binding.settingLogoutRl.setOnClickAction {
            DialogHelper.showTipDialogWithTag(supportFragmentManager, "温馨提示", "确定退出登录吗？", "取消", "退出登录", object : ActionCallback() {
                override fun onHide() {
                    lifecycleScope.launch {
                        runCatching { logout("1") }
                        PageNavigator.logout(this@SettingActivity)
                    }
                }
            }, "logoutTip")
        }
    }
}
