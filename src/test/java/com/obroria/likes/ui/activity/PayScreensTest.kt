package com.obroria.likes.ui.activity

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.obroria.likes.viewmodel.global.CouponGlobalViewModel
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
import java.net.HttpURLConnection
import java.net.URL

/**
 * Jobs I3, I12, L4, D7 against the server stand-in: WeChat's pay result reaches the pay channels,
 * the coupons list shows the gifted coupon and hands the used one on, the invite records list the
 * invited users, and special attention stays a VIP privilege.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class PayScreensTest {
    @get:Rule
    val server = StandInServerRule()

    private fun rows(activity: android.app.Activity): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_list)
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    @Test
    fun weChatPayResultsReachThePayChannels() {
        val activity = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL })
        waitFor { CommonGlobalViewModel.vipCancelData.value != null }
        assertTrue(activity.isFinishing)
        activity.onResp(PayResp().apply { errCode = BaseResp.ErrCode.ERR_COMM })
        waitFor { CommonGlobalViewModel.vipErrorData.value != null }
    }

    @Test
    fun theGiftedCouponIsListedAndUsingItHandsItOn() {
        signIn("Ann", null)
        val gift = runBlocking { ApiRepository().autoGift().data }
        val intent = Intent(RuntimeEnvironment.getApplication(), CouponActivity::class.java).putExtra("data", -1)
        val activity = Robolectric.buildActivity(CouponActivity::class.java, intent).setup().get()
        waitFor { rows(activity).childCount == 1 }
        assertEquals(gift.title, rows(activity).getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        rows(activity).getChildAt(0).findViewById<View>(R.id.btn_use).performClick()
        waitFor { CouponGlobalViewModel.INSTANCE.couponRechargeLiveData.value != null }
        assertEquals(gift.title, CouponGlobalViewModel.INSTANCE.couponRechargeLiveData.value!!.title)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun theInviteRecordsListTheInvitedUsers() {
        val ann = signIn("Ann", null)
        signIn("Bo", null)
        val invite = URL(server.server.baseUrl() + "user/loginByFastG3?accessToken=Bo&ic=$ann").openConnection() as HttpURLConnection
        invite.requestMethod = "POST"
        assertEquals(200, invite.responseCode)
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
        val profile = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        SuperAttentionSettingActivity.start(profile, bo.toString())
        val intent = shadowOf(profile).nextStartedActivity
        val page = Robolectric.buildActivity(SuperAttentionSettingActivity::class.java, intent).setup().get()
        val open = page.findViewById<android.widget.CheckBox>(R.id.sw_open)
        open.performClick()
        waitFor { app.special.isNotEmpty() }
        assertEquals(42, app.special.single().flag)
        assertEquals(false, open.isChecked)
    }
}
