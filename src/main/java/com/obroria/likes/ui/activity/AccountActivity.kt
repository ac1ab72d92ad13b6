/*
 * Account management screen that inflates its view binding, sets its title, and opens
 * SettingPhoneActivity when the phone setting row is tapped.
 */
package com.obroria.likes.ui.activity

import app.launch.startFragmentActivity
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActAccountBinding
import ui.click.setOnClickAction

class AccountActivity : BaseViewXActivity() {
    lateinit var binding: ActAccountBinding

    override fun initVB() {
        // The binding is lateinit, so it has to be assigned here before initData reads
        // settingPhone from it.
        binding = ActAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("账户管理")
    }

    override fun initData() {
        binding.settingPhone.setOnClickAction {
            startFragmentActivity(SettingPhoneActivity::class.java)
        }
    }


}
