/*
 * Runs a phone-number login screen: it sends a verification code, logs in with phone and code, and
 * also reacts to wxLogin success, failure and cancel events. A tick image toggles the local
 * agreement flag, and both actions are blocked until it is set. When an action passes,
 * requireAgreement records the app-wide consent once and then runs it. The countdown, login and
 * loginWithWx steps are inherited from BaseLoginActivity.
 */
package com.obroria.likes.ui.activity

import android.view.View
import app.callback5.PrivacyTextSpans
import app.common.SharedPrefsUtil
import app.imstatus.AppInitializer
import app.input.keyboard.InputMethodHelper
import app.input.keyboard.SafeViewUtil
import app.livebus.events.WxLoginEvents
import app.permission.ToastUtil
import com.obroria.likes.App
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityLoginPhoneBinding
import com.obroria.likes.ui.activity.base.BaseLoginActivity
import edittext.isCodeEmpty
import edittext.isPhoneValid
import edittext.textOf
import ui.click.setOnClickAction

class PhoneLoginActivity : BaseLoginActivity(), View.OnClickListener {
    /**
     * Per-screen tick state that starts false on every creation; it is separate from the app-wide
     * App.privacyAgreed.
     */
    private var agreed = false
    private lateinit var binding: ActivityLoginPhoneBinding
    /**
     * Runs after initVB has set the binding, and after the base setup in super.initData.
     */
    override fun initData() {
        super.initData()
        SafeViewUtil.applyMargins(binding.backImage)
        PrivacyTextSpans.setUserAgreementTextWithPrefix(
            this,
            binding.agreementText,
            "阅读并同意"
        )
        binding.agreementImage.isSelected = agreed
    }

    override fun initLinester() {
        binding.codeButton.setOnClickListener(this)
        binding.loginButton.setOnClickListener(this)
        binding.agreementImage.setOnClickListener(this)
        binding.backImage.setOnClickAction {
            finish()
        }
    }

    override fun initVB() {
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initViewModels() {
        // On failure or cancel, the emitted value is shown as a toast and the loading dialog is
        // closed; on success the value is passed to loginWithWx.
        WxLoginEvents.INSTANCE.wxLoginFail.observe(this@PhoneLoginActivity) {
            ToastUtil.showShortToast(it)
            dismissLoadDialog()
        }

        WxLoginEvents.INSTANCE.wxLoginSuc.observe(this@PhoneLoginActivity) {
            loginWithWx(it)
        }

        WxLoginEvents.INSTANCE.wxLoginCancel.observe(this@PhoneLoginActivity) {
            ToastUtil.showShortToast(it)
            dismissLoadDialog()
        }
    }

    /**
     * An invalid phone number shows an error toast and returns before any countdown starts.
     */
    private fun sendVerifyCode() {
        if (!binding.phoneEdit.isPhoneValid()) {
            ToastUtil.showToastRes(R.string.input_phone_error)
            return
        }
        val phone = binding.phoneEdit.textOf
        startCountdown(phone, binding.codeButton)
    }

    // On first consent, initialises the libraries and stores the consent before running the action
    private fun requireAgreement(action: () -> Unit = {}) {
        if (App.privacyAgreed) {
            action()
            return
        }
        AppInitializer.initLibraries()
        App.privacyAgreed = true
        SharedPrefsUtil.put(this, "private_agreement_dialog", App.privacyAgreed)
        action()
    }

    private fun setAgreed(value: Boolean) {
        agreed = value
        binding.agreementImage.isSelected = agreed
    }

    /**
     * Buttons are compared to the clicked view, and each branch returns, so only one action runs
     * per click.
     */
    override fun onClick(view: View?) {
        if (view == binding.codeButton) {
            // Hides the keyboard before the agreement check, so it is hidden even when the check
            // fails.
            InputMethodHelper.hideSoftInputFromActivity(this)
            if (!agreed) {
                ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》")
                return
            }
            requireAgreement {
                sendVerifyCode()
            }
            return
        }
        if (view == binding.loginButton) {
            if (!agreed) {
                ToastUtil.showShortToast("请阅读并同意《用户协议》和《隐私政策》")
                return
            }
            // Checks run in order (agreement, phone, then code), and the first failure shows its
            // toast and stops.
            if (!binding.phoneEdit.isPhoneValid()) {
                ToastUtil.showShortToast("请输入正确的手机号")
                return
            }
            if (binding.codeEdit.isCodeEmpty()) {
                ToastUtil.showShortToast("请输入正确的验证码")
                return
            }
            requireAgreement {
                login(binding.phoneEdit.textOf, binding.codeEdit.textOf)
            }
            return
        }
        if (view == binding.agreementImage) {
            // Toggling changes only the local flag; the app-wide consent is recorded only when the
            // code or login action goes through.
            setAgreed(!agreed)
        }
    }

}
