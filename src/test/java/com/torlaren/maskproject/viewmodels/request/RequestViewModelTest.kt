/*
 * These tests sign users in against the StandInServer that the rule starts for each test, then
 * drive ApiRepository and the request view models against it. signIn is the shared setup: it
 * stores the login token through SharedPreHelper before any other call, so every later request
 * acts as whichever user signed in last. View model calls finish asynchronously, so each step
 * starts a call, waits with waitFor on its LiveData or a recorded effect, then asserts. Switching
 * users between steps is how the tests check what one account sends against what another account
 * sees.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.fragment.app.FragmentActivity
import com.obroria.likes.model.LockTipBean
import com.obroria.likes.viewmodel.request.GoldRequestViewModel
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.handlerResponse
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Against the server stand-in: the signed-in user's requests carry the login's
 * token; request view models of both repositories fill their LiveData, and a locked WeChat number
 * (flag 67) reaches handleSpecial with its LockTipBean. Through ApiRepository, what one user sends
 * (profile, dynamic, dating) is what the other finds (home list, follow, enrolment), and a VIP
 * purchase stays unpaid. Through their request view models: a dynamic's
 * publication, praise and deletion reach DynamicGlobalViewModel with its id, and only its author
 * may delete it; an impression given to a profile is counted there; the trial VIP offer lists its
 * pay ways and its order stays unpaid; an identity video makes the check pending.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class RequestViewModelTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Logs in by name, saves the token, and only then sets sex and profile, so those updates apply
     * to this account; the WeChat id becomes "<name>_wx" and the user id is returned.
     */
    private fun signIn(name: String, sex: String): Int = runBlocking {
        val account = ApiRepository().loginByFast(name).data
        // The !! fails the test if the login answer carries no token.
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserSex(sex)
        ApiRepository().updateUserInfo(nick = name, wechat = "${name}_wx")
        account.user_id
    }

    @Test
    fun requestsOfTheSignedInUserFillTheirLiveData() {
        // The cast exposes app.special, where RecordingApplication keeps the special answers that
        // are read at the end of this test.
        val app = RuntimeEnvironment.getApplication() as RecordingApplication
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Bea signs in first and Ann last, so Ann is the signed-in user for getUserInfo, while
        // Bea's id is kept for the WeChat request.
        val bea = signIn("Bea", "2")
        val ann = signIn("Ann", "1")

        val user = UserRequestViewModel().apply { handlerResponse(activity) }
        user.getUserInfo()
        waitFor { user.userLiveData.value != null }
        assertEquals(ann, user.userLiveData.value!!.user_id)
        assertEquals("Ann", user.userLiveData.value!!.nick_name)

        val gold = GoldRequestViewModel().apply { handlerResponse(activity) }
        gold.loadGoldInfo()
        waitFor { gold.goldLiveData.value != null }
        assertTrue(gold.goldLiveData.value!!.recharge_list.isNotEmpty())

        val common = CommonRequestViewModel().apply { handlerResponse(activity) }
        // Asking for Bea's WeChat answers with flag 67, which fills no LiveData and is only seen
        // in app.special; single() also checks that exactly one such answer arrived.
        common.userWechat(bea.toString())
        waitFor { app.special.isNotEmpty() }
        assertEquals(67, app.special.single().flag)
        assertEquals("4", (app.special.single().data as LockTipBean).operate)
    }

    @Test
    fun followsPostsAndEnrolmentsComeFromWhatWasSentAndAPurchaseStaysUnpaid() = runBlocking {
        var api = ApiRepository()
        api.sendSmsCode("13800000011", "login", null, null)
        // The code that sendSmsCode made is read back from the server object, so the login uses
        // the same code.
        val account = api.loginBySmsCode("13800000011", server.server.smsCode("13800000011")).data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        // The repository is rebuilt after the token is saved, and again after each sign-in below,
        // so each phase uses one made while that account's token is stored.
        api = ApiRepository()
        api.updateUserSex("1")
        api.supplementaryUserInfo("ann.png", "Ann", null, null)
        assertEquals(100, api.dynamicsPublish("first walk", listOf("p1.png")).flag)
        assertEquals("first walk", api.dynamicsMyList(1).data.single().content)
        assertEquals(100, api.datingPublish("Park", null, "2027-01-01", null, "walk", "1", "1", null, "see you", listOf()).flag)
        // The dating is read back so that its id and its author's user_id can be looked up as the
        // other user.
        val dating = api.datingMyList(1).data.single()

        signIn("Bea", "2")
        api = ApiRepository()
        // Bea finds Ann in the home list by the dating's author id; single fails if Ann is missing
        // or listed twice.
        val ann = api.getHomePageData("", 1, null, null, null, null, null, null, 0).data.single { it.user_id == dating.user_id }
        assertEquals(100, api.careUser(ann.user_id.toString()).flag)
        assertEquals(listOf(ann.user_id), api.getMyCareList(1).data.map { it.user_id })
        assertEquals(100, api.datingEnrolls(dating.id.toString()).flag)
        assertEquals(dating.id, api.datingUserEnrollsList(1).data.single().id)

        // Billing answers unpaid: the order is made, the account gets no VIP from it.
        assertEquals("1", api.recharge("1", "1", "android").data.pay_way)
        assertEquals(0, api.getUserInfo().data.is_vip)
    }

    @Test
    fun aDynamicIsPublishedPraisedAndDeletedOnlyByItsAuthor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        signIn("Ann", "1")
        runBlocking { ApiRepository().supplementaryUserInfo("ann.png", "Ann", null, null) }
        val ann = DynamicRequestViewModel().apply { handlerResponse(activity) }
        // Screens of other tests may still observe these channels, so posts are counted, not cleared.
        val posts = mutableListOf<String?>()
        DynamicGlobalViewModel.dyanmicPublishLiveData.observeForever { posts += "publish" }
        DynamicGlobalViewModel.dyanmicDeleteLiveData.observeForever { posts += it }
        // observeForever hands an observer the current value at once if the LiveData already holds
        // one, so clearing here drops anything left from earlier tests.
        posts.clear()
        ann.dynamicsPublish("first walk", listOf("p1.png"), "杭州市")
        waitFor { "publish" in posts }
        ann.dynamicsMyList(1)
        waitFor { ann.getDynamicsList.value != null }
        // single() holds because the server is new for each test and Ann has posted exactly once.
        val id = ann.getDynamicsList.value!!.single().id.toString()

        signIn("Bea", "2")
        val bea = DynamicRequestViewModel().apply { handlerResponse(activity) }
        bea.dynamicsPraise(id)
        waitFor { DynamicGlobalViewModel.dyanmicPraiseLiveData.value == id }
        bea.dynamicDetail(id)
        waitFor { bea.dynamicDetail.value != null }
        assertEquals(1, bea.dynamicDetail.value!!.is_praise)
        bea.dynamicsPraiseDel(id)
        waitFor { DynamicGlobalViewModel.dyanmicPraiseUnLiveData.value == id }
        bea.dynamicsDelete(id)
        // Bea's delete is refused: the view model shows the server's message as a toast, and the
        // delete channel never receives the id.
        waitFor { ShadowToast.getTextOfLatestToast() == "只能删除自己的动态" }
        assertFalse(id in posts)

        signIn("Ann", "1")
        // With Ann signed in again, the same delete goes through and the id reaches the delete
        // channel.
        DynamicRequestViewModel().apply { handlerResponse(activity) }.dynamicsDelete(id)
        waitFor { DynamicGlobalViewModel.dyanmicDeleteLiveData.value == id }
        assertTrue(runBlocking { ApiRepository().dynamicsMyList(1).data }.isEmpty())
    }

    @Test
    fun impressionTrialOfferAndIdentityCheck() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Bea signs in last, so the impression below is given by Bea to Ann's profile.
        val ann = signIn("Ann", "1").toString()
        signIn("Bea", "2")
        val home = HomeRequestViewModel().apply { handlerResponse(activity) }
        home.impression(ann)
        waitFor { home.impression.value != null }
        val picked = home.impression.value!!.first()
        home.setImpression(ann, picked.id)
        waitFor { home.setImpression.value != null }
        home.getPersionDeatil(ann)
        waitFor { home.getPersionDeatil.value != null }
        // One setImpression call makes the picked impression's count on Ann's profile exactly 1.
        assertEquals(1, home.getPersionDeatil.value!!.impression_list.single { it.id == picked.id }.times)

        val pay = PayRequesrViewModel().apply { handlerResponse(activity) }
        pay.experience()
        waitFor { pay.experience.value != null }
        val offer = pay.experience.value!!
        assertEquals(listOf(1, 2), offer.pyed_list.map { it.type })
        assertTrue(offer.rights.all { it.name.isNotEmpty() })
        var finished = false
        // The callback is the only signal that the order call has ended, so the wait is on the
        // finished flag.
        pay.recharge(offer.recg_info.recg_id, "2") { finished = true }
        waitFor { finished }
        assertEquals("2", pay.recharge.value!!.pay_way)
        assertEquals(0, runBlocking { ApiRepository().getUserInfo().data.is_vip })

        val identity = IdentificationRequestViewModel().apply { handlerResponse(activity) }
        identity.authenticationInfoG2()
        waitFor { identity.authLiveData.value != null }
        // Before any upload the check state is 0.
        assertEquals(0, identity.authLiveData.value!!.auth_state)
        identity.videoAuthenticationNew("auth.mp4", "bea.png", listOf("f1.jpg", null))
        waitFor { identity.authUplaodStateLiveData.value != null }
        identity.authenticationInfoG2()
        // authLiveData still holds the earlier value, so the wait is for state 1 rather than for
        // any value.
        waitFor { identity.authLiveData.value!!.auth_state == 1 }
        assertEquals("auth.mp4", identity.authLiveData.value!!.auth_url)
    }
}
