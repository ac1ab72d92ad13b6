/*
 * The audit progress of the identity check, which both identification screens open once the
 * material is submitted. It asks the server for the audit state (0 not submitted, 1 in review,
 * 2 passed) and enables the steps reached; the result button asks again.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import com.obroria.likes.databinding.ActAuditProcessBinding
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerResponse
import com.torlaren.maskproject.viewmodels.request.IdentificationRequestViewModel

class AuditProcessActivity : BaseViewXActivity() {

    lateinit var binding: ActAuditProcessBinding
    private val identificationViewModel by viewModels<IdentificationRequestViewModel>()

    override fun initVB() {
        binding = ActAuditProcessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle()
    }

    override fun initData() {
        identificationViewModel.handlerResponse(this)
        identificationViewModel.authStateLiveData.observe(this) { showState(it.state) }
        binding.btnLookResult.setOnClickListener { identificationViewModel.authenticationAuditStatus() }
        identificationViewModel.authenticationAuditStatus()
    }

    private fun showState(state: Int) {
        binding.tvUthSumbit.isEnabled = state >= 1
        binding.tvUthIng.isEnabled = state >= 1
        binding.tvUthFinish.isEnabled = state == 2
        binding.tvAuthTime.text = when (state) {
            1 -> "审核中,请耐心等待"
            2 -> "已通过认证"
            else -> "还没有认证"
        }
    }
}
