/*
 * The authentication-fee wall of an account that has filled in its profile but neither paid the
 * fee nor been verified. It shows the account id; the account passes by paying (the trial offer's
 * payment, after which the account is routed again) or by the identity check. The explanation
 * shows the base configuration's authentication text; back logs out.
 */
package com.obroria.likes.ui.activity

import app.blur.ThresholdTipDialog
import app.callback5.PageNavigator
import app.imstatus.LoginAccountManager
import app.launch.startFragmentActivity
import com.obroria.likes.databinding.ActivityThresholdBinding
import com.torlaren.libs.base.BaseViewXActivity
import ui.click.setOnClickAction

class ThresholdActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityThresholdBinding

    override fun initVB() {
        binding = ActivityThresholdBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.tvUserid.text = "ID：${LoginAccountManager.getLoginAccount()?.user_id ?: ""}"
        binding.thresholdPay.setOnClickAction { startFragmentActivity(ExperVipActivity::class.java) }
        binding.thresholdAuth.setOnClickAction { startFragmentActivity(IdentificationActivity::class.java) }
        binding.thresholdExplain.setOnClickAction {
            ThresholdTipDialog.newInstance().show(this)
        }
        binding.baseToolbarBack.setOnClickAction { PageNavigator.logout(this) }
    }
}
