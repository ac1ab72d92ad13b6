/*
 * Teenager mode screen with two ways out: the on-screen back button, which finishes it, and the
 * close button, which opens TeenagerVercodeCloseActivity.
 */
package com.obroria.likes.ui.activity

import android.view.KeyEvent
import app.input.keyboard.SafeViewUtil
import app.launch.startFragmentActivity
import com.torlaren.libs.base.BaseViewXActivity
import com.obroria.likes.databinding.ActTeenagerBinding
import ui.click.setOnClickAction

class TeenagerActivity : BaseViewXActivity() {
    private lateinit var binding: ActTeenagerBinding
    override fun initVB() {
         binding = ActTeenagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {
        SafeViewUtil.applyInsetsToView(binding.btnBack)

        binding.btnBack.setOnClickListener {
            finish()
        }

        binding.btnClose.setOnClickAction {
            startFragmentActivity(TeenagerVercodeCloseActivity::class.java)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // For the back key this returns false without calling super.onKeyDown, so the default
        // back-key handling there is skipped and btnBack is the way out.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }
}
