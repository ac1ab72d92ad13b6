/*
 * Cover publishing screen: the back button closes it, and the publish button opens
 * CoverVideoActivity.
 */
package com.obroria.likes.ui.activity

import app.input.keyboard.SafeViewUtil
import app.launch.startFragmentActivity
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.AcCoverPublishBinding

class CoverPublishActivity : BaseViewXActivity() {
    lateinit var binding: AcCoverPublishBinding

    override fun initVB() {
        binding = AcCoverPublishBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        binding.btnBack.apply {
            // Window insets are applied to the back button before it gets its click handler.
            SafeViewUtil.applyInsetsToView(this)
            setOnClickListener {
                finish()
            }
        }

        binding.btnPublish.setOnClickListener {
            startFragmentActivity(CoverVideoActivity::class.java)
        }
    }
}
