/*
 * Turns teenager mode on: the user sets a four-digit code, the server keeps it, and the teenager
 * mode screen opens in place of this one.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.launch.startFragmentActivity
import app.livebus.events.TeenagerEvents
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActTeenagerVecodeOpenBinding
import com.obroria.likes.viewmodel.request.TeenageVercodeViewModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import ui.click.setOnClickAction

class TeenagerVercodeActivity : BaseViewXActivity() {
    private lateinit var binding: ActTeenagerVecodeOpenBinding
    private val viewModel: TeenageVercodeViewModel by viewModels()

    override fun initVB() {
        binding = ActTeenagerVecodeOpenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.teenOpen.observe(this) {
            TeenagerEvents.INSTANCE.teenagerRefresh.postValue(true)
            startFragmentActivity(TeenagerActivity::class.java)
            finish()
        }
    }

    override fun initData() {
        binding.btnSure.setOnClickAction {
            val pass = binding.verificode.inputContent
            if (pass.length < 4) {
                ToastUtil.showShortToast("请输入4位密码")
                return@setOnClickAction
            }
            viewModel.openTeen(pass)
        }
    }
}
