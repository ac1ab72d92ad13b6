/*
 * Covers the launch screen's agreement dialogs and where it routes next, mostly against the
 * StandInServerRule server. Two tests open a LocalServer, which records the raw requests.
 * nextScreen waits until the activity has started something, then pops that Intent and returns the
 * class name it targets. The private tap idles the main looper first, because the dialog fragments
 * only have views once pending transactions have run. Consent is read back from the
 * private_agreement_dialog preference.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import app.common.SharedPrefsUtil
import app.imstatus.LoginAccountManager
import com.google.gson.Gson
import com.obroria.likes.App
import com.obroria.likes.R
import com.obroria.likes.model.BaseConfig
import com.obroria.likes.model.LoginAccountBean
import com.torlaren.maskproject.ex.waitFor
import config.LocalServer
import config.StandInServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The screen that activity opens next, once it has opened one. */
fun nextScreen(activity: Activity): String {
    // Peeking leaves the Intent queued, so the following call can still pop it.
    waitFor { shadowOf(activity).peekNextStartedActivity() != null }
    return shadowOf(activity).nextStartedActivity.component!!.className
}

/**
 * On the first launch the agreement shows; accepting stores it and routes to the
 * login chooser, and a later launch skips it and routes the stored account to the main screen.
 * Declining twice opens guest browsing and stores no consent. The start asks the base
 * configuration before the next screen, and each agreement choice tells the server its status.
 * Requests made after the consent carry the device headers.
 */
@RunWith(RobolectricTestRunner::class)
class GuideActivityTest {
    @get:Rule
    val server = StandInServerRule()

    private fun tap(guide: GuideActivity, dialog: String, button: Int) {
        shadowOf(Looper.getMainLooper()).idle()
        (guide.supportFragmentManager.findFragmentByTag(dialog) as DialogFragment).requireView().findViewById<View>(button).performClick()
    }

    @Test
    fun acceptingRoutesToTheChooserAndALaterLaunchSkipsTheAgreement() {
        val first = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        tap(first, "AgreementDialog", R.id.btn_sure)
        assertEquals(ChooseLoginActivity2::class.java.name, nextScreen(first))
        assertTrue(SharedPrefsUtil.get(first, "private_agreement_dialog", false) as Boolean)

        val account = """{"user_id":7,"token":"t-7","im_token":"im-7","is_fill":1,"is_pay_authentication_fee":1}"""
        // With this account saved and consent already stored by the first launch, the second
        // launch must route to MainActivity and add no agreement dialog.
        LoginAccountManager.saveLoginAccount(Gson().fromJson(account, LoginAccountBean::class.java))
        val second = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextScreen(second))
        assertNull(second.supportFragmentManager.findFragmentByTag("AgreementDialog"))
    }

    @Test
    fun theStartAsksTheBaseConfigurationBeforeTheNextScreen() {
        // An empty config is cached first, so the label list can only come from the server's
        // answer, received before routing.
        BaseConfig.writeToCache(BaseConfig())
        // Consent is stored beforehand, so no dialog shows and the start goes straight to fetching
        // and routing.
        SharedPrefsUtil.put(RuntimeEnvironment.getApplication(), "private_agreement_dialog", true)
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        assertEquals(ChooseLoginActivity2::class.java.name, nextScreen(guide))
        assertEquals(listOf("推荐", "附近", "新人"), BaseConfig.getInstance().index_label)
    }

    @Test
    fun eachAgreementChoiceReachesTheServer() = LocalServer().use { local ->
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        tap(guide, "AgreementDialog", R.id.btn_cancel)
        tap(guide, "Agreement2Dialog", R.id.btn_sure)
        // Query and body are joined, so a status matches whether it was sent as a query parameter
        // or in the body.
        val sent = { local.requests.filter { it.path.endsWith("config/agreement") }.map { (it.query ?: "") + it.body } }
        waitFor { sent().size == 2 }
        // Declining the first dialog sends status 0 and accepting the second sends status 1, in
        // that order.
        assertEquals(listOf("status=0", "status=1"), sent())
    }

    @Test
    fun requestsAfterConsentCarryTheDeviceHeaders() = LocalServer().use { local ->
        App.isReady = false // a new process, before any consent
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        tap(guide, "AgreementDialog", R.id.btn_sure)
        waitFor { local.requests.any { it.path.endsWith("config/app") } }
        val headers = local.requests.first { it.path.endsWith("config/app") }.headers
        // The header name is the assertion message, so a failure names the missing header.
        for (name in listOf("Network-State", "uuid", "alipay", "electric-charge")) assertNotNull(name, headers.getFirst(name))
    }

    @Test
    fun decliningTwiceOpensGuestBrowsingWithoutConsent() {
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        tap(guide, "AgreementDialog", R.id.btn_cancel)
        tap(guide, "Agreement2Dialog", R.id.btn_cancel)
        assertEquals(VistorBrowseActivity::class.java.name, nextScreen(guide))
        // The default false is used, so both an absent key and a stored false pass.
        assertFalse(SharedPrefsUtil.get(guide, "private_agreement_dialog", false) as Boolean)
    }
}
