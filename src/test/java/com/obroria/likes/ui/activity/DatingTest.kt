/*
 * Drives the dating screens end to end on the StandInServerRule server. signIn switches the
 * current account, ApiRepository calls inside runBlocking seed events, enrolments and audits
 * directly, and Screens starts each activity so it is destroyed after the test. The flows cover
 * publishing through the release dialog and activity, filtering the world list reached from the
 * Mine page, enrolling and being agreed to by the owner, and the detail's enrollee list after
 * enrolling. The shared helpers rows and pickInCommonDialog lay out lists and click dialog rows,
 * and waitFor polls until asynchronous loads land.
 */
package com.obroria.likes.ui.activity

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common2.DemandFilterOptions
import com.obroria.likes.R
import com.obroria.likes.ui.fragment.AccountFragment
import com.obroria.likes.ui.fragment.EngagementFragment
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel
import com.obroria.likes.model.BaseConfig
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import ui.click.lastClickTime

/** Against the server stand-in: publish a dating event, enrol from another account, review it and list one's datings. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class DatingTest {
    @get:Rule
    val server = StandInServerRule()

    @get:Rule
    val screens = Screens()

    /**
     * Publishes as the signed-in account and returns the new event's id as a string. In every test
     * that calls it, that account has published nothing else, so the first entry on page 1 of its
     * own datings is this event.
     */
    private fun publishDating(): String = runBlocking {
        assertEquals(100, ApiRepository().datingPublish("Park", "不限", "2027-01-01", null, null, "1", null, "ann_wx", "walk", listOf()).flag)
        ApiRepository().datingMyList(1).data.first().id.toString()
    }

    /**
     * Opens MyDatingActivity and returns the list of its [type]-th EngagementFragment. The tests
     * read 0 after publishing and 1 after enrolling in someone else's event.
     */
    private fun myDatingRows(type: Int): RecyclerView {
        val activity = screens.start(MyDatingActivity::class.java)
        return activity.supportFragmentManager.fragments.filterIsInstance<EngagementFragment>()[type].requireView().findViewById(R.id.base_fragment_rv)
    }

    @Test
    fun aDatingNeedsItsTargetAndDateThenIsPublishedAndListedAsMine() {
        signIn("Ann")
        // Fetches the server's base config and caches it before any release screen is built.
        BaseConfig.writeToCache(runBlocking { ApiRepository().getBaseConfig().data })
        val host = screens.start(WorldDatingActivity::class.java)
        host.findViewById<View>(R.id.btn_release).performClick()
        // The dialog appears asynchronously, so its tag is polled before the cast below.
        waitFor { host.supportFragmentManager.findFragmentByTag("EngagmentReleaseDialog") != null }
        (host.supportFragmentManager.findFragmentByTag("EngagmentReleaseDialog") as EngagmentReleaseDialog)
            .requireView().findViewById<View>(R.id.btn_type_1).performClick()
        // The type button queues an intent on the host; that intent is started through Screens so
        // the release activity is torn down after the test.
        val activity = screens.start(EngagementReleaseActivity::class.java, shadowOf(host).nextStartedActivity)

        // Publishing with nothing chosen is refused with a toast about the invitation target.
        // After pickSuccess sets the target, the next refusal is about the date, which is why the
        // checks run in this order.
        activity.findViewById<View>(R.id.btn_publish).performClick()
        assertEquals("请选择邀请对象", ShadowToast.getTextOfLatestToast())
        activity.pickSuccess(DemandFilterOptions.stateOpen, "0")
        activity.findViewById<View>(R.id.btn_publish).performClick()
        assertEquals("请选择约会日期", ShadowToast.getTextOfLatestToast())
        activity.findViewById<View>(R.id.layout_date).performClick()
        // Row 0 of the CommonDialog list supplies the date.
        pickInCommonDialog(activity, 0)
        activity.findViewById<View>(R.id.btn_publish).performClick()
        // A successful publish finishes the activity.
        waitFor { activity.isFinishing }

        val rows = myDatingRows(0)
        waitFor { rows(rows).childCount == 1 }
        assertEquals("旅行", rows.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        // The target "0" passed to pickSuccess is shown in the row as 不限.
        assertEquals("邀约对象：不限", rows.getChildAt(0).findViewById<TextView>(R.id.tv_dating_target).text.toString())
    }

    @Test
    fun anotherAccountFindsItWithTheFilterOfTheMinePagesDatingEntry() {
        signIn("Carl")
        runBlocking { ApiRepository().updateUserSex("2") }
        // Carl's event differs from Ann's in city, in the publisher's sex and in the sixth publish
        // argument, so the filter below keeps one event and drops the other.
        assertEquals(100, runBlocking { ApiRepository().datingPublish("Beijing", "不限", "2027-01-01", null, null, "2", null, "c_wx", "film", listOf()).flag })
        signIn("Ann")
        runBlocking { ApiRepository().updateUserSex("1") }
        publishDating()

        signIn("Bob")
        val host = screens.start(FragmentActivity::class.java)
        // AccountFragment is hosted in a bare FragmentActivity; tapping its dating entry queues
        // WorldDatingActivity, which is then started from that intent.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, AccountFragment()).commitNow()
        tap(host.findViewById(R.id.ll_dating))
        val page = screens.start(WorldDatingActivity::class.java, shadowOf(host).nextStartedActivity)
        val list = page.findViewById<RecyclerView>(R.id.base_fragment_rv)
        // Both seeded events are listed before any filter is applied.
        waitFor { rows(list).childCount == 2 }
        page.findViewById<View>(R.id.btn_filter).performClick()
        ShadowLooper.idleMainLooper()
        val filter = page.supportFragmentManager.findFragmentByTag("DatingFilterDialog")!!.requireView()
        // Row 1 of each of the type and sex lists is chosen.
        tap(rows(filter.findViewById(R.id.rv_type)).getChildAt(1))
        tap(rows(filter.findViewById(R.id.rv_sex)).getChildAt(1))
        DatingGlobalViewModel.INSTANCE.engagmentFilterCityLiveData.postValue("Park") // the city DatingLocationDialog hands back
        // Idling the main looper delivers the posted city to its observers before the filter is
        // saved.
        ShadowLooper.idleMainLooper()
        filter.findViewById<View>(R.id.btn_save).performClick()
        waitFor { rows(list).childCount == 1 }
        // After saving, only Ann's event remains, and the page's labels show the chosen city, sex
        // and type.
        assertEquals("Ann", list.getChildAt(0).findViewById<TextView>(R.id.tv_nickname).text.toString())
        assertEquals("Park 男生 旅行", listOf(R.id.tv_city, R.id.tv_sex, R.id.tv_type).joinToString(" ") { page.findViewById<TextView>(it).text })

        page.findViewById<View>(R.id.btn_release).performClick()
        waitFor { page.supportFragmentManager.findFragmentByTag("EngagmentReleaseDialog") != null }
        page.findViewById<View>(R.id.btn_reset).performClick()
        // Reset brings both events back.
        waitFor { rows(list).childCount == 2 }
    }

    @Test
    fun anotherAccountEnrolsAndTheOwnerAgrees() {
        signIn("Ann")
        val id = publishDating()
        // The id extra is built once and reused for both accounts' detail screens.
        val intent = Intent(RuntimeEnvironment.getApplication(), DatingDetailActivity::class.java).putExtra("id", id)

        signIn("Bob")
        runBlocking { ApiRepository().updateUserSex("2") }
        val detail = screens.start(DatingDetailActivity::class.java, intent)
        waitFor { detail.findViewById<TextView>(R.id.tv_nickname).text.toString() == "Ann" }
        // Bob enrols through the action button, and the toast confirms it; the enrolled tab
        // (fragment 1) then lists the event.
        detail.findViewById<View>(R.id.btn_action).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "报名成功" }
        val enrolled = myDatingRows(1)
        waitFor { rows(enrolled).childCount == 1 }

        signIn("Ann")
        val mine = screens.start(DatingDetailActivity::class.java, intent)
        // When the owner opens the detail, the enrolments appear in the list inside layout_enroll.
        val enrolls = mine.findViewById<View>(R.id.layout_enroll).findViewById<RecyclerView>(R.id.rv_list)
        waitFor { rows(enrolls).childCount == 1 }
        // Zeroes the shared lastClickTime before the enrolment row's button is clicked.
        lastClickTime = 0L
        enrolls.getChildAt(0).findViewById<View>(R.id.btn_enroll).performClick()
        // Row 0 of the dialog agrees to the enrolment; both the row label and the server, which
        // records status 1 for the single enrolment, must reflect it.
        pickInCommonDialog(mine, 0)
        waitFor { rows(enrolls).getChildAt(0).findViewById<TextView>(R.id.tv_enroll).text.toString() == "已同意" }
        assertEquals(1, runBlocking { ApiRepository().datingEnrollsList(1, id.toInt()).data.single().status })
    }

    @Test
    fun enrollingReloadsTheDetailWithEachAgreedEnrolleeOnce() {
        signIn("Ann")
        val id = publishDating()
        signIn("Carl")
        runBlocking { ApiRepository().updateUserSex("2"); ApiRepository().datingEnrolls(id) }
        signIn("Ann")
        // Ann audits Carl's only enrolment with "1", so the event already has one agreed enrollee
        // before Bob opens it.
        runBlocking { ApiRepository().datingAudit(id.toInt(), ApiRepository().datingEnrollsList(1, id.toInt()).data.single().id, "1") }

        signIn("Bob")
        runBlocking { ApiRepository().updateUserSex("2") }
        val detail = screens.start(DatingDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), DatingDetailActivity::class.java).putExtra("id", id))
        val enrollees = detail.findViewById<LinearLayout>(R.id.ll_enrolls)
        // ll_enrolls shows the one agreed enrollee before Bob acts.
        waitFor { enrollees.childCount == 1 }
        detail.findViewById<View>(R.id.btn_action).performClick()
        waitFor { detail.findViewById<TextView>(R.id.btn_action).text.toString() == "已报名，等待对方确认" }
        // After enrolling, the detail reloads and shows the waiting text, but the count stays 1.
        // The reload therefore neither duplicates Carl's row nor adds Bob, who has not been agreed
        // to.
        assertEquals(1, enrollees.childCount)
    }
}
