/*
 * Checks how MyDataProcessor shapes the conversation list screen. User m1 connects, receives one
 * text from each of four senders with rising timestamps, and has u1 stored as the pinned id.
 * ConversationListFragment is then hosted, its list laid out and the row titles read. Only u1 and
 * u2 may appear, with u1 first. The chats from AppConstants.TYPE_CODE_ONE and TYPE_CODE_TWO must
 * land in ImGlobalViewModel's system and service LiveData instead. Every sender's id must appear
 * in conversationIds.
 */
package com.obroria.likes.util.im

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.common.SharedPrefsUtil
import app.common2.AppConstants
import com.obroria.likes.R
import com.torlaren.maskproject.config.SharedConfig
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversationlist.ConversationListFragment
import io.rong.imlib.IMCloud
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The conversation list as the app's data processor shapes it, over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class MyDataProcessorTest {
    /**
     * Captured when the instance is built, so tearDown can restore it. The config is global and
     * would otherwise carry MyDataProcessor into later tests.
     */
    private val defaultProcessor = RongConfigCenter.conversationListConfig().dataProcessor

    @After
    fun tearDown() {
        RongConfigCenter.conversationListConfig().dataProcessor = defaultProcessor
        RongIM.getInstance().logout()
    }

    @Test
    fun listShowsPrivateChatsPinnedFirstAndHandsTheSystemAndServiceChatsToTheHeader() {
        val app = RuntimeEnvironment.getApplication()
        RongIM.init(app, "key", true)
        // Same token rule as the other IM tests: "token-m1" connects as m1.
        RongIMClient.setTokenValidator { token -> token.removePrefix("token-").takeIf { it != token } }
        RongConfigCenter.conversationListConfig().dataProcessor = MyDataProcessor(app)
        RongIM.connect("token-m1", object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String) {}
            override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError(code.toString())
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
        val senders = listOf("u1", "u2", AppConstants.TYPE_CODE_ONE, AppConstants.TYPE_CODE_TWO)
        val now = System.currentTimeMillis()
        // now + i makes each sender's message one millisecond newer than the previous one, in list
        // order.
        senders.forEachIndexed { i, from ->
            IMCloud.deliver(from, Conversation.ConversationType.PRIVATE, "m1", TextMessage.obtain("hi $from"), now + i)
        }
        // The pin is stored before the fragment exists, so the processor can read it on the first
        // load.
        SharedPrefsUtil.put(app, SharedConfig.IM_TOP_ID, "u1")

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().visible().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, ConversationListFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        val list = activity.findViewById<RecyclerView>(R.id.rc_conversation_list)
        // A manual measure and a 1080 by 1920 layout give the RecyclerView a size to bind rows
        // into before their titles are read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.rc_conversation_title).text.toString()
        }
        // u2 is newer, but the stored pin puts u1 on top
        assertEquals(listOf("u1", "u2"), titles)
        assertEquals("hi ${AppConstants.TYPE_CODE_ONE}",
            (ImGlobalViewModel.imSystemConversationLiveData.value!!.latestMessage as TextMessage).content)
        assertEquals(AppConstants.TYPE_CODE_TWO, ImGlobalViewModel.imServiceConversationLiveData.value!!.targetId)
        // Compared as sets, so the order conversationIds keeps does not matter.
        assertEquals(senders.toSet(), ImGlobalViewModel.conversationIds.value!!.toSet())
    }
}
