/*
 * Decides, on each launch, whether the user must accept the agreement before the app starts. A
 * stored boolean under private_agreement_dialog picks the path. When it is false, AgreementDialog
 * is shown, and declining it opens Agreement2Dialog, whose buttons GuideActivityDialogClick
 * handles. Either accept sets App.agreed, stores the flag, initializes libraries and resumes here;
 * each accept and decline tells the server the agreement status (1 accepted, 0 declined).
 * When the flag is true, initialization runs directly. Both paths end in checkNetworkAndStart,
 * which may stop at a proxy check and otherwise requests the base configuration and then the view
 * config, whose callback routes by login state.
 */
package com.obroria.likes.ui.activity

import android.os.Bundle
import android.view.Window
import app.common.SharedPrefsUtil
import app.input.keyboard.SafeViewUtil
import app.imstatus.AppInitializer
import app.imstatus.AuditPlatformManager
import app.imstatus.LoginRouter
import com.torlaren.commonlib.util.LimitUtil
import com.torlaren.maskproject.base.BaseViewActivity
import com.torlaren.maskproject.dialog.DialogButtonClick
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchSelf
import com.torlaren.maskproject.viewmodels.request.AppViewConfigViewModel
import com.torlaren.maskproject.viewmodels.request.CommonRequestViewModel
import com.torlaren.maskproject.viewmodels.request.agreement
import com.torlaren.maskproject.viewmodels.request.getBaseConfig
import com.obroria.likes.App
import com.obroria.likes.databinding.ActivityGuideBinding
import com.obroria.likes.ui.dialog.Agreement2Dialog
import com.obroria.likes.ui.dialog.AgreementDialog
import com.obroria.likes.ui.dialog.LimitDialog
import mob.MobManager

class GuideActivity : BaseViewActivity() {

    /**
     * Built lazily, so the view model exists only once requestAppViewConfig first uses it.
     */
    private val viewModel by lazy { createViewModel() }

    /** Made as viewModel is, so an agreement status is still sent after this screen closes. */
    private val commonViewModel by lazy { CommonRequestViewModel() }

    private lateinit var binding: ActivityGuideBinding

    override fun initVB() {

        // Window features have to be requested before setContentView, which is why this call comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = ActivityGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initData() {}

    override fun initView(viewBundle: Bundle?) {
        super.initView(viewBundle)
        window.setBackgroundDrawable(null)
        SafeViewUtil.setupEdgeToEdge(window)
        showAgreementIfNeeded()
    }

    private fun showAgreementIfNeeded() {
        AuditPlatformManager.clearAgreementTimes()
        // A missing key falls back to false, so a fresh install or cleared preferences always
        // shows the dialog.
        val agreed =
            SharedPrefsUtil.get(this@GuideActivity, "private_agreement_dialog", false) as Boolean
        if (!agreed) {
            AgreementDialog.show(supportFragmentManager, object : DialogButtonClick() {
                override fun negativeButtonClick() {
                    super.negativeButtonClick()
                    sendAgreement(0)
                    Agreement2Dialog.show(supportFragmentManager, GuideActivityDialogClick(this@GuideActivity))
                }

                override fun positiveButtonClick() {
                    super.positiveButtonClick()
                    sendAgreement(1)
                    App.agreed = true
                    // The flag is written before initialization so that a later launch takes the
                    // else branch and skips both dialogs.
                    SharedPrefsUtil.put(this@GuideActivity, "private_agreement_dialog", true)
                    AppInitializer.initLibraries()
                    proceedAfterAgreement(this@GuideActivity)
                }
            })
        } else {
            App.agreed = true
            AppInitializer.initLibraries()
            AppInitializer.initBasics()
            checkNetworkAndStart()
        }
    }

    private fun checkNetworkAndStart() {
        val mobIdDate = SharedPrefsUtil.get(
            App.getContext(), "MOBID_DATE", 0L
        ) as Long
        // The stored MOBID is dropped once it is older than seven days
        if (mobIdDate != 0L && System.currentTimeMillis() - mobIdDate > (7 * 24 * 60 * 60 * 1000)) {
            SharedPrefsUtil.put(App.getContext(), "MOBID", "")
        }
        // Submitted on every start, whether or not the stored id was just cleared.
        MobManager.mobIdSubmit(true)
        val result =
            LimitUtil.checkIsWifiProxy(this) {
                showLimitDialog(this)
            }
        // True means the proxy check blocked the start: the config request and routing are
        // skipped, and the lambda is the route to LimitDialog.
        if (result) {
            return
        }
        requestAppViewConfig()
    }

    /** The base configuration comes first, whatever its answer, so the screens after this one read it. */
    private fun requestAppViewConfig() {
        launch(viewModel, { getBaseConfig() }).invokeOnCompletion {
            viewModel.appViewConfig { onAppViewConfigReady(this) }
        }
    }

    /** Tells the server the agreement status the user chose: 1 accepted, 0 declined. */
    fun sendAgreement(status: Int) {
        commonViewModel.launchSelf({ commonViewModel.agreement(status) })
    }

    private fun createViewModel(): AppViewConfigViewModel {
        return AppViewConfigViewModel()
    }

    companion object {
        private const val TAG: String = "GuideActivity"

        @JvmStatic
        fun showLimitDialog(activity: GuideActivity) {
            LimitDialog.show(activity.supportFragmentManager)
        }

        @JvmStatic
        fun proceedAfterAgreement(activity: GuideActivity) {
            activity.checkNetworkAndStart()
        }

        @JvmStatic
        fun onAppViewConfigReady(activity: GuideActivity) {
            LoginRouter.routeByLoginState(activity)
        }
    }
}
