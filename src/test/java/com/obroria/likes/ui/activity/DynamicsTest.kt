/*
 * Holds the helpers shared by these Robolectric UI tests, plus the dynamics scenarios. signIn logs
 * an account in on the StandInServerRule server, saves its token, sets its nick and avatar and
 * caches its profile in AccountBean; the tests switch accounts by calling it again. rows forces a
 * layout so that RecyclerView children exist to be read and clicked, and postTexts,
 * pickInCommonDialog and pickTwoPictures build on it. Screens starts activities and walks them to
 * destroy after each test. The tests publish texts, pictures and videos, read the feeds and the
 * detail screen, filter the dynamics tab, and drive praise, report and delete across two accounts.
 */
package com.obroria.likes.ui.activity

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.dialog.CommonDialog
import com.obroria.likes.ui.fragment.DynamicsPageFragment
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import stubs.server.giveVip
import ui.click.lastClickTime
import java.io.File

/** Signs in a new account on the server stand-in as the app does and returns its user id. */
fun signIn(name: String): Int = signIn(name, "https://x/$name.jpg")

/**
 * Returns user_id read back from the cached AccountBean, so the id comes from the server's user
 * info rather than from the login reply.
 */
fun signIn(name: String, avatar: String?): Int = runBlocking {
    // The login reply's token is forced non-null with !!, so a login without a token fails here.
    SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), ApiRepository().loginByFast(name).data.token!!)
    ApiRepository().updateUserInfo(nick = name, avatar = avatar)
    AccountBean.writeToCache(ApiRepository().getUserInfo().data)
    AccountBean.getInstance().user_id
}

/** Lays out a list so that its rows exist. */
fun rows(list: RecyclerView): RecyclerView {
    // The width is exactly 1080 and the height at most 1920, so only rows that fit within 1920
    // pixels are created. A list taller than that yields fewer children than adapter items.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, 1920)
    return list
}

/** The texts of the posts a dynamics feed shows. */
fun postTexts(feed: RecyclerView): List<String> =
    (0 until rows(feed).childCount).mapNotNull { feed.getChildAt(it).findViewById<TextView?>(R.id.binder_content)?.text?.toString() }

/** Taps row [index] of the CommonDialog pick list shown over the activity. */
fun pickInCommonDialog(activity: FragmentActivity, index: Int) {
    waitFor { activity.supportFragmentManager.findFragmentByTag("CommonDialog") != null }
    val dialog = activity.supportFragmentManager.findFragmentByTag("CommonDialog") as CommonDialog
    // findViewHolderForAdapterPosition gives null for a row that was not laid out, so [index] must
    // fall within the first screenful; the !! turns a miss into an exception.
    rows(dialog.requireView().findViewById(R.id.dialog_common_rv)).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
}

/** Picks two pictures into the release screen's photo grid through its add cell and the system picker. */
fun pickTwoPictures(activity: DynamicReleaseXActivity) {
    // Zeroes the shared lastClickTime before the add cell is clicked.
    lastClickTime = 0L
    // In the empty grid, child 0 is the add cell.
    rows(activity.findViewById(R.id.dynamics_release_photo)).getChildAt(0).performClick()
    // Makes two 500-byte files, each filled with the code of its own name's letter, so a.jpg and
    // b.jpg differ in content.
    val pictures = listOf("a", "b").map { File(activity.cacheDir, "$it.jpg").apply { writeBytes(ByteArray(500) { _ -> it[0].code.toByte() }) } }
    // The picker request that the add cell started is answered with RESULT_OK and a ClipData
    // holding both file Uris, delivered to the activity as a picker result.
    val request = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().apply {
        clipData = ClipData.newRawUri("", Uri.fromFile(pictures[0])).apply { addItem(ClipData.Item(Uri.fromFile(pictures[1]))) }
    })
    // Three items means the two pictures plus the add cell.
    waitFor { rows(activity.findViewById(R.id.dynamics_release_photo)).adapter!!.itemCount == 3 }
}

/** Starts screens and destroys them after the test: a screen left open keeps observing the app-wide channels in later tests. */
class Screens : ExternalResource() {
    /**
     * The controllers of every activity started through start, in start order.
     */
    private val started = mutableListOf<ActivityController<*>>()

    fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).also { started += it }.setup().get()

    /**
     * setup leaves each activity resumed, so each one is walked through pause and stop before
     * destroy.
     */
    override fun after() = started.forEach { it.pause().stop().destroy() }
}

/**
 * Against the server stand-in: publish a dynamic with photos, see it listed, praise, report and delete it.
 * The dynamics tab's filter lists videos, posts without video or, for a VIP, the posts of the user's city.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class DynamicsTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    @Test
    fun aTextWithTwoPicturesIsPublishedAndListedAsMine() {
        signIn("Ann")
        val activity = screens.start(DynamicReleaseXActivity::class.java)
        activity.findViewById<EditText>(R.id.dynamics_release_content).setText("Sunny day")
        pickTwoPictures(activity)
        lastClickTime = 0L
        activity.findViewById<View>(R.id.toolbar_right_tv).performClick()
        // A successful publish finishes the activity.
        waitFor { activity.isFinishing }

        val list = screens.start(DynamicListActivity::class.java).findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rows(list).childCount == 1 }
        assertEquals("Sunny day", list.getChildAt(0).findViewById<TextView>(R.id.binder_content).text.toString())
        // The row's nested rv_list holds one cell per picture, so two means both picked files were
        // posted.
        assertEquals(2, list.getChildAt(0).findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    @Test
    fun theOwnProfilesDynamicsOpenAsMine() {
        signIn("Kai")
        val profile = screens.ownProfile()
        tap(profile.findViewById(R.id.dynamics_more))
        assertEquals("我的动态", next<DynamicListActivity>(profile).findViewById<TextView>(R.id.toolbar_title).text.toString())
    }

    @Test
    fun aUserWithoutAvatarIsToldToFillInTheProfile() {
        // A null avatar is passed to updateUserInfo; the release screen answers with a toast when
        // it opens.
        signIn("Ann", null)
        screens.start(DynamicReleaseXActivity::class.java)
        waitFor { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() == "请先完善头像和昵称" }
    }

    @Test
    fun aVideoIsPublishedWithItsFirstFrameAsCover() {
        signIn("Ann")
        // Writes a 1000-byte file whose bytes run 0 to 255 and then repeat.
        val video = File(RuntimeEnvironment.getApplication().cacheDir, "clip.mp4").apply { writeBytes(ByteArray(1000) { it.toByte() }) }
        // ShadowMediaMetadataRetriever returns only frames registered for a path, so this 8x8
        // bitmap is the frame at time 0 for the clip.
        ShadowMediaMetadataRetriever.addFrame(video.path, 0L, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888))
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicsVideoReleaseActivity::class.java).putExtra("data", video.path)
        val activity = screens.start(DynamicsVideoReleaseActivity::class.java, intent)
        activity.findViewById<EditText>(R.id.dynamics_release_content).setText("My clip")
        lastClickTime = 0L
        activity.findViewById<View>(R.id.toolbar_right_tv).performClick()
        waitFor { activity.isFinishing }

        val posted = runBlocking { ApiRepository().dynamicsMyList(1).data.single() }
        // The video post has type 3 and two photo_list entries. Entry 1's url is what the video
        // click passes on as DATA.
        assertEquals(listOf(3, 2), listOf(posted.type, posted.photo_list.size))
        val detail = screens.start(DynamicsDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DynamicsDetailActivity::class.java).putExtra("id", posted.id.toString()))
        // The click listener is awaited as the sign that the detail has loaded.
        waitFor { detail.findViewById<View>(R.id.biner_video).hasOnClickListeners() }
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.biner_video_rl).visibility)
        detail.findViewById<View>(R.id.biner_video).performClick()
        assertEquals(posted.photo_list[1].url, shadowOf(detail).nextStartedActivity.getStringExtra("DATA"))
    }

    @Test
    fun theWorldFeedShowsAnotherAccountsDynamic() {
        signIn("Ann")
        runBlocking { ApiRepository().dynamicsPublish("Hello world", listOf()) }
        signIn("Bob")
        val list = screens.start(WorldDynamicActivity::class.java).findViewById<RecyclerView>(R.id.rv_content)
        waitFor { "Hello world" in postTexts(list) }
    }

    @Test
    fun theTabsFilterListsVideosThenPostsThenTheUsersCity() {
        signIn("Ann")
        runBlocking {
            ApiRepository().dynamicsPublish("Bund", listOf("https://x/1.jpg"), "上海")
            ApiRepository().dynamicsPublish("Great Wall", listOf("https://x/2.jpg"), "北京")
            // Seeds two picture posts in different cities and one video in 北京; the feed lists them
            // newest first.
            ApiRepository().dynamicsVideoPublish("Hutong", "https://x/c.jpg", "https://x/v.mp4", "北京")
        }
        // 86,400,000 ms is one day of VIP.
        server.server.giveVip(signIn("Bob"), 86_400_000L) // 同城 is for VIPs
        runBlocking {
            ApiRepository().updateUserInfo(location = "上海")
            // Bob's location 上海 is cached in AccountBean, so the city filter keeps only Bund.
            AccountBean.writeToCache(ApiRepository().getUserInfo().data)
        }
        val host = screens.start(FragmentActivity::class.java)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, DynamicsPageFragment()).commitNow()
        // Returns null until the fragment's view contains rv_content.
        fun listed() = host.findViewById<RecyclerView?>(R.id.rv_content)?.let(::postTexts)
        waitFor { listed() == listOf("Hutong", "Great Wall", "Bund") }
        try {
            // Each pass opens the filter from the toolbar button, taps one choice and waits for
            // its list: the video choice gives Hutong, the posts choice gives Great Wall and Bund,
            // and the city choice gives Bund.
            for ((choice, posts) in listOf(R.id.ll_video to listOf("Hutong"), R.id.ll_dynamic to listOf("Great Wall", "Bund"), R.id.ll_city to listOf("Bund"))) {
                tap(host.findViewById(R.id.base_toolbar_right))
                tap(host.findViewById(choice))
                waitFor { listed() == posts }
            }
        } finally {
            // setFilterType is called on the class rather than on the fragment, so the choice
            // outlives it. It is reset to 0 even when a wait fails, keeping later tests on the
            // unfiltered feed.
            DynamicsPageFragment.setFilterType(0)
        }
    }

    @Test
    fun anotherAccountPraisesAndReportsTheOwnerDeletes() {
        signIn("Ann")
        runBlocking { assertEquals(100, ApiRepository().dynamicsPublish("Hello", listOf("https://x/1.jpg")).flag) }
        // single() requires that Ann has exactly one dynamic.
        val id = runBlocking { ApiRepository().dynamicsMyList(1).data.single().id.toString() }
        val intent = Intent(RuntimeEnvironment.getApplication(), DynamicsDetailActivity::class.java).putExtra("id", id)

        signIn("Bob")
        val seen = screens.start(DynamicsDetailActivity::class.java, intent)
        val like = seen.findViewById<View>(R.id.btn_like)
        waitFor { seen.findViewById<TextView>(R.id.binder_content).text.toString() == "Hello" }
        // Praise toggles: the first click selects the button and the second deselects it.
        like.performClick()
        waitFor { like.isSelected }
        like.performClick()
        waitFor { !like.isSelected }
        seen.findViewById<View>(R.id.btn_more).performClick()
        // For another account's post, row 0 of the more menu opens ReportActivity.
        pickInCommonDialog(seen, 0)
        assertEquals(ReportActivity::class.java.name, shadowOf(seen).nextStartedActivity.component!!.className)

        signIn("Ann")
        val mine = screens.start(DynamicsDetailActivity::class.java, intent)
        waitFor { mine.findViewById<TextView>(R.id.binder_content).text.toString() == "Hello" }
        mine.findViewById<View>(R.id.btn_more).performClick()
        // For the owner, row 0 of the same menu deletes the post: the screen finishes and the
        // owner's list comes back null or empty.
        pickInCommonDialog(mine, 0)
        waitFor { mine.isFinishing }
        assertTrue(runBlocking { ApiRepository().dynamicsMyList(1).data.isNullOrEmpty() })
    }
}
