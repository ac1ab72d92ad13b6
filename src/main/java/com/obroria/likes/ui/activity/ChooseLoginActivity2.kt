/*
 * Login chooser with three entry buttons, all routed through onClick. loginText asks
 * OneKeyHelper.fetchPhoneInfo for phone info. Its onResult callback opens the auth page when
 * AppConfig.FEATURE_ENABLED is set, and otherwise opens PhoneLoginActivity. The auth page reports
 * back through onError, onOneKeyClick, onSwitchLogin and onFinish. WxLoginEvents observers deliver
 * Wx login outcomes. Every exit path calls dismissLoadDialog, so the load dialog shown before the
 * auth page does not stay up.
 */
package com.obroria.likes.ui.activity

import android.view.View
import app.callback5.ChineseOnlyFilter
import app.callback5.OneKeyHelper
import app.callback5.PageNavigator
import app.callback5.ResultCallback
import app.callback5.StateListener
import app.common.OneKeyLoginConfig
import app.config7.AppConfig
import app.launch.startFragmentActivity
import app.livebus.events.WxLoginEvents
import app.permission.ToastUtil
import com.obroria.likes.databinding.ActivityChooseLogin2Binding
import com.obroria.likes.model.WxLoginBean
import com.obroria.likes.ui.activity.base.BaseLoginActivity
import registry.ActivityRegistry

class ChooseLoginActivity2 : BaseLoginActivity(), View.OnClickListener,
    StateListener, OneKeyLoginConfig.OneKeyLoginCallback,
    ResultCallback {

    private lateinit var binding: ActivityChooseLogin2Binding



    override fun initVB() {
        binding = ActivityChooseLogin2Binding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        super.initViewModels()
        // Observers are bound to this activity as owner. A failure or cancel shows its message as
        // a short toast and hides the load dialog, while success hands the WxLoginBean to
        // onWxLoginSuccess.
        WxLoginEvents.INSTANCE.wxLoginFail.observe(this) {
            showToastAndDismiss(this, it)
        }
        WxLoginEvents.INSTANCE.wxLoginSuc.observe(this) {
            handleWxLoginBean(this, it)
        }
        WxLoginEvents.INSTANCE.wxLoginCancel.observe(this) {
            showToastAndDismissOther(this, it)
        }
    }

    override fun initData() {
        super.initData()
        ActivityRegistry.setLoginActivity(ChooseLoginActivity2::class.java)

        // goButton is set visible only when ChineseOnlyFilter.isHuaweiChannel() is false;
        // otherwise its visibility stays as the layout sets it.
        if(!ChineseOnlyFilter.isHuaweiChannel()){
            binding.btnGo.visibility = View.VISIBLE
        }
    }

    override fun initLinester() {
        binding.btnLogin.setOnClickListener(this)
        binding.btnGo.setOnClickListener(this)
        binding.btnOther.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLogin -> {
                OneKeyHelper.fetchPhoneInfo(this)
            }

            binding.btnGo -> {
                startWxAuth()
            }

            binding.btnOther -> {
                startFragmentActivity(PhoneLoginActivity::class.java)
            }


        }

    }

    override fun onPause() {
        super.onPause()
        dismissLoadDialog()
    }

    /**
     * code and result are ignored, so any result moves on to the auth page or to phone login.
     */
    override fun onResult(code: Int, result: String) {
        checkAgreementThenLogin()
    }

    /**
     * The string passed here is used as a login token: prepareTokenLogin runs first, then
     * loginWithToken.
     */
    override fun onError(token: String) {
        prepareTokenLogin()
        loginWithToken(token)
    }

    private fun checkAgreementThenLogin() {
        if (AppConfig.FEATURE_ENABLED) {
            showLoadDialog()
            OneKeyHelper.openAuthPage(this, this, this)
        }else{
            openPhoneLogin()
        }
    }

    private fun openPhoneLogin() {
        startFragmentActivity(PhoneLoginActivity::class.java)
    }

    private fun startWxAuth() {
        PageNavigator.openSexSelect(this, true)
    }

    override fun onSwitchLogin() {
        dismissLoadDialog()
        openPhoneLogin()
    }

    /**
     * Id 0 hides the dialog and switches to phone login, id 1 starts wxLogin, and any other id is
     * ignored.
     */
    override fun onOneKeyClick(id: Int) {
        when (id) {
            0 -> {
                dismissLoadDialog()
                openPhoneLogin()
            }

            1 -> {
                wxLogin()
            }
        }
    }

    override fun onFinish() {
        dismissLoadDialog()
    }

    companion object {



        private fun showToastAndDismissOther(view: ChooseLoginActivity2, toast: String) {
            ToastUtil.showShortToast(toast)
            view.dismissLoadDialog()
        }

        private fun handleWxLoginBean(view: ChooseLoginActivity2, bean: WxLoginBean) {
           view.onWxLoginSuccess(bean)
        }
        private fun showToastAndDismiss(view: ChooseLoginActivity2, toast: String) {
            ToastUtil.showShortToast(toast)
            view.dismissLoadDialog()
        }
    }
}
