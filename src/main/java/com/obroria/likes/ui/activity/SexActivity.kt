/*
 * Sign-up step: the new account picks its sex (1 man, 2 woman), which cannot change later. The
 * choice is sent to the server and stored in the login account, and LoginRouter then opens the
 * next step. The toolbar back button logs out, as the guest's sex screen does.
 */
package com.obroria.likes.ui.activity

import android.view.View
import androidx.activity.viewModels
import app.callback5.PageNavigator
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import com.obroria.likes.databinding.ActivitySexBinding
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel
import ui.click.setOnClickAction

class SexActivity : BaseViewXActivity() {

    private lateinit var binding: ActivitySexBinding
    private val loginViewModel: LoginRequestViewModel by viewModels()

    override fun initVB() {
        binding = ActivitySexBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("")
    }

    override fun initViewModels() {
        loginViewModel.handlerAll(this)
    }

    override fun initLinester() {
        binding.baseToolbar2.toolbarBack.setOnClickAction { PageNavigator.logout(this) }
        binding.llMan.setOnClickAction { setSex(1) }
        binding.llWoman.setOnClickAction { setSex(2) }
    }

    private fun setSex(sex: Int) {
        binding.llMan.isSelected = sex == 1
        binding.llWoman.isSelected = sex == 2
        binding.chooseSexMan.visibility = if (sex == 1) View.VISIBLE else View.GONE
        binding.chooseSexWoman.visibility = if (sex == 2) View.VISIBLE else View.GONE
        loginViewModel.updateSex(sex) {
            LoginAccountManager.updateLoginAccount { this?.sex = sex }
            LoginRouter.routeByLoginState(this)
        }
    }

    override fun initData() {
        binding.tvSexTip.text = "性别选择后不可修改"
    }
}
