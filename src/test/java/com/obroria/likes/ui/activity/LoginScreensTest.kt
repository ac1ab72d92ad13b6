/*
 * Drives the login and sign-up screens through Robolectric, one test per flow. A test builds a
 * screen, taps its views with the click throttle cleared, and polls with waitFor until the
 * asynchronous server calls land. It then takes the intent the screen started from its shadow and
 * builds the next screen from that intent. signUp bypasses the screens: it creates an account
 * through ApiRepository and stores its token and account the way a login does. A clearLogin
 * afterwards makes that account a returning one for the screens under test. The rule's server
 * supplies the SMS codes the tests type in, and it can block accounts.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.blur.ComplainDialog
import app.common.SharedPrefsUtil
import app.common2.DemandFilterOptions
import app.imstatus.LoginAccountManager
import com.obroria.likes.R
import com.obroria.likes.ui.dialog.TipDialog
import com.obroria.likes.wxapi.WXEntryActivity
import com.torlaren.libs.kit.gallery.GalleryActivity2
import com.mob.moblink.MobLink
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.runBlocking
import mob.MobManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.StandInServer
import stubs.server.blockAccount
import ui.click.lastClickTime

/**
 * Against the server stand-in: SMS code login refuses a missing
 * agreement and a wrong code and routes by the account's state, and takes over from one-click
 * login, which has no carrier here; each sign-up step sends its value and leads to the next,
 * then to the main screen; an account the operators blocked ends on the blocked notice; a guest
 * picks a sex, browses its profiles and is sent to log in to follow one; logging out clears the
 * account and returns to the chooser. An invited number's login credits its inviter; WeChat's
 * answer to the login request logs the chooser in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginScreensTest {
    /**
     * Its server property is the object the tests query for sent SMS codes and use to block
     * accounts.
     */
    @get:Rule
    val server = StandInServerRule()

    /**
     * Before each test, IM tokens are resolved to user ids through the server's own token table.
     */
    @Before
    fun imTakesTheServersTokens() = RongIMClient.setTokenValidator { StandInServer.imUserId(it) }

    /**
     * Clicks the view with id on activity after clearing the throttle.
     */
    private fun tap(activity: Activity, id: Int) {
        lastClickTime = 0L // taps within half a second of the last one are dropped
        activity.findViewById<View>(id).performClick()
    }

    /**
     * Waits until from has started a screen, then consumes that intent; peeking first keeps the
     * wait from removing it. The screen is built from the same intent, so its extras arrive. A
     * different screen class fails the assertion.
     */
    private fun <T : Activity> open(from: Activity, screen: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    /**
     * Types the number and taps the send button. The code exists on the server only once the
     * request has arrived, so the server is polled for it.
     */
    private fun sendCode(login: PhoneLoginActivity, phone: String): String {
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        tap(login, R.id.btn_code)
        waitFor { server.server.smsCode(phone) != null }
        return server.server.smsCode(phone)
    }

    /**
     * Taps the agreement before requesting a code, because without it no code is sent.
     */
    private fun logIn(login: PhoneLoginActivity, phone: String) {
        tap(login, R.id.btn_agreement)
        login.findViewById<EditText>(R.id.edit_code).setText(sendCode(login, phone))
        tap(login, R.id.btn_login)
    }

    /** A new account of that number, signed in and stored as the login does. */
    private fun signUp(phone: String): Int = runBlocking {
        // Asks for a login code first, so the server holds a code for smsCode to return.
        ApiRepository().sendSmsCode(phone, "login", null, null)
        val account = ApiRepository().loginBySmsCode(phone, server.server.smsCode(phone)).data
        // The token is saved before anything else, so the API calls a test makes right after
        // signUp act as this account.
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        LoginAccountManager.saveLoginAccount(account)
        account.user_id
    }

    @Test
    fun smsLoginRefusesAMissingAgreementAndAWrongCode() {
        // The agreement is never tapped on this screen.
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.edit_phone).setText("13800000031")
        tap(login, R.id.btn_code)
        assertEquals("请阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        // The refused request never reached the server, so no code exists for the number.
        assertNull(server.server.smsCode("13800000031"))

        tap(login, R.id.btn_agreement)
        val code = sendCode(login, "13800000031")
        // Picks a code that surely differs from the real one: if 111111 was sent, 222222 is typed,
        // otherwise 111111.
        login.findViewById<EditText>(R.id.edit_code).setText(if (code == "111111") "222222" else "111111")
        tap(login, R.id.btn_login)
        // The code is checked asynchronously, so the test polls until the error toast appears.
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(LoginAccountManager.getLoginAccount())
    }

    @Test
    fun oneClickLoginWithoutACarrierHandsOverToSmsLogin() {
        // No carrier is available, so tapping one-click login has to lead to the phone login
        // screen, which open asserts.
        val chooser = Robolectric.buildActivity(ChooseLoginActivity2::class.java).setup().get()
        tap(chooser, R.id.btn_login)
        open(chooser, PhoneLoginActivity::class.java)
    }

    @Test
    fun smsLoginRoutesANewNumberToSignUpAndAFilledInAccountToTheFeeWall() {
        // This account skips the profile steps and is then logged out, so it comes back as an
        // account that is already filled in.
        val filled = signUp("13800000032")
        runBlocking { ApiRepository().skipEditInfo() }
        LoginAccountManager.clearLogin()

        val chooser = Robolectric.buildActivity(ChooseLoginActivity2::class.java).setup().get()
        tap(chooser, R.id.btn_other)
        val login = open(chooser, PhoneLoginActivity::class.java)
        // A number that was never signed up.
        logIn(login, "13800000033")
        assertEquals(SexActivity::class.java.name, nextScreen(login))

        // A fresh login screen for the second number, since the first one has already navigated
        // away.
        val again = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        logIn(again, "13800000032")
        assertEquals(ThresholdActivity::class.java.name, nextScreen(again))
        // The filled-in account signs in as the same user id that signUp returned.
        assertEquals(filled, LoginAccountManager.getLoginAccount()!!.user_id)
    }

    @Test
    fun aBlockedAccountsSmsLoginEndsOnTheBlockedNotice() {
        val blocked = signUp("13800000038")
        LoginAccountManager.clearLogin()
        // Blocks the account only after it exists and has been logged out.
        server.server.blockAccount(blocked)
        // The one shared dialog may still sit on a screen of an earlier test.
        ComplainDialog.getInstance().takeIf { it.isAdded }?.dismissAllowingStateLoss()
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        logIn(login, "13800000038")
        // Polls until the shared dialog is attached and has inflated its view, because requireView
        // would throw before that.
        waitFor { ComplainDialog.getInstance().let { it.isAdded && it.view != null } }
        // The notice shows the blocked account's id after the prefix 账号ID：.
        assertEquals("账号ID：$blocked", ComplainDialog.getInstance().requireView().findViewById<TextView>(R.id.tv_num).text.toString())
        // The login screen started no other screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun anInvitedNumbersLoginCreditsItsInviter() {
        val ann = signUp("13800000038")
        runBlocking { ApiRepository().updateUserInfo(nick = "Ann") }
        LoginAccountManager.clearLogin()
        MobManager.mobIdSubmit(true) // the privacy policy was accepted
        var link = ""
        // The share link arrives through a callback, so it is captured in link.
        MobManager.getMobId(ann.toString(), "/Section/Account", { link = it }) // Ann's share link
        SharedPrefsUtil.put(RuntimeEnvironment.getApplication(), "MOBID", "") // the invitee's phone holds none
        MobLink.restore(link, true) // the invitee installs the app through Ann's link
        // Restoring the link stored Ann's id under MOBID.
        assertEquals(ann.toString(), SharedPrefsUtil.get(RuntimeEnvironment.getApplication(), "MOBID", ""))
        val login = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        // A number that has no account yet, so this login creates the invitee.
        logIn(login, "13800000039")
        assertEquals(SexActivity::class.java.name, nextScreen(login))
        // The invite ranking then names Ann as the inviter credited for this sign-up.
        assertEquals(listOf("Ann"), runBlocking { ApiRepository().invite().data.ranking_list.map { it.nick_name } })
    }

    @Test
    fun weChatsAnswerToTheLoginLogsTheChooserIn() {
        // The chooser is built first, so it is the screen expected to move on when the WeChat
        // entry reports back.
        val chooser = Robolectric.buildActivity(ChooseLoginActivity2::class.java).setup().get()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // A successful authorization response that carries a code and an open id.
        entry.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "auth-code"; openId = "wx-open-id" })
        assertEquals(SexActivity::class.java.name, nextScreen(chooser))
        // The same WeChat login through the API, used to learn which user id belongs to that open
        // id.
        val again = runBlocking { ApiRepository().loginByWx("android", "", "wx-open-id", "auth-code").data }
        assertEquals(again.user_id, LoginAccountManager.getLoginAccount()!!.user_id) // the account of that WeChat user
    }

    @Test
    fun eachSignUpStepSendsItsValueAndLeadsToTheNext() {
        signUp("13800000034")
        // The property holds latitude, longitude, city and street, in that order; the location
        // button takes its city from it.
        System.setProperty("location.fix", "31.23,121.47,上海,南京路")
        val sex = Robolectric.buildActivity(SexActivity::class.java).setup().get()
        tap(sex, R.id.ll_man)
        val city = open(sex, RegisterCityActivity::class.java)
        tap(city, R.id.btn_location)
        waitFor { city.findViewById<TextView>(R.id.tv_location).text.toString() == "上海" }
        tap(city, R.id.btn_next)
        val birthday = open(city, RegisterBirthdayActivity::class.java)
        // Birthday and income are left at their defaults.
        tap(birthday, R.id.btn_next)
        val income = open(birthday, RegisterIncomeActivity::class.java)
        tap(income, R.id.btn_next)
        assertEquals(MainActivity::class.java.name, nextScreen(income))
        System.clearProperty("location.fix")

        val account = LoginAccountManager.getLoginAccount()!!
        // Tapping the man option stored sex 1. The city came from the fixed location, and the
        // income is the first of fanRanges.
        assertEquals(listOf(1, "上海", DemandFilterOptions.fanRanges[0]), listOf(account.sex, account.location, account.annual_income))
        // The birthday is in seconds since the epoch, so dividing by 86400 gives the epoch day.
        // For example, 946684800 becomes day 10957, which is 2000-01-01. The default birthday must
        // come out as 18 full years.
        val age = java.time.LocalDate.ofEpochDay(account.birthday / 86400L).until(java.time.LocalDate.now()).years
        assertEquals(18, age)
    }

    @Test
    fun aGuestPicksASexAndBrowsesItsProfiles() {
        val bea = signUp("13800000035")
        // Bea is sex 2 and has two photos; Al, signed up next, is sex 1.
        runBlocking { ApiRepository().updateUserSex("2"); ApiRepository().updateUserInfo(nick = "Bea"); ApiRepository().updateUserPhoto(listOf("p1.png", "p2.png")) }
        signUp("13800000036")
        runBlocking { ApiRepository().updateUserSex("1"); ApiRepository().updateUserInfo(nick = "Al") }
        LoginAccountManager.clearLogin()
        // With no account and an empty token, the chooser is used as a guest.
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), "")

        val chooser = Robolectric.buildActivity(ChooseLoginActivity2::class.java).setup().get()
        tap(chooser, R.id.btn_go)
        val sex = open(chooser, VistorSexActivity::class.java)
        // Choosing woman should list Bea and leave Al out.
        tap(sex, R.id.ll_woman)
        val list = open(sex, VistorActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.rv_list)
        // Laying the list out on every poll lets it bind rows as data arrives. Exactly one row
        // means Al was filtered out.
        waitFor { rows.measure(0, 0); rows.layout(0, 0, 1080, 1920); rows.childCount == 1 }
        assertEquals("Bea", rows.getChildAt(0).findViewById<TextView>(R.id.tv_nickname).text.toString())
        rows.getChildAt(0).performClick()
        val detail = open(list, VistorDetailXActivity::class.java)
        // The detail screen receives the profile id as a string extra.
        assertEquals(bea.toString(), detail.intent.getStringExtra("id"))
        val follow = detail.findViewById<TextView>(R.id.follow_text)
        // The follow word shows 关注 once the profile has loaded.
        waitFor { follow.text.toString() == "关注" }
        // a tap on the word lands on the view around it that takes clicks; one-click login is not
        // to be had here: phone login takes over
        generateSequence<View>(follow) { it.parent as? View }.first { it.isClickable }.performClick()
        assertEquals(PhoneLoginActivity::class.java.name, nextScreen(detail))

        // a tapped photo opens the gallery on that photo, behind the avatar that leads its list
        val photos = detail.findViewById<RecyclerView>(R.id.rv_photo).apply { measure(0, 0); layout(0, 0, 1080, 400) }
        // The second photo cell is tapped.
        photos.getChildAt(1).performClick()
        val gallery = shadowOf(detail).nextStartedActivity
        val shown = gallery.getStringArrayListExtra(GalleryActivity2.getExtraDataList())!!
        // Three entries are the avatar plus the two photos. The position extra must index p2; a
        // missing position gives -1, which makes the lookup throw.
        assertEquals(3, shown.size)
        assertTrue(shown[gallery.getIntExtra(GalleryActivity2.getExtraPosition(), -1)].endsWith("p2.png"))
    }

    @Test
    fun loggingOutClearsTheAccountAndReturnsToTheChooser() {
        signUp("13800000037")
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        tap(settings, R.id.setting_logout_rl)
        // Runs the main looper's pending work, so the confirm dialog's fragment is committed
        // before it is looked up by tag.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = settings.supportFragmentManager.findFragmentByTag("logoutTip") as TipDialog
        // Confirming clears the login and returns to the chooser.
        dialog.requireView().findViewById<View>(R.id.dialog_sure).performClick()
        assertEquals(ChooseLoginActivity2::class.java.name, nextScreen(settings))
        assertNull(LoginAccountManager.getLoginAccount())
    }
}
