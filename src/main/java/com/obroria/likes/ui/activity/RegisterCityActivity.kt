/*
 * Sign-up step: the city, taken from the device's location when the location row is tapped.
 * Next sends it (a city is needed); the server answers with the account, which is stored, and
 * LoginRouter opens the next step.
 */
package com.obroria.likes.ui.activity

import androidx.activity.viewModels
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import app.location2.LocationRouter
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivityRegisterCityBinding
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel
import ui.click.setOnClickAction

class RegisterCityActivity : BaseViewXActivity() {

    private lateinit var binding: ActivityRegisterCityBinding
    private var city = ""
    private val loginViewModel: LoginRequestViewModel by viewModels()

    override fun initVB() {
        binding = ActivityRegisterCityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("所在城市")
    }

    override fun initViewModels() {
        loginViewModel.handlerAll(this)
    }

    override fun initData() {
        binding.locationText.text = "点击获取所在城市"
    }

    override fun initLinester() {
        binding.locationLayout.setOnClickAction {
            LocationRouter.getLocation({
                city = it.city
                binding.locationText.text = city
            }, { ToastUtil.showShortToast(it) })
        }
        binding.nextButton.setOnClickAction {
            if (city.isEmpty()) {
                ToastUtil.showShortToast("请先获取所在城市")
                return@setOnClickAction
            }
            loginViewModel.perfectUserInfo(location = city) {
                LoginAccountManager.saveLoginAccount(it)
                LoginRouter.routeByLoginState(this)
            }
        }
    }
}
