/*
 * Turns teenager mode off: the four-digit code goes to the server as soon as it is typed; a wrong
 * code is refused there and the field is cleared, the right one closes this screen and, through
 * TeenagerEvents, the teenager mode screen.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.livebus.events.TeenagerEvents
import com.obroria.likes.databinding.ActTeenagerVecodeCloseBinding
import com.obroria.likes.viewmodel.request.TeenageVercodeViewModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.tuo.customview.VerificationCodeView

class TeenagerVercodeCloseActivity : BaseViewXActivity() {
    private lateinit var binding: ActTeenagerVecodeCloseBinding
    private val viewModel: TeenageVercodeViewModel by viewModels()

    override fun initVB() {
        binding = ActTeenagerVecodeCloseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
        viewModel.teenClose.observe(this) {
            TeenagerEvents.INSTANCE.teenagerRefresh.postValue(false)
            finish()
        }
    }

    override fun initData() {
        binding.verificode.setInputCompleteListener(object : VerificationCodeView.InputCompleteListener {
            override fun inputComplete() {
                val pass = binding.verificode.inputContent
                binding.verificode.clearInputContent()
                viewModel.closeTeen(pass)
            }

            override fun deleteContent() {
            }
        })
    }
}
