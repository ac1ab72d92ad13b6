/*
 * Sign-up step: the birthday, picked on a date wheel (18 years ago by default, no later than
 * today). Next sends it as "yyyy-MM-dd"; the server answers with the account, which is stored,
 * and LoginRouter opens the next step.
 */
package com.obroria.likes.ui.activity

import android.widget.DatePicker
import androidx.activity.viewModels
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import com.obroria.likes.databinding.ActivityRegisterBirthdayBinding
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel
import ui.click.setOnClickAction
import java.util.Calendar

class RegisterBirthdayActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityRegisterBirthdayBinding
    private lateinit var datePicker: DatePicker
    private val loginViewModel: LoginRequestViewModel by viewModels()

    override fun initVB() {
        binding = ActivityRegisterBirthdayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("出生日期")
    }

    override fun initViewModels() {
        loginViewModel.handlerAll(this)
    }

    override fun initData() {
        val born = Calendar.getInstance().apply { add(Calendar.YEAR, -18) }
        datePicker = DatePicker(this).apply {
            maxDate = System.currentTimeMillis()
            updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH))
        }
        binding.fragment.addView(datePicker)
    }

    override fun initLinester() {
        binding.nextButton.setOnClickAction {
            val birthday = "%04d-%02d-%02d".format(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth)
            loginViewModel.perfectUserInfo(birthday = birthday) {
                LoginAccountManager.saveLoginAccount(it)
                LoginRouter.routeByLoginState(this)
            }
        }
    }
}
