/*
 * Sign-up step: the annual income, picked on a wheel of the ranges the filters use. Next sends
 * the range; the server answers with the account, which is stored, and LoginRouter opens the next
 * screen.
 */
package com.obroria.likes.ui.activity

import android.widget.NumberPicker
import androidx.activity.viewModels
import app.common2.DemandFilterOptions
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import com.obroria.likes.databinding.ActivityRegisterIncomeBinding
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel
import ui.click.setOnClickAction

class RegisterIncomeActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityRegisterIncomeBinding
    private lateinit var incomePicker: NumberPicker
    private val incomes = DemandFilterOptions.fanRanges.map { it.toString() }.toTypedArray()
    private val loginViewModel: LoginRequestViewModel by viewModels()

    override fun initVB() {
        binding = ActivityRegisterIncomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("年收入")
    }

    override fun initViewModels() {
        loginViewModel.handlerAll(this)
    }

    override fun initData() {
        incomePicker = NumberPicker(this).apply {
            minValue = 0
            maxValue = incomes.size - 1
            displayedValues = incomes
        }
        binding.fragment.addView(incomePicker)
    }

    override fun initLinester() {
        binding.nextButton.setOnClickAction {
            loginViewModel.perfectUserInfo(annualIncome = incomes[incomePicker.value]) {
                LoginAccountManager.saveLoginAccount(it)
                LoginRouter.routeByLoginState(this)
            }
        }
    }
}
