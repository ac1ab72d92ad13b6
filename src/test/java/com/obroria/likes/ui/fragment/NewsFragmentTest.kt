package com.obroria.likes.ui.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.obroria.likes.R
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.viewlib.statelayout.StateLayout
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

/** Job F10 against the server stand-in: the travel news pages ask the server for their news. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class NewsFragmentTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theNewsPagesShowWhatTheServerHas() {
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Ann").data.token!!) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsPagerFragment()).commitNow()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("国内", "热门"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        // The server has no news source, so the first page ends in its empty state.
        waitFor { activity.findViewById<StateLayout>(R.id.rv_statelayout)?.let { state ->
            (0 until state.childCount).any { (state.getChildAt(it) as? android.widget.TextView)?.text == "暂无数据" && state.getChildAt(it).visibility == View.VISIBLE }
        } == true }
    }
}
