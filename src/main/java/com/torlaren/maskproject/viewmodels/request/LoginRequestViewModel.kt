/*
 * The requests of the login and sign-up screens: the SMS code, the logins (SMS code, one-click
 * token, WeChat) that answer with the account, and the sign-up steps. The caller gets each
 * success; other flags and failures reach the screen that watches the view model. Each login
 * carries the invite id that MobLink restored (MOBID) and its new-user flag, so that the server
 * credits the inviter.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import app.common.SharedPrefsUtil
import app.common2.PreferenceKeys
import com.obroria.likes.App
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

    private val inviteId get() = SharedPrefsUtil[App.getApp(), PreferenceKeys.KEY_MOBID, ""] as String
    private val isFirst get() = SharedPrefsUtil[App.getApp(), PreferenceKeys.KEY_MOB_NEW_USER, 0] as Int

    fun loginBySmsCode(phone: String, code: String, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ ApiRepository2().loginByThirdParty(phone, code, inviteId, isFirst) }, onLogin)
    }

    fun loginByToken(token: String, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ ApiRepository2().loginByAccessToken(token, inviteId, isFirst) }, onLogin)
    }

    fun loginByWx(bean: WxLoginBean, onLogin: (LoginAccountBean) -> Unit) {
        launchWithLoading({ ApiRepository2().loginByWechat(bean.unionid, bean.openid, bean.access_token, inviteId, isFirst) }, onLogin)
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
