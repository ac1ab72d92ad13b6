package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.blur.CommonTipDialog
import com.obroria.likes.R
import com.obroria.likes.ui.dialog.VipDialog
import com.obroria.likes.ui.fragment.AccountFragment
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import stubs.server.orders
import java.time.Duration

/**
 * Against the server stand-in and the unpaid pay stand-ins: each pay
 * page opens from its caller with the server's offers (the VIP purchase with the coupon chosen in
 * the coupon list), and ordering the chosen offer reaches Alipay's stand-in, which answers
 * cancelled, so nothing is bought and the coupon stays unused; the invite centre's share sheet
 * saves the composed poster.
 */
@RunWith(RobolectricTestRunner::class)
class PayOffersTest {
    @get:Rule
    val server = StandInServerRule()

    @Before
    fun signIn() = runBlocking {
        // Fast login returns the account together with its token. The token is saved before any
        // further call, so the profile update and every screen opened later act as Ann.
        val account = ApiRepository().loginByFast("Ann").data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserInfo(nick = "Ann")
        // Clears toasts left by earlier tests, so the waits and asserts on the latest toast see
        // only this test's toasts.
        ShadowToast.reset()
    }

    /**
     * Unlike the package-level next, this one first asserts the class of the queued start, so a
     * wrong destination fails here with both names. nextStartedActivity also removes the intent
     * from the queue.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rows(activity: Activity, id: Int): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(id)
        // RecyclerView only creates its item views during layout, so without this measure and the
        // fixed 1080x1920 layout childCount would stay 0. Only rows that fit within 1920 pixels
        // are created.
        rv.measure(0, 0)
        rv.layout(0, 0, 1080, 1920)
        return rv
    }

    private fun payEndsUnpaid(pay: View) {
        tap(pay)
        waitFor { ShadowToast.getTextOfLatestToast() == "支付已取消" }
    }

    private fun account(): FragmentActivity {
        // A bare FragmentActivity hosts AccountFragment, committed with commitNow so its views
        // exist as soon as this method returns.
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountFragment()).commitNow()
        return host
    }

    @Test
    fun theAccountsVipRowOpensTheVipCentreWhoseOrderEndsUnpaid() {
        val host = account()
        // The tap sits inside the condition, so it is repeated on each check until some screen
        // start has been queued. peek leaves that intent in place for next.
        waitFor { tap(host.findViewById(R.id.ll_vip)); shadowOf(host).peekNextStartedActivity() != null }
        val vip = next(host, VipActivity::class.java)
        waitFor { rows(vip, R.id.rv_list).childCount == 3 }
        tap(rows(vip, R.id.rv_list).getChildAt(1).findViewById(R.id.rootview))
        payEndsUnpaid(vip.findViewById(R.id.btn_pay))
        // A cancelled payment leaves the page open and the account still without VIP.
        assertFalse(vip.isFinishing)
        assertEquals(0, runBlocking { ApiRepository().getUserInfo().data.is_vip })
    }

    @Test
    fun aLockedListsVipTipOpensTheVipPurchaseWhichOrdersWithTheChosenCouponUnpaid() {
        // Called first, because the coupon list later has to show exactly one row.
        runBlocking { ApiRepository().autoGift() }
        val list = Robolectric.buildActivity(RecordListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), RecordListActivity::class.java).putExtra("type", "RECORD_VISTOR")).setup().get()
        tap(list.findViewById(R.id.ll_vip))
        // Idling the main looper runs the pending fragment transaction, so the tip dialog is
        // attached before it is searched for. single fails if no dialog or several dialogs are
        // shown.
        shadowOf(Looper.getMainLooper()).idle()
        val tip = list.supportFragmentManager.fragments.filterIsInstance<CommonTipDialog>().single()
        tap(tip.requireView().findViewById(R.id.dialog_sure))
        // Idling again attaches the purchase dialog that confirming the tip opens.
        shadowOf(Looper.getMainLooper()).idle()
        val purchase = list.supportFragmentManager.fragments.filterIsInstance<VipDialog>().single().requireView()
        waitFor { rows(purchase.findViewById<RecyclerView>(R.id.rv_list)).childCount == 3 }
        tap(purchase.findViewById(R.id.rl_coupon))
        val coupons = next(list, CouponActivity::class.java)
        waitFor { rows(coupons, R.id.rv_list).childCount == 1 }
        // isShown also needs every ancestor to be visible, so the rows are checked as seen by the
        // user, not merely present.
        assertTrue(coupons.findViewById<View>(R.id.rv_list).isShown)
        tap(rows(coupons, R.id.rv_list).getChildAt(0).findViewById(R.id.btn_use))
        // Using a coupon closes the list, and its choice flows back to the purchase dialog, which
        // is awaited below.
        assertTrue(coupons.isFinishing)
        // The discounted price appears only after the choice comes back, hence the wait. The
        // coupon line then shows the 20 taken off.
        waitFor { purchase.findViewById<TextView>(R.id.tv_real_price).text.toString() == "¥48" }
        assertEquals("-¥20", purchase.findViewById<TextView>(R.id.tv_coupon_price).text.toString())
        payEndsUnpaid(purchase.findViewById(R.id.btn_sure))
        assertEquals(48.0, server.server.orders().single { it.first != 0 }.second, 0.0)
        // The coupon still appears in the list fetched with "0", because the order was never paid.
        assertEquals(1, runBlocking { ApiRepository().getCouponList("0").data.size })
    }

    @Test
    fun theAccountPagesGoldOrdersTheChosenPackageUnpaid() {
        val host = account()
        tap(host.findViewById(R.id.ll_gold))
        // No package row is tapped, so the order is placed for whichever package the page has
        // selected once its three rows have loaded.
        val gold = next(host, GoldActivity::class.java)
        waitFor { rows(gold, R.id.rv_gold).childCount == 3 }
        payEndsUnpaid(gold.findViewById(R.id.btn_pay))
    }

    @Test
    fun thePropsCentreOpensChatCardsAndSuperTopWhoseOrdersEndUnpaid() {
        val host = account()
        tap(host.findViewById(R.id.ll_super_top))
        val top = next(host, SuperTopActivity::class.java)
        // The null-safe calls turn a missing row into the text "null", so the wait simply keeps
        // polling until the first row is bound with its label.
        waitFor { rows(top, R.id.rv_goods).getChildAt(0)?.findViewById<TextView>(R.id.tv_time)?.text.toString() == "1次" }
        assertEquals(1, rows(top, R.id.rv_goods).childCount)
        payEndsUnpaid(top.findViewById(R.id.btn_buy))
        // Built directly rather than tapped to. Its chat card count and its first list row are
        // awaited before the count label is tapped.
        val props = Robolectric.buildActivity(MyPropsActivity::class.java).setup().get()
        waitFor { props.findViewById<TextView>(R.id.tv_chat_card_num).text.toString() == "聊天卡 0张" }
        waitFor { rows(props, R.id.rv_list).getChildAt(0)?.findViewById<TextView>(R.id.tv_num)?.text.toString() == "5次" }
        tap(props.findViewById(R.id.tv_chat_card_num))
        val cards = next(props, ChatCardActivity::class.java)
        waitFor { rows(cards, R.id.rv_goods).childCount > 0 }
        assertEquals(1, rows(cards, R.id.rv_goods).childCount)
        payEndsUnpaid(cards.findViewById(R.id.btn_buy))
    }

    @Test
    fun theBlackCardShowsItsPriceAndItsOrderEndsUnpaid() {
        val black = Robolectric.buildActivity(BlackVipActivity::class.java).setup().get()
        // An empty price means the offer has not loaded yet, so paying is attempted only after it
        // has.
        waitFor { black.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        payEndsUnpaid(black.findViewById(R.id.btn_pay))
    }

    @Test
    fun theFeeWallPaysThroughTheTrialOfferUnpaid() {
        val wall = Robolectric.buildActivity(ThresholdActivity::class.java).setup().get()
        tap(wall.findViewById(R.id.threshold_pay))
        // The fee wall's pay button leads to the trial offer page, whose price must load before
        // joining.
        val trial = next(wall, ExperVipActivity::class.java)
        waitFor { trial.findViewById<TextView>(R.id.tv_price).text.isNotEmpty() }
        payEndsUnpaid(trial.findViewById(R.id.btn_join))
    }

    @Test
    fun theInviteCentreSharesTheServersPoster() {
        val centre = Robolectric.buildActivity(ShareXActivity::class.java).setup().get()
        tap(centre.findViewById(R.id.btn_share))
        // The share button's start does not happen immediately, hence the wait before next
        // consumes it.
        waitFor { shadowOf(centre).peekNextStartedActivity() != null }
        val promotion = next(centre, PromotionActivity::class.java)
        tap(promotion.findViewById(R.id.btn_go))
        shadowOf(Looper.getMainLooper()).idle()
        // The tap queues the sheet. After idling, the sheet is found by its tag, and the !! fails
        // the test if it was not shown.
        val sheet = promotion.supportFragmentManager.findFragmentByTag("SharedDialog")!!
        val targets = sheet.requireView().findViewById<RecyclerView>(R.id.rv_share)
        // The third share target must be bound before it can be tapped.
        waitFor { targets.getChildAt(2) != null }
        // Taken before the tap, so the size checked at the end is the poster view's own.
        val poster = sheet.requireView().findViewById<View>(R.id.qrcode_view)
        tap(targets.getChildAt(2)) // 保存图片: the composed poster's capture goes to the gallery
        // Each check advances the main looper's clock by 200 ms, so delayed work behind the save
        // runs until some toast appears.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast())
        assertEquals(750 to 1334, poster.width to poster.height) // captured at the poster's size
    }

    @Test
    fun theInviteCentresWithdrawalOpensItsPage() {
        val centre = Robolectric.buildActivity(ShareXActivity::class.java).setup().get()
        tap(centre.findViewById(R.id.btn_share_cash))
        val withdrawal = next(centre, InviteWithdrawActivity::class.java)
        // The title confirms that the right page was built from the intent.
        assertEquals("邀请提现", withdrawal.findViewById<TextView>(R.id.toolbar_title).text.toString())
        tap(withdrawal.findViewById(R.id.back_button))
        // The back button finishes the page rather than opening another one.
        assertTrue(withdrawal.isFinishing)
    }
}
