/*
 * Signs a fresh account in on the StandInServerRule server, sets its sex to "2" and its nickname
 * and WeChat id, then publishes one dating event in Park. Only after that does it build
 * DatingBroadcastActivity, so the event already exists when the screen loads its list. The check
 * passes if any text view in the single row contains both "Ann" and "Park".
 */
package com.obroria.likes.ui.activity

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.obroria.likes.R
import com.torlaren.maskproject.ex.RecordingApplication
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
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
import org.robolectric.annotation.Config

/** Against the server stand-in: the dating broadcast tells who published which dating event. */
@RunWith(RobolectricTestRunner::class)
@Config(application = RecordingApplication::class)
class DatingBroadcastActivityTest {
    @get:Rule
    val server = StandInServerRule()

    @Test
    fun theBroadcastTellsWhoPublishedWhichEvent() {
        runBlocking {
            // Logs in and stores the token as signIn in DynamicsTest.kt does, but does not cache
            // the profile in AccountBean.
            SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), ApiRepository().loginByFast("Ann").data.token!!)
            val api = ApiRepository()
            api.updateUserSex("2")
            api.updateUserInfo(nick = "Ann", wechat = "ann_wx")
            assertEquals(100, api.datingPublish("Park", null, "2027-01-01", null, "walk", "1", "1", null, "see you", listOf()).flag)
        }

        val activity = Robolectric.buildActivity(DatingBroadcastActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_list)
        // Waits for both the adapter's item count and the laid-out child count, because the row is
        // read as a view on the next line.
        waitFor { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        val row = list.getChildAt(0) as ViewGroup
        val texts = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<TextView>().map { it.text.toString() }
        assertTrue(texts.toString(), texts.any { it.contains("Ann") && it.contains("Park") })
    }
}
