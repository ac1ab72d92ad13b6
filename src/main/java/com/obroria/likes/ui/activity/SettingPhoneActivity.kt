/*
 * Binds a phone number to the account: the code is sent to the new number, and the number with
 * its code is bound; the bound number is written into the cached account and the screen closes.
 */
package com.obroria.likes.ui.activity

import android.os.CountDownTimer
import androidx.activity.viewModels
import app.permission.ToastUtil
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivitySettingPhoneBinding
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.activity.base.startCodeCountdown
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.libs.base.BaseViewXActivity
import com.torlaren.maskproject.ex.handlerAll
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.viewmodels.request.bindMobile
import com.torlaren.maskproject.viewmodels.request.sendBindSmsCode
import edittext.isCodeEmpty
import edittext.isPhoneValid
import edittext.textOf
import ui.click.setOnClickAction

/**
 * The phone number is checked before both the code request and the bind. Each request runs through
 * the view model with a loading state, and the next step happens only in its success callback.
 */
class SettingPhoneActivity : BaseViewXActivity() {

    private lateinit var binding: ActivitySettingPhoneBinding
    /**
     * A bare BaseViewModel serves only as the scope for launchWithLoading and as the error source
     * handlerAll listens to.
     */
    private val viewModel: BaseViewModel by viewModels()
    /**
     * Kept so onDestroy can stop the countdown.
     */
    private var countdown: CountDownTimer? = null

    override fun initVB() {
        binding = ActivitySettingPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initTitle("绑定手机号")
    }

    override fun initViewModels() {
        viewModel.handlerAll(this)
    }

    override fun initData() {
        // Shows the number the cached account holds now, not the one being typed.
        binding.tvNumber.text = AccountBean.getInstance().mobile
    }

    override fun initLinester() {
        binding.btnCode.setOnClickAction {
            if (!binding.editPhone.isPhoneValid()) {
                ToastUtil.showToastRes(R.string.input_phone_error)
                return@setOnClickAction
            }
            viewModel.launchWithLoading({ sendBindSmsCode(binding.editPhone.textOf, "") }, {
                // The countdown starts only once the server accepts the send, so a failed request
                // leaves the button usable.
                countdown = startCodeCountdown(binding.btnCode)
            })
        }
        binding.btnFinish.setOnClickAction {
            // Checked again because the field may have changed after the code was sent; whatever
            // it holds now is what gets bound.
            if (!binding.editPhone.isPhoneValid()) {
                ToastUtil.showToastRes(R.string.input_phone_error)
                return@setOnClickAction
            }
            if (binding.editCode.isCodeEmpty()) {
                ToastUtil.showShortToast("请输入正确的验证码")
                return@setOnClickAction
            }
            viewModel.launchWithLoading({ bindMobile(binding.editPhone.textOf, binding.editCode.textOf) }, {
                ToastUtil.showShortToast("绑定成功")
                // The screen closes only on a successful bind; a failure keeps the input for
                // another try.
                finish()
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the timer from ticking onto the button of a destroyed screen.
        countdown?.cancel()
    }
}
