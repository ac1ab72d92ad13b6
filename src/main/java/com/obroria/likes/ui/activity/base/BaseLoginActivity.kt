/*
 * Base of the screens that log a user in. It sends the SMS code and counts the code button down,
 * and logs in by SMS code, by the one-click token or by WeChat. Every login answers with the
 * account: it is stored with its token, IM connects with it, and LoginRouter picks the next screen
 * whether or not IM connected. Refusals and failures reach the screen through handlerAll.
 */
package com.obroria.likes.ui.activity.base

import android.os.CountDownTimer
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import app.callback5.OneKeyHelper
import app.imstatus.LoginAccountManager
import app.imstatus.LoginRouter
import app.permission.ToastUtil
import app.wechat.login.WxLoginHelper
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.model.WxLoginBean
import com.obroria.likes.util.im.ImManager
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel

abstract class BaseLoginActivity : BaseViewXActivity() {

    protected val loginViewModel: LoginRequestViewModel by viewModels()

    private var countdown: CountDownTimer? = null

    override fun initData() {
        loginViewModel.handlerAll(this)
    }

    /**
     * Public, so that the screens can also be the one-click page's StateListener: called by the
     * page on a started screen, it means the page could not log in, and the other login takes over.
     */
    public override fun onStart() {
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            onSwitchLogin()
            onOtherLogin()
            return
        }
        super.onStart()
    }

    /** Sends the code to phone, then counts codeButton down for a minute before it can resend. */
    fun startCountdown(phone: String, codeButton: TextView) {
        loginViewModel.sendCode(phone) { countdown = startCodeCountdown(codeButton) }
    }

    fun login(phone: String, code: String) {
        loginViewModel.loginBySmsCode(phone, code, ::onLogin)
    }

    /** Closes the one-click page before its token is sent. */
    fun prepareTokenLogin() {
        OneKeyHelper.release()
    }

    fun loginFailure() {
        dismissLoadDialog()
    }

    fun loginWithToken(token: String) {
        loginViewModel.loginByToken(token, ::onLogin)
    }

    /** Asks WeChat for the login; its answer comes back through WxLoginEvents. */
    fun wxLogin() {
        WxLoginHelper.login(this) {
            ToastUtil.showShortToast(it)
            dismissLoadDialog()
        }
    }

    fun loginWithWx(bean: WxLoginBean) {
        loginViewModel.loginByWx(bean, ::onLogin)
    }

    fun onWxLoginSuccess(bean: WxLoginBean) {
        loginWithWx(bean)
    }

    open fun onSwitchLogin() {}

    open fun onOtherLogin() {}

    private fun onLogin(account: LoginAccountBean) {
        dismissLoadDialog()
        LoginAccountManager.saveLoginAccount(account)
        SharedPreHelper.saveToken(this, account.token ?: "")
        SharedPreHelper.saveAccountId(account.user_id.toString())
        val route = { runOnUiThread { LoginRouter.routeByLoginState(this) } }
        ImManager.connect(account.user_id.toString(), account.im_token, this, route, route)
    }

    override fun onDestroy() {
        super.onDestroy()
        countdown?.cancel()
    }
}
