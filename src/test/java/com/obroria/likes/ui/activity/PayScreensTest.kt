package com.obroria.likes.ui.activity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.obroria.likes.R
import com.obroria.likes.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.giveGold
import java.net.HttpURLConnection
import java.net.URL

/**
 * Against the server stand-in: WeChat's pay result reaches the pay channels,
 * the gold records list the gold spent, the invite records list the invited users, and special
 * attention stays a VIP privilege; the privilege centre opens on its second privilege.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class PayScreensTest {
    @get:Rule
    val server = StandInServerRule()

    private fun rows(activity: android.app.Activity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Without a measure and a 1080x1920 layout, the RecyclerView creates no item views, so
        // childCount would stay 0.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun thePrivilegeCentreOpensOnItsSecondPrivilege() {
        val centre = Robolectric.buildActivity(VipPrivilegeActivity::class.java).setup().get()
        // Both the pager and the tab bar count from zero, so 1 is the second privilege.
        assertEquals(1, centre.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals(1, centre.findViewById<SlidingTabLayout>(R.id.tab_layout).currentTab)
    }

    @Test
    fun weChatPayResultsReachThePayChannels() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        // onResp is called directly with a cancel code, as WeChat would deliver it. The result
        // reaches the shared view model, and then the activity finishes.
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitFor { CommonGlobalViewModel.vipCancelData.value != null }
        assertTrue(activity.isFinishing)
        // A general error goes to the separate error channel, even after finishing has been
        // requested.
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        waitFor { CommonGlobalViewModel.vipErrorData.value != null }
    }

    @Test
    fun goldSpentOnAWechatIdIsListedInTheGoldPagesRecords() {
        // Bo signs in first, so his WeChat id can be set while his token is current.
        val bo = signIn("Bo", null)
        runBlocking { ApiRepository().updateUserInfo(wechat = "bo_wx") }
        val ann = signIn("Ann", null)
        // Ann is given 30 gold, enough for the unlock, whose record later shows a price of 10.
        server.server.giveGold(ann, 30)
        runBlocking { ApiRepository().userWechat(bo.toString(), "1") }
        val gold = Robolectric.buildActivity(GoldActivity::class.java).setup().get()
        // The same reset that the package-level tap performs before clicking.
        ui.click.lastClickTime = 0L
        gold.findViewById<View>(R.id.btn_detail).performClick()
        // The records screen is built from the intent that the gold page started.
        val records = Robolectric.buildActivity(GoldUserRecordActivity::class.java, shadowOf(gold).nextStartedActivity).setup().get()
        waitFor { rows(records).childCount == 1 }
        assertTrue(records.findViewById<View>(R.id.rv_list).isShown)
        assertEquals("解锁微信号", rows(records).getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("10", rows(records).getChildAt(0).findViewById<TextView>(R.id.tv_price).text.toString())
    }

    @Test
    fun theInviteRecordsListTheInvitedUsers() {
        val ann = signIn("Ann", null)
        signIn("Bo", null)
        val invite = URL(server.server.baseUrl() + "user/loginByFastG3?accessToken=Bo&ic=$ann").openConnection() as HttpURLConnection
        invite.requestMethod = "POST"
        assertEquals(200, invite.responseCode)
        // Signing in as Ann again makes her token current for the records screen.
        signIn("Ann", null)
        val activity = Robolectric.buildActivity(InviteRecordActivity::class.java).setup().get()
        waitFor { rows(activity).childCount == 1 }
        assertEquals("Bo", rows(activity).getChildAt(0).findViewById<TextView>(R.id.tv_nickname).text.toString())
    }

    @Test
    fun specialAttentionOfAUserWithoutVipGetsTheVipPrompt() {
        val app = RuntimeEnvironment.getApplication() as RecordingApplication
        val bo = signIn("Bo", null)
        signIn("Ann", null)
        // A bare host supplies the context that start needs. The page itself is built from the
        // queued intent.
        val profile = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        SuperAttentionSettingActivity.start(profile, bo.toString())
        val intent = shadowOf(profile).nextStartedActivity
        val page = Robolectric.buildActivity(SuperAttentionSettingActivity::class.java, intent).setup().get()
        val open = page.findViewById<android.widget.CheckBox>(R.id.sw_open)
        open.performClick()
        // The switch tap ends in an item recorded on the app rather than a server change. Exactly
        // one item is expected, with flag 42.
        waitFor { app.special.isNotEmpty() }
        assertEquals(42, app.special.single().flag)
        // The switch does not stay on for a user without VIP.
        assertEquals(false, open.isChecked)
    }
}
