/*
 * Adds NewsPagerFragment to a plain FragmentActivity, with Ann signed in and one news item put on
 * the server. The test checks the two tab titles and the title of the single listed row. It then
 * taps the like control twice. Each tap must show its toast, set the control's selected state and
 * change is_praise in the server's copy of the item.
 */
package com.obroria.likes.ui.fragment

import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.obroria.likes.R
import com.obroria.likes.ui.activity.rows
import com.obroria.likes.ui.activity.tap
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
import org.robolectric.shadows.ShadowToast
import stubs.server.putNews

/** Against the server stand-in: the travel news pages list the server's news, and its like control likes an item and takes the like back. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class NewsFragmentTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theNewsPagesListTheServersNewsAndLikeIt() {
        // The item is put under "1", the same value that getNewsList is queried with further down.
        server.server.putNews("1", "西湖一日", "湖边走走")
        val app = RuntimeEnvironment.getApplication()
        runBlocking { SharedPreHelper.saveToken(app, ApiRepository().loginByFast("Ann").data.token!!) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, NewsPagerFragment()).commitNow()

        val tabs = activity.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("国内", "热门"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        val list = { rows(activity.findViewById<RecyclerView>(R.id.rv_list)) }
        // The list view exists only once the pager has created its page, so its presence is
        // checked before the rows are counted.
        waitFor { activity.findViewById<RecyclerView?>(R.id.rv_list) != null && list().childCount == 1 }
        assertEquals("西湖一日", list().getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        val liked = { runBlocking { ApiRepository().getNewsList("1", 1) }.data.single().is_praise }
        // Each pair holds the toast expected after a tap and the resulting is_praise value: the
        // first tap gives 1, and the second gives 0.
        for ((toast, state) in listOf("点赞成功" to 1, "取消成功" to 0)) {
            tap(list().getChildAt(0).findViewById<View>(R.id.img_like))
            waitFor { ShadowToast.getTextOfLatestToast() == toast }
            waitFor { list().getChildAt(0).findViewById<View>(R.id.img_like).isSelected == (state == 1) }
            assertEquals(state, liked())
        }
    }
}
