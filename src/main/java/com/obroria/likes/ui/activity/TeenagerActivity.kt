/*
 * Teenager mode screen with two ways out: the on-screen back button, which finishes it, and the
 * close button, which opens TeenagerVercodeCloseActivity; it closes when that turns the mode off.
 */
package com.obroria.likes.ui.activity

import android.view.KeyEvent
import app.input.keyboard.SafeViewUtil
import app.launch.startFragmentActivity
import app.livebus.events.TeenagerEvents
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

        TeenagerEvents.INSTANCE.teenagerRefresh.observe(this) { if (it == false) finish() }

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
