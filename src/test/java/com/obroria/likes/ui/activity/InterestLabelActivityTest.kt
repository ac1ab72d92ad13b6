/*
 * Signs a user in through the API, opens the profile editor, follows its change button to the
 * label screen, taps four labels of the first group and saves. It then checks the labels the
 * server stored and the editor's refreshed tabs. Each waitFor polls, because the screens load and
 * save their data asynchronously.
 */
package com.obroria.likes.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Against the server stand-in: at most three labels of a group are chosen, saved and shown in the editor. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class InterestLabelActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun threeLabelsOfAGroupAreSaved() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Lia").data.token!!) }
        val editor = Robolectric.buildActivity(EditActivity::class.java).setup().get()
        // Counts the child views across the three label tab containers; it is read again at the
        // end to see the editor refresh.
        val shown = { listOf(R.id.tab1, R.id.tab2, R.id.tab3).sumOf { editor.findViewById<ViewGroup>(it).childCount } }
        waitFor { shown() == 3 } // each group's 去添加
        tap(editor.findViewById(R.id.tv_change_interest_label))
        val screen = next<InterestLabelActivity>(editor)
        val groups = screen.findViewById<RecyclerView>(R.id.rv_label)
        waitFor { groups.childCount > 0 }
        val sports = groups.getChildAt(0).findViewById<RecyclerView>(R.id.binder_label_rv)
        // Measuring and laying out the inner list makes it create its item views, so getChildAt
        // has rows to tap.
        sports.measure(0, 0)
        sports.layout(0, 0, 1000, 1000)
        (0 until 4).forEach { sports.getChildAt(it).findViewById<View>(R.id.binder_labelitem).performClick() }

        // Clears the click throttle so that the save tap, coming right after the label taps, is
        // not dropped.
        ui.click.lastClickTime = 0L
        screen.findViewById<View>(R.id.toolbar_right_tv).performClick()
        waitFor { screen.isFinishing }
        val labels = runBlocking { ApiRepository().getEditInfo().data.interest_label }
        // The fourth tap is refused, so only the first three labels of the group are stored, in
        // the order they were tapped.
        assertEquals(listOf("跑步", "健身", "游泳"), labels.single { it.child.isNotEmpty() }.child)
        assertEquals("运动", labels.single { it.child.isNotEmpty() }.name)
        // Three children more than the three before means the saved labels reached the editor.
        waitFor { shown() == 6 }
    }
}
