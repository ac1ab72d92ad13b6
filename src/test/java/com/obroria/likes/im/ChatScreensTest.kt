package com.obroria.likes.im

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.callback5.PageNavigator
import app.imstatus.AppInitializer
import app.imstatus.LoginAccountManager
import com.obroria.likes.R
import com.obroria.likes.model.LoginAccountBean
import com.obroria.likes.ui.fragment.IConversationListFragment
import com.obroria.likes.util.im.ImManager
import com.torlaren.maskproject.ex.waitFor
import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.http.manager.ApiRepository
import config.StandInServerRule
import io.rong.imlib.RongIMClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import androidx.lifecycle.ViewModelProvider
import app.message.MessageDelegate
import com.torlaren.maskproject.viewmodels.request.SimpleUserViewModel
import com.obroria.likes.model.BannedStatusBean
import com.obroria.likes.model.BaseResponse
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import io.rong.imlib.model.Conversation
import network.ChatLimitCodes
import stubs.server.StandInServer

/** Jobs H2, H5 to H8: two accounts chat, from a profile's chat button to the other's conversation list. */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @get:Rule
    val server = StandInServerRule()

    @Before
    fun setUp() {
        RongIMClient.setTokenValidator { StandInServer.imUserId(it) }
        AppInitializer.initBasics()
    }

    private fun signIn(name: String): LoginAccountBean = runBlocking {
        val account = ApiRepository().loginByFast(name).data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserInfo(nick = name)
        account
    }

    /** Makes the account the signed-in one, as the login screens do, and connects it to IM. */
    private fun use(account: LoginAccountBean) {
        LoginAccountManager.saveLoginAccount(account)
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        var connected = false
        ImManager.connect(account.user_id.toString(), account.im_token, RuntimeEnvironment.getApplication(), { connected = true })
        waitFor { connected }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    private fun openChat(from: Activity, peer: LoginAccountBean, name: String): ConversationActivity {
        PageNavigator.openPrivateChat(from as FragmentActivity, peer.user_id.toString(), name)
        val intent = shadowOf(from).nextStartedActivity
        val chat = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        waitFor { chat.findViewById<View>(R.id.container).let { it is ViewGroup && find(it) { v -> v is EditText } != null } }
        return chat
    }

    @Test
    fun aTextSentFromTheProfileReachesThePeersConversationList() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val chat = openChat(host, bob, "Bob")
        val root = chat.window.decorView
        waitFor { texts(root).contains("Bob") }
        (find(root) { it is EditText } as EditText).setText("hello Bob")
        find(root) { it is Button && it.text == "发送" }!!.performClick()
        waitFor { texts(root).contains("hello Bob") }

        use(bob)
        val list = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as MainActivity starts it: names and avatars of the conversations' users
        MessageDelegate(list, ViewModelProvider(list)[SimpleUserViewModel::class.java]).init()
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, IConversationListFragment()).commitNow()
        waitFor { texts(list.window.decorView).containsAll(listOf("hello Bob", "Ann", "1")) }
    }

    private fun dialogTexts(): String = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).joinToString("|")

    private fun send(chat: Activity, text: String) {
        val root = chat.window.decorView
        (find(root) { it is EditText } as EditText).setText(text)
        find(root) { it is Button && it.text == "发送" }!!.performClick()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun refusedChatsHoldTheTextBackWithTheirDialogs() {
        val bob = signIn("Bob")
        val others = listOf(signIn("Carl"), signIn("Dan"), signIn("Eve"))
        val ann = signIn("Ann")
        use(ann)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Ann opens her three free chats of the day; the fourth is locked behind gold (flag 67).
        val first = openChat(host, others[0], "Carl")
        var opened = 0
        ImGlobalViewModel.openChatLiveData.observeForever { opened++ }
        for ((i, other) in others.withIndex()) {
            first.messageViewModel.openChat(other.user_id.toString())
            waitFor { opened == i + 1 }
        }
        val chat = openChat(host, bob, "Bob")
        send(chat, "hi")
        assertTrue(dialogTexts(), dialogTexts().contains("解锁聊天|") && dialogTexts().contains("5金币发起聊天"))
        var history: List<io.rong.imlib.model.Message>? = null
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, bob.user_id.toString(), -1, 10,
            object : RongIMClient.ResultCallback<List<io.rong.imlib.model.Message>>() {
                override fun onSuccess(messages: List<io.rong.imlib.model.Message>?) { history = messages }
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
        assertEquals(emptyList<io.rong.imlib.model.Message>(), history.orEmpty())

        // Limited until VIP (72): the VIP tip; banned (the account ban): the countdown dialog.
        chat.applyLimitStatus(BaseResponse<Any>(ChatLimitCodes.limitCode, "开通会员后可继续聊天", mapOf("exchange_state" to 0)))
        send(chat, "hi")
        assertTrue(dialogTexts(), dialogTexts().contains("开通会员后可继续聊天") && dialogTexts().contains("开通VIP"))
        val ban = BannedStatusBean().apply { type = "禁言"; tip = "违规发言"; second = 90 }
        chat.applyLimitStatus(BaseResponse<Any>(ChatLimitCodes.bannedCode, "", ban))
        send(chat, "hi")
        assertTrue(dialogTexts(), dialogTexts().contains("禁言|违规发言|") && dialogTexts().contains(" 00:01:2"))
    }
}
