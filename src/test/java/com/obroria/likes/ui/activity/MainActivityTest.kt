/*
 * Exercises the main screen and its tabs through Robolectric. Each test signs users in directly
 * through ApiRepository; the last signIn stays signed in as the viewer. It then builds
 * MainActivity and polls with waitFor until the asynchronous loads show up. Since rows appear only
 * after layout, shown measures and lays out the whole window at 1080×1920 before it searches the
 * flattened view tree for a text. openTab and tapBanner tap the nearest ancestor that takes
 * clicks, so they work when a title or image has no listener of its own. Tests that change a
 * shared filter restore it in a finally block.
 */
package com.obroria.likes.ui.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.imstatus.AppInitializer
import app.imstatus.LoginAccountManager
import com.obroria.likes.R
import com.obroria.likes.databinding.ActivityMainBinding
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.ex.requestState
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.request.CouponRequestViewModel
import com.torlaren.maskproject.viewmodels.request.getBaseConfig
import config.StandInServerRule
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.giveVip
import stubs.server.pin
import stubs.server.putActivity
import stubs.server.putBanner

/**
 * Against the server stand-in: the main screen of a signed-in user lists the
 * server's users on its home tab, and its tab bar switches to the dynamics feed, the conversation
 * list and the mine page, which shows the user.
 * The home tab's titles are the base configuration's labels. A filter saved on the
 * filter screen reloads the home list with it. A home banner opens its page, and so does an
 * activity banner of the mine page. The main screen connects a returning user to IM, and the
 * message tab connects again. The server's auto-gift coupon shows once. A VIP with one day
 * left is reminded once a day. A VIP's special-attention feed, from the message tab. The
 * message tab's header shows the server's counters; the dynamics tab's titles select their pages.
 * An empty home list says 暂无数据 in place of its loading mark; its small cards stand two a row,
 * a pinned card across the row. The main screen loads the signed-in account, so a VIP's 同城 pick
 * on the dynamics tab lists the city's posts before 我的 is opened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class MainActivityTest {
    @get:Rule
    val server = StandInServerRule()

    /**
     * Signs in by name and saves the token first, so the sex and nickname updates apply to this
     * account. The account is then stored as the logged-in one, and its user id is returned.
     */
    private fun signIn(name: String, sex: String): Int = runBlocking {
        val account = ApiRepository().loginByFast(name).data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserSex(sex)
        ApiRepository().updateUserInfo(nick = name)
        LoginAccountManager.saveLoginAccount(account)
        account.user_id
    }

    /**
     * Depth-first list of every TextView's text under view. Visibility is not checked, so hidden
     * texts count too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The window is laid out at a fixed phone size before searching, so lists create rows for data
     * that arrived since the last pass. The result still ignores visibility.
     */
    private fun shown(activity: android.app.Activity, text: String): Boolean {
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        return text in texts(root)
    }

    @Test
    fun theMainScreenListsUsersAndSwitchesTabs() {
        signIn("Bea", "2")
        runBlocking {
            ApiRepository().updateUserInfo(avatar = "https://x/Bea.jpg") // posting needs an avatar
            ApiRepository().dynamicsPublish("Bea's walk", listOf())
        }
        // Ann signs in last, so she is the viewer and Bea appears as another user.
        signIn("Ann", "1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The binding is rebuilt from the parent of the floating button, which is the root of the
        // main layout.
        val binding = ActivityMainBinding.bind(activity.findViewById<View>(R.id.main_float_btn).parent as View)
        assertEquals(4, binding.tabLayout.tabCount)
        waitFor { shown(activity, "Bea") }
        openTab(activity, 1)
        waitFor { shown(activity, "Bea's walk") }
        openTab(activity, 2)
        // 系统消息 appears once the conversation list is shown.
        waitFor { shown(activity, "系统消息") }
        openTab(activity, 3)
        assertEquals(3, binding.viewPager.currentItem)
        // The mine page shows the viewer's own nickname.
        waitFor { shown(activity, "Ann") }
    }

    @Test
    fun anEmptyHomeListSaysSoInsteadOfLoadingForEver() {
        signIn("Ann", "1")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor {
            // Called only to lay the window out; the lambda's result is the expression after it.
            shown(activity, "推荐")
            val state = activity.findViewById<View>(R.id.home_viewpager).findViewById<ViewGroup>(R.id.rv_statelayout)
            // isShown requires the text and all its ancestors to be visible, so a hidden
            // placeholder does not count.
            state != null && all(state).any { it is TextView && it.isShown && it.text.toString() == "暂无数据" }
        }
    }

    @Test
    fun theHomeListLaysSmallCardsTwoARowAndAPinnedCardAcross() {
        signIn("Bea", "2")
        // Cleo's card is the pinned one.
        server.server.pin(signIn("Cleo", "2"))
        signIn("Dee", "2")
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shown(main, "Dee") }
        // For each name, finds its first TextView and climbs to the ancestor whose parent is a
        // RecyclerView, which is that user's card.
        val (cleo, bea, dee) = listOf("Cleo", "Bea", "Dee").map { name ->
            val text = all(main.window.decorView).first { it is TextView && it.text.toString() == name }
            generateSequence(text) { it.parent as View }.first { it.parent is RecyclerView }
        }
        // The pinned card ends before Bea's row begins, so it takes a row of its own.
        assertTrue(cleo.bottom <= bea.top)
        // Bea and Dee share a row but sit in different columns.
        assertEquals(bea.top, dee.top)
        assertTrue(bea.left != dee.left)
    }

    @Test
    fun theMessageTabShowsTheServersCounters() {
        val ann = signIn("Ann", "1")
        signIn("Bo", "2")
        // Bo cares about Ann and opens her profile, which gives her a heartbeat and a visit. Ann
        // then signs in again to be the viewer.
        runBlocking { ApiRepository().careUser(ann.toString()); ApiRepository().getPersionDeatil(ann.toString()) }
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 2)
        // Before the tab's view exists, the null-safe call turns null into the string "null", so
        // the poll keeps waiting instead of throwing.
        waitFor { main.findViewById<TextView>(R.id.tv_vistor)?.text.toString() == "Bo 看过你" }
        // Bo's single care gives a heartbeat count of 1.
        assertEquals("1", main.findViewById<TextView>(R.id.mine_hearbeat_by).text.toString())
    }

    @Test
    fun theDynamicsTabsTitlesSelectTheirPages() {
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 1)
        val titles = all(main.findViewById(R.id.base_commontablayout)).filterIsInstance<TextView>()
        assertEquals(listOf("动态", "旅行"), titles.map { it.text.toString() })
        // The selected title is at full scale and the other is shrunk to 0.75.
        assertEquals(listOf(1f, 0.75f), titles.map { it.scaleX })
        tap(titles[1])
        assertEquals(1, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.dynamics_viewpager).currentItem)
    }

    @Test
    fun tappingTheDynamicsTabAgainBringsItsFeedBackToTheTop() {
        // 86_400_000 ms gives one day of VIP.
        server.server.giveVip(signIn("Ann", "1"), 86_400_000L)
        runBlocking {
            ApiRepository().updateUserInfo(avatar = "https://x/ann.jpg")
            repeat(12) { ApiRepository().dynamicsPublish("post $it", listOf()) }
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 1)
        val feed = main.findViewById<View>(R.id.dynamics_viewpager).findViewById<RecyclerView>(R.id.rv_content)
        // Lays the window out (the result of shown is ignored) and then reads the first visible
        // row of the feed.
        val first = { shown(main, ""); (feed.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() }
        waitFor { feed.adapter!!.itemCount >= 12 }
        // Scrolls to the last post, so the first visible row is no longer 0.
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        assertTrue(first() > 0)
        // Taps the tab that is already selected.
        openTab(main, 1)
        waitFor { first() == 0 }
    }

    @Test
    fun theHomeTabsTitlesAreTheBaseConfigurationsLabels() {
        signIn("Ann", "1")
        // Loads the base configuration before the screen is built, so the tab titles come from it.
        runBlocking { getBaseConfig() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val titles = all(main.findViewById(R.id.magic_indicator)).filterIsInstance<TextView>()
        assertEquals(listOf("推荐", "附近", "新人"), titles.map { it.text.toString() })
        tap(titles[2])
        // Tapping the third title moves the home pager to page 2.
        assertEquals(2, main.findViewById<androidx.viewpager.widget.ViewPager>(R.id.home_viewpager).currentItem)
    }

    @Test
    fun aSavedFilterReloadsTheHomeList() {
        signIn("Bea", "2")
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { shown(main, "Bea") }
        val filter = Robolectric.buildActivity(FiltrateActivity::class.java).setup().get()
        // Bea gave no birthday, so an age range leaves her out.
        filter.pickSuccess(com.torlaren.libs.kit.picker.PickerManager.AGE, "30-40")
        // Saving the filter should make the home list reload with the age range.
        filter.findViewById<TextView>(R.id.toolbar_right_tv).performClick()
        try {
            // The shared filter now carries the age range.
            assertEquals("30-40", com.obroria.likes.model.FiltrateBean.getInstance().age)
            waitFor { !shown(main, "Bea") }
        } finally {
            // Writes a default filter back to the cache whether or not the assertions passed.
            com.obroria.likes.model.FiltrateBean.writeToCache(com.obroria.likes.model.FiltrateBean())
        }
    }

    /** Taps the tab bar's tab [index], as a user switches tabs. */
    private fun openTab(activity: MainActivity, index: Int) {
        val binding = ActivityMainBinding.bind(activity.findViewById<View>(R.id.main_float_btn).parent as View)
        // Climbs from the tab's title view to the first ancestor with a click listener and clicks
        // it.
        generateSequence<View>(binding.tabLayout.getTitleView(index)) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
    }

    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /** Taps the first page of the banner with [id] once the screen shows it, and returns the screen it started. */
    private fun tapBanner(main: MainActivity, id: Int): android.content.Intent? {
        var page: View? = null
        // Lays the screen out on each poll and takes the first view, in pre-order, that has a
        // click listener and an ancestor with id. Waiting for Ann's name makes sure the screen has
        // loaded.
        waitFor {
            shown(main, "Ann")
            page = all(main.window.decorView).firstOrNull { v -> v.hasOnClickListeners() && generateSequence(v.parent as? View) { it.parent as? View }.any { it.id == id } }
            page != null
        }
        page!!.performClick()
        // Null when the tap started no screen.
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun aHomeBannerOpensItsPage() {
        server.server.putBanner(1, "https://example.test/offer")
        signIn("Ann", "1")
        val next = tapBanner(Robolectric.buildActivity(MainActivity::class.java).setup().get(), R.id.banner)
        assertEquals(WebActivity::class.java.name, next!!.component!!.className)
        // The banner's URL is passed under some extra key, so every extra is searched for it.
        assertTrue(next.extras!!.keySet().any { next.extras!!.get(it) == "https://example.test/offer" })
    }

    @Test
    fun aHomeBannerToALinkNoAppOpensLeavesTheScreenUp() {
        server.server.putBanner(4, "nosuchapp://offer")
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With activity checking on, starting an intent that no activity resolves fails. A null
        // result therefore means the tap started nothing and the screen stayed up.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertNull(tapBanner(main, R.id.banner))
    }

    @Test
    fun anActivityBannerOfTheMinePageOpensItsPage() {
        server.server.putActivity("7", "https://example.test/event")
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 3)
        val next = tapBanner(main, R.id.img_banner)
        assertEquals(WebActivity::class.java.name, next!!.component!!.className)
        assertEquals("https://example.test/event", next.getStringExtra(WebActivity.EXTRA_URL))
    }

    @Test
    fun theMainScreenConnectsAReturningUserToIm() {
        AppInitializer.initBasics()
        // Starts the test disconnected from IM.
        RongIMClient.getInstance().logout()
        val ann = signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Building the main screen alone must connect IM as the signed-in user.
        waitFor { RongIMClient.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED }
        assertEquals(ann.toString(), RongIMClient.getInstance().currentUserId)
        // The connection-failed bar stays hidden while connected.
        assertEquals(View.GONE, main.findViewById<View>(R.id.ll_connection_failed).visibility)
    }

    @Test
    fun theMessageTabConnectsAgainAfterTheConnectionIsLost() {
        AppInitializer.initBasics()
        val ann = signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bar = main.findViewById<View>(R.id.ll_connection_failed)
        // Waits until IM is connected as Ann before the connection is dropped.
        waitFor { RongIMClient.getInstance().currentUserId == ann.toString() }
        RongIMClient.getInstance().logout()
        // The bar appears once the connection is lost.
        waitFor { bar.visibility == View.VISIBLE }
        tap(main.findViewById(R.id.btn_connect))
        // The reconnect button restores the connection and hides the bar again.
        waitFor { bar.visibility == View.GONE }
        assertEquals(ann.toString(), RongIMClient.getInstance().currentUserId)
    }

    @Test
    fun theMainScreenShowsTheServersCouponOnce() {
        signIn("Ann", "1")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { main.supportFragmentManager.findFragmentByTag("CouponAutoGifDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("CouponAutoGifDialog") as androidx.fragment.app.DialogFragment
        // The dialog shows the coupon's price.
        assertEquals("20元", dialog.requireView().findViewById<TextView>(R.id.tv_price).text.toString())
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Waits until the second screen's coupon request has answered with flag 7. The dialog's
        // absence checked next then reflects that answer, not a request still in flight.
        waitFor { ViewModelProvider(again)[CouponRequestViewModel::class.java].requestState.special.value?.flag == 7 }
        assertNull(again.supportFragmentManager.findFragmentByTag("CouponAutoGifDialog"))
    }

    @Test
    fun aVipWithOneDayLeftIsRemindedOnceADay() {
        // 3_600_000 ms leaves one hour of VIP, which is within the last day.
        server.server.giveVip(signIn("Ann", "1"), 3_600_000L)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 3)
        waitFor { main.supportFragmentManager.findFragmentByTag("VipRenewDialog") != null }
        val dialog = main.supportFragmentManager.findFragmentByTag("VipRenewDialog") as app.blur.VipRenewDialog
        tap(dialog.requireView().findViewById(R.id.btn_vip))
        // The renew button opens the VIP screen.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        val again = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(again, 3)
        // Waits for the mine page to load before checking that no reminder showed a second time
        // the same day.
        waitFor { shown(again, "Ann") }
        assertNull(again.supportFragmentManager.findFragmentByTag("VipRenewDialog"))
    }

    @Test
    fun aVipSeesWhatTheUsersUnderSpecialAttentionDid() {
        val bo = signIn("Bo") // with an avatar, which posting needs
        runBlocking { ApiRepository().dynamicsPublish("Bo's walk", listOf()) }
        // 86_400_000 ms times 30 gives thirty days of VIP.
        server.server.giveVip(signIn("Ann", "1"), 86_400_000L * 30)
        runBlocking { ApiRepository().attention(bo.toString(), 4, 1) }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 2)
        // The attention entry appears only once the message tab has loaded.
        waitFor { main.findViewById<View>(R.id.ll_attention) != null }
        tap(main.findViewById(R.id.ll_attention))
        // The special-attention screen is built from the intent the main screen started.
        val feed = Robolectric.buildActivity(SuperAttentionActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val list = feed.findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rows(list).childCount == 1 }
        // The feed shows Bo's post.
        assertEquals("Bo's walk", list.getChildAt(0).findViewById<TextView>(R.id.tv_content).text.toString())
    }

    @Test
    fun aVipPicksTheCityFilterBeforeOpeningTheMinePageAndSeesTheCitysPosts() {
        com.obroria.likes.model.AccountBean.cleanCache() // as after a logout or on a new install
        signIn("Ann", "1")
        runBlocking {
            ApiRepository().updateUserInfo(avatar = "https://x/ann.jpg")
            // Two posts, each tagged with a city.
            ApiRepository().dynamicsPublish("Bund", listOf("https://x/1.jpg"), "上海")
            ApiRepository().dynamicsPublish("Great Wall", listOf("https://x/2.jpg"), "北京")
        }
        server.server.giveVip(signIn("Bob", "1"), 86_400_000L)
        // Bob is the VIP viewer and is located in 上海.
        runBlocking { ApiRepository().updateUserInfo(location = "上海") }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        openTab(main, 1)
        val page = main.supportFragmentManager.fragments.first { it is com.obroria.likes.ui.fragment.DynamicsPageFragment }.requireView()
        val feed = page.findViewById<RecyclerView>(R.id.rv_content)
        // Unfiltered, the feed shows both posts with the later one first.
        waitFor { postTexts(feed) == listOf("Great Wall", "Bund") }
        try {
            tap(page.findViewById(R.id.base_toolbar_right))
            tap(main.findViewById(R.id.ll_city))
            // After the 同城 pick, only the post from 上海 remains.
            waitFor { postTexts(feed) == listOf("Bund") }
        } finally {
            // Puts the dynamics filter back to type 0 even if the test fails.
            com.obroria.likes.ui.fragment.DynamicsPageFragment.setFilterType(0)
        }
    }
}
