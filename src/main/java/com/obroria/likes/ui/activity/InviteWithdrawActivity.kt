/*
 * Shows the invite withdraw screen with a fixed title. Its only behaviour is that the title bar's
 * back control and the layout's back button both finish the activity.
 */
package com.obroria.likes.ui.activity

import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActivityInvitewithdrawBinding

class InviteWithdrawActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityInvitewithdrawBinding

    override fun initVB() {
        binding = ActivityInvitewithdrawBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())
        initTitle("邀请提现")
    }

    override fun initData() {
        initLeftBack {
            setOnClickListener {
                finish()
            }
        }
        binding.backButton.setOnClickListener { finish() }
    }

}
