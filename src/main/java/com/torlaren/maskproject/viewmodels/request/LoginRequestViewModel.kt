/*
 * The requests of the login and sign-up screens: the SMS code, the logins (SMS code, one-click
 * token, WeChat) that answer with the account, and the sign-up steps. The caller gets each
 * success; other flags and failures reach the screen that watches the view model.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.model.WxLoginBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launchWithLoading

class LoginRequestViewModel : BaseViewModel() {

    /** Gets a value once the server has taken the skip of the profile completion. */
    val skipLiveData = MutableLiveData<Any>()

    fun sendCode(phone: String, onSent: () -> Unit) {
        launchWithLoading({ httpApi().sendSmsCode(phone, "login", null, null) }, { onSent() })
    }

    fun loginBySmsCode(phone: String, code: String, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ httpApi().loginBySmsCode(phone, code) }, onLogin)
    }

    fun loginByToken(token: String, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ httpApi().loginByFast(token) }, onLogin)
    }

    fun loginByWx(bean: WxLoginBean, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ httpApi().loginByWx("android", bean.unionid, bean.openid, bean.access_token) }, onLogin)
    }

    fun updateSex(sex: Int, onDone: () -> Unit) {
        launchWithLoading({ httpApi().updateUserSex(sex.toString()) }, { onDone() })
    }

    /** One sign-up step: the fields not given stay as they are; the answer is the whole account. */
    fun perfectUserInfo(
        birthday: String? = null,
        location: String? = null,
        annualIncome: String? = null,
        onDone: (LoginAccountBean) -> Unit
    ) {
        launchWithLoading({ httpApi().perfectUserInfo(birthday, location, annualIncome, null) }, onDone)
    }

    fun skipEditInfo() {
        launchWithLoading({ httpApi().skipEditInfo() }, liveData = skipLiveData)
    }
}
