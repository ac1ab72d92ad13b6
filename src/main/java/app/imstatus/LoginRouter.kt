/*
 * Picks the next screen after login from the stored account's flags, and offers a confirm dialog
 * for skipping profile completion. enterMainAfterLogin sets the flags that routeByLoginState later
 * reads as a finished signup.
 */
package app.imstatus

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.blur.ComplainDialog
import app.callback.ActionCallback
import app.callback5.DialogHelper
import app.callback5.PageNavigator
import app.launch.startAndFinish
import app.launch.startFragmentActivity
import com.torlaren.maskproject.viewmodels.request.LoginRequestViewModel
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.ui.activity.ChooseLoginActivity2
import com.obroria.likes.ui.activity.ExperVipActivity
import com.obroria.likes.ui.activity.IdentificationActivity
import com.obroria.likes.ui.activity.MainActivity
import com.obroria.likes.ui.activity.ThresholdActivity

object LoginRouter {

    fun enterMainAfterLogin(context: FragmentActivity) {
        // Setting is_pay_authentication_fee and is_fill to 1 makes a later routeByLoginState take
        // the MainActivity branch, as long as im_token is non-empty; with no stored account the
        // block changes nothing.
        LoginAccountManager.updateLoginAccount {
            this?.is_pay_authentication_fee = 1
            this?.is_fill = 1
        }
        context.startAndFinish(MainActivity::class.java)
    }

    /**
     * Checks run in order and the first match wins. For example, is_fill 1,
     * is_pay_authentication_fee 0 and sex 2 lands on IdentificationActivity, because the sex test
     * comes before the fee-0 test.
     */
    fun routeByLoginState(activity: FragmentActivity) {
        val loginAccount = LoginAccountManager.getLoginAccount()
        if (loginAccount == null) {
            activity.startAndFinish(ChooseLoginActivity2::class.java)
        } else if (loginAccount.im_token.isEmpty()) {
            activity.startAndFinish(ChooseLoginActivity2::class.java)
        } else if (loginAccount.is_fill != 0 && loginAccount.is_pay_authentication_fee == 1) {
            activity.startAndFinish(MainActivity::class.java)
        } else if (loginAccount.is_fill != 0 && loginAccount.sex == 2) {
            activity.startAndFinish(IdentificationActivity::class.java)
        } else if (loginAccount.is_fill != 0 && loginAccount.is_pay_authentication_fee == 0) {
            if (loginAccount.verf_type == 2) {
                // This branch uses a different launch helper from the other branches.
                activity.startFragmentActivity(ExperVipActivity::class.java)
            } else {
                activity.startAndFinish(ThresholdActivity::class.java)
            }
        } else if (loginAccount.isBlocked()) {
            ComplainDialog.getInstance().showBlockedAccount(activity)
        } else if (loginAccount.sex == 0) {
            PageNavigator.openSexSelect(activity, false)
        } else if (loginAccount.location.isEmpty()) {
            PageNavigator.openRegisterStep(activity, 2)
        } else if (loginAccount.birthday == 0) {
            PageNavigator.openRegisterStep(activity, 1)
        } else if (loginAccount.annual_income.isEmpty()) {
            PageNavigator.openRegisterStep(activity, 3)
        } else {
            activity.startAndFinish(MainActivity::class.java)
        }
    }

    /**
     * skipEditInfo runs from the dialog's onHide callback; onShow adds nothing beyond the base
     * call.
     */
    fun showSkipEditInfoDialog(manager: FragmentManager? = null, loginViewModel: LoginRequestViewModel) {
        DialogHelper.showTipDialogWithTag(manager, "温馨提示", "您是否确定跳过完善资料", "取消", "确定", object : ActionCallback() {
            override fun onShow() {
                super.onShow()

            }

            override fun onHide() {
                super.onHide()
                loginViewModel.skipEditInfo()
            }
        })
    }

}
