/*
 * Signs up several accounts on the rule's server and switches the signed-in account with use()
 * before each side acts. Real chat screens are driven under Robolectric. Screens are opened
 * through start() so that the After hooks can tear them down and log the IM client out. Checks
 * read either the visible texts of a view tree or the message history held by the IM client. Texts
 * from the other side are put in with IMCloud.deliver instead of opening that side's screen.
 * Because server answers and IM callbacks arrive asynchronously, most checks wait through waitFor.
 */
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
import org.junit.Assert.assertNull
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
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import io.rong.imlib.model.Conversation
import stubs.server.StandInServer
import android.content.Intent
import android.net.Uri
import account.ImServiceAccounts
import com.obroria.likes.ui.activity.ChatSettingActivity
import com.obroria.likes.ui.activity.ChooseLoginActivity2
import com.obroria.likes.ui.activity.rows
import com.obroria.likes.ui.activity.tap
import com.obroria.likes.ui.activity.MainActivity
import com.obroria.likes.ui.activity.MsgSettingActivity
import com.obroria.likes.ui.activity.ReportActivity
import com.obroria.likes.model.ReportTypeBean
import com.obroria.likes.ui.fragment.MessageFragment
import com.obroria.likes.util.im.message.LimitMessage
import com.obroria.likes.util.im.message.TopMessage
import com.obroria.likes.util.im.message.WxMessage
import io.rong.imlib.IMCloud
import io.rong.imkit.RongIM
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.TextMessage
import io.rong.push.PushType
import io.rong.push.RongPushClient
import io.rong.push.notification.PushNotificationMessage
import org.junit.After
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import ui.click.lastClickTime
import java.io.File
import java.time.Duration
import com.obroria.likes.model.AccountBean
import io.rong.imkit.IMCenter
import io.rong.message.HQVoiceMessage
import privilege.ImPrivilegeManager
import stubs.server.giveVip
import com.obroria.likes.model.BeanCache
import com.obroria.likes.model.ShieldTxtBean

/**
 * Two accounts chat, from a profile's chat button to the other's conversation
 * list; the server's chat rules hold texts back. Pinning for the peer,
 * exchanging WeChat ids, the pinned system chat, the chat's and the messages' settings, a push tap,
 * the image plugin, and a refused IM token refreshed. Word filters and number masking.
 * The customer-service chat takes every message, and 注销 typed there deletes the account.
 */
@RunWith(RobolectricTestRunner::class)
class ChatScreensTest {
    @get:Rule
    val server = StandInServerRule()

    @Before
    fun setUp() {
        // Lets the IM client accept the server's IM tokens by resolving each token to its user id
        // through the server.
        RongIMClient.setTokenValidator { StandInServer.imUserId(it) }
        // Runs after the rule has started its server, because a Rule wraps the Before methods.
        AppInitializer.initBasics()
    }

    private fun signIn(name: String): LoginAccountBean = runBlocking {
        // loginByFast with a new name creates an account. Its token is saved so that the following
        // nick update runs as that account.
        val account = ApiRepository().loginByFast(name).data
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        ApiRepository().updateUserInfo(nick = name)
        account
    }

    /** Makes the account the signed-in one, as the login screens do, and connects it to IM. */
    private fun use(account: LoginAccountBean) {
        // The account saved here, together with its token, decides which user the ApiRepository
        // calls and screens run as until the next use() or saveToken.
        LoginAccountManager.saveLoginAccount(account)
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), account.token!!)
        var connected = false
        // Only the success callback sets connected, and waitFor returns once it has run.
        ImManager.connect(account.user_id.toString(), account.im_token, RuntimeEnvironment.getApplication(), { connected = true })
        waitFor { connected }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Every visible TextView adds its text, blank or not, so Buttons and EditTexts count too.
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Depth-first search that checks the parent before its children and returns the first match.
     * Unlike texts, it also searches hidden views.
     */
    private fun find(view: View, test: (View) -> Boolean): View? = when {
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }

    /**
     * The controllers of every screen opened through start(), in opening order.
     */
    private val started = mutableListOf<ActivityController<*>>()

    /** Screens left open would keep observing the app-wide channels in later steps and tests. */
    @After
    fun closeScreens() {
        // Tests also call this partway through, before switching to another account.
        started.forEach { it.pause().stop().destroy() }
        started.clear()
    }

    /** The next test's users get the same ids from their new server: each connects anew. */
    @After
    fun disconnect() = ImManager.logout()

    /**
     * The controller is registered before setup, so a screen whose setup throws is still torn
     * down.
     */
    private fun <T : Activity> start(type: Class<T>, intent: Intent? = null): T =
        (if (intent == null) Robolectric.buildActivity(type) else Robolectric.buildActivity(type, intent)).also { started += it }.setup().get()

    private fun openChat(from: Activity, peer: LoginAccountBean, name: String): ConversationActivity {
        // openPrivateChat only starts an intent from the host. The ConversationActivity is then
        // built here from that intent.
        PageNavigator.openPrivateChat(from as FragmentActivity, peer.user_id.toString(), name)
        return startChat(shadowOf(from).nextStartedActivity)
    }

    private fun startChat(intent: Intent): ConversationActivity {
        val chat = start(ConversationActivity::class.java, intent)
        // The screen counts as ready once an EditText exists under R.id.container, which may
        // happen only after setup.
        waitFor { chat.findViewById<View>(R.id.container).let { it is ViewGroup && find(it) { v -> v is EditText } != null } }
        return chat
    }

    @Test
    fun aTextSentFromTheProfileReachesThePeersConversationList() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        val host = start(FragmentActivity::class.java)
        val chat = openChat(host, bob, "Bob")
        val root = chat.window.decorView
        // Waits for the name to show before typing.
        waitFor { texts(root).contains("Bob") }
        (find(root) { it is EditText } as EditText).setText("hello Bob")
        find(root) { it is Button && it.text == "发送" }!!.performClick()
        // The sent text shows in the message list.
        waitFor { texts(root).contains("hello Bob") }

        // Switching the account reconnects IM as the receiver, whose conversation now holds the
        // text.
        use(bob)
        val list = start(FragmentActivity::class.java)
        // as MainActivity starts it: names and avatars of the conversations' users
        MessageDelegate(list, ViewModelProvider(list)[SimpleUserViewModel::class.java]).init()
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, IConversationListFragment()).commitNow()
        // The list must show the last message, the sender's nick and the text "1" for the single
        // message.
        waitFor { texts(list.window.decorView).containsAll(listOf("hello Bob", "Ann", "1")) }
    }

    /**
     * The dialog's texts are joined with "|", so a check for "title|" matches a whole text
     * followed by the next one.
     */
    private fun dialogTexts(): String = texts(ShadowDialog.getLatestDialog()!!.window!!.decorView).joinToString("|")

    private fun send(chat: Activity, text: String) {
        val root = chat.window.decorView
        (find(root) { it is EditText } as EditText).setText(text)
        find(root) { it is Button && it.text == "发送" }!!.performClick()
        // Runs the work posted by the send click before the caller checks anything.
        ShadowLooper.idleMainLooper()
    }

    private fun history(targetId: String): List<Message> {
        var messages: List<Message>? = null
        // Reads the signed-in account's local history for this peer, at most 20 messages.
        RongIMClient.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, -1, 20,
            object : RongIMClient.ResultCallback<List<Message>>() {
                override fun onSuccess(result: List<Message>?) { messages = result.orEmpty() }
                // An error leaves messages null, so the waitFor below keeps waiting.
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
        waitFor { messages != null }
        return messages!!
    }

    /** The conversation's messages as "content:sent status", texts and notices by their words. */
    private fun shown(targetId: String): List<String> = history(targetId).map {
        // A text "hi" that went out reads "hi:SENT". Other content types read as their class name,
        // for example "ImageMessage:SENT".
        when (val c = it.content) {
            is TextMessage -> c.content
            is LimitMessage -> c.content
            is InformationNotificationMessage -> c.message
            else -> c.javaClass.simpleName
        } + ":" + it.sentStatus
    }

    /**
     * Puts a text into the receiver's conversation as if the sender had sent it, without opening
     * any screen of the sender.
     */
    private fun deliver(from: LoginAccountBean, to: LoginAccountBean, text: String) =
        IMCloud.deliver(from.user_id.toString(), Conversation.ConversationType.PRIVATE, to.user_id.toString(), TextMessage.obtain(text), System.currentTimeMillis())

    @Test
    fun refusedChatsHoldTheTextBackWithTheirDialogs() {
        val bob = signIn("Bob")
        val others = listOf(signIn("Carl"), signIn("Dan"), signIn("Eve"))
        val ann = signIn("Ann")
        use(ann)
        val host = start(FragmentActivity::class.java)
        // Ann opens her three free chats of the day; the fourth is locked behind gold (flag 67).
        val first = openChat(host, others[0], "Carl")
        // Each open-chat answer posts one value to the app-wide LiveData, so the i-th loop step
        // waits for a count of i + 1.
        var opened = 0
        ImGlobalViewModel.openChatLiveData.observeForever { opened++ }
        for ((i, other) in others.withIndex()) {
            // The three free chats are opened through the view model, not through screens.
            first.messageViewModel.openChat(other.user_id.toString())
            waitFor { opened == i + 1 }
        }
        val chat = openChat(host, bob, "Bob")
        // This is the fourth chat of the day, so the text is refused before it is sent.
        send(chat, "hi")
        // The dialog's title, matched as a whole text by the trailing "|", and its price line must
        // both show. On failure the message prints all dialog texts.
        assertTrue(dialogTexts(), dialogTexts().contains("解锁聊天|") && dialogTexts().contains("5金币发起聊天"))
        // Nothing reached the local history, so the refused text is not stored at all.
        assertEquals(emptyList<String>(), shown(bob.user_id.toString()))
    }

    @Test
    fun untilThePeerAnswersAChatTakesOneMessageADay() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        val host = start(FragmentActivity::class.java)
        val chat = openChat(host, bob, "Bob")
        val bobId = bob.user_id.toString()
        send(chat, "hi")
        // The first text of the day goes through.
        waitFor { "hi:SENT" in shown(bobId) }
        send(chat, "again")
        // Runs the main-looper tasks due within the next 500 ms of fake time, so the refused send
        // and its notice have settled before history is read.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val notice = "对方未回复你之前，当天最多只能发1条消息"
        // Compared as a set because order is not checked. The second text is stored as failed and
        // the notice as sent.
        assertEquals(setOf("hi:SENT", "again:FAILED", "$notice:SENT"), shown(bobId).toSet())
        // Both the failed text and the notice show on screen.
        waitFor { texts(chat.window.decorView).containsAll(listOf("again", notice)) }

        // The server counted the day's message: opened again, the chat still holds texts back.
        closeScreens()
        // A new screen with no state from the first one.
        val again = openChat(start(FragmentActivity::class.java), bob, "Bob")
        send(again, "third")
        // The assertion message prints the whole history if the failed entry is missing.
        assertTrue(shown(bobId).toString(), "third:FAILED" in shown(bobId))

        // Bob answers: the chat opens up.
        deliver(bob, ann, "hello Ann")
        // A value of 0 from getLockChat is what this test treats as the chat being open again.
        waitFor { ConversationActivity.getLockChat() == 0 }
        send(again, "thanks")
        waitFor { "thanks:SENT" in shown(bobId) }
    }

    @Test
    fun greetingTooManyPeopleOrBeingReportedRefusesTheChat() {
        val greeted = listOf(signIn("Carl"), signIn("Dan"), signIn("Eve"))
        val fay = signIn("Fay")
        val ann = signIn("Ann")
        use(ann)
        // Ann greets three people who don't answer: a fourth is held back behind VIP (flag 42).
        greeted.forEach { deliver(ann, it, "hi") }
        val host = start(FragmentActivity::class.java)
        val chat = openChat(host, fay, "Fay")
        // Fay would be the fourth person greeted that day, so this text is refused.
        send(chat, "hi")
        // The dialog text carries the count 3, which comes from the three unanswered greetings
        // above.
        assertTrue(dialogTexts(), dialogTexts().contains("今天已向3位异性打招呼，开通会员可与更多异性聊天") && dialogTexts().contains("开通VIP"))

        // Reported by the three, Ann is muted for a day: the ban dialog counts it down.
        for (other in greeted) {
            // Each report is made as the reporter by swapping the saved token. No IM connection is
            // needed for it.
            SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), other.token!!)
            runBlocking { ApiRepository().reported(ann.user_id.toString(), "骚扰", "1", null) }
        }
        // The token is set back so the next send runs as ann again.
        SharedPreHelper.saveToken(RuntimeEnvironment.getApplication(), ann.token!!)
        send(openChat(host, fay, "Fay"), "hi")
        // The ban dialog's countdown contains " 23:59:", the time left just under a day after the
        // mute began. Its title and reason must each show as whole texts.
        assertTrue(dialogTexts(), dialogTexts().contains("禁言|你被多名用户举报，暂时不能发送消息|") && dialogTexts().contains(" 23:59:"))
        // Nothing was stored for the refused text.
        assertEquals(emptyList<String>(), shown(fay.user_id.toString()))
    }

    @Test
    fun exchangingWechatSendsTheCardWhoseButtonShowsTheIdAndAReportFromItClosesIt() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        // Runs as ann, the last token signIn saved, and gives her the WeChat id that the card
        // later shows.
        runBlocking { ApiRepository().updateUserInfo(wechat = "ann_wx") }
        use(ann)
        val host = start(FragmentActivity::class.java)
        val chat = openChat(host, bob, "Bob")
        // The "+" button shows the items, and the exchange item is tapped next.
        find(chat.window.decorView) { it is Button && it.text == "+" }!!.performClick()
        find(chat.window.decorView) { it is TextView && it.text == "交换微信" }!!.performClick()
        // The request is complete once the view model holds a value.
        waitFor { chat.messageViewModel.exchange.value != null }
        closeScreens()

        use(bob)
        val other = openChat(start(FragmentActivity::class.java), ann, "Ann")
        // On bob's side the card names the sender.
        waitFor { texts(other.window.decorView).contains("Ann想和你交换微信，点击查看TA的微信号") }
        find(other.window.decorView) { it is TextView && it.text == "查看微信" }!!.performClick()
        waitFor { other.supportFragmentManager.findFragmentByTag("ImWxChangeDialog") != null }
        val dialog = other.supportFragmentManager.findFragmentByTag("ImWxChangeDialog")!!
        // The dialog opened from the card's button shows ann_wx.
        assertTrue(texts(dialog.requireView()).toString(), "ann_wx" in texts(dialog.requireView()))

        dialog.requireView().findViewById<View>(R.id.tv_report).performClick()
        // The report screen is started by the chat activity and built here from that intent.
        val report = start(ReportActivity::class.java, shadowOf(other).nextStartedActivity)
        tap(report.findViewById(R.id.reprot_rl))
        // Answers the report-type request with a chosen type in the data extra, as the type picker
        // would.
        shadowOf(report).receiveResult(shadowOf(report).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("data", ReportTypeBean("虚假微信", 1)))
        report.findViewById<EditText>(R.id.report_content).setText("no such id")
        tap(report.findViewById(R.id.toolbar_right_tv))
        // Submitting finishes the report screen once the server accepts it.
        waitFor { report.isFinishing }
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Back on the chat, the exchange dialog has been dismissed.
        assertNull(other.supportFragmentManager.findFragmentByTag("ImWxChangeDialog"))
    }

    @Test
    fun pinningForThePeerKeepsTheChatOnTopOfTheirListUntilOpened() {
        val bob = signIn("Bob")
        val carl = signIn("Carl")
        val ann = signIn("Ann")
        use(ann)
        val chat = openChat(start(FragmentActivity::class.java), bob, "Bob")
        // Resets the shared click throttle so this click is not dropped as coming too soon after
        // an earlier one.
        lastClickTime = 0L
        chat.findViewById<View>(R.id.btn_top).performClick()
        // The toast confirms that the pin was used.
        waitFor { ShadowToast.getTextOfLatestToast() == "消息置顶功能使用成功" }
        closeScreens()

        // Bob, on the main screen, gets the pin: Ann's chat stays above a newer one.
        use(bob)
        val main = start(FragmentActivity::class.java)
        MessageDelegate(main, ViewModelProvider(main)[SimpleUserViewModel::class.java]).init()
        deliver(ann, bob, "hi Bob")
        // Delivered right after ann's text, this TopMessage marks her chat as pinned on bob's
        // side. Without it, carl's newer text would be on top.
        IMCloud.deliver(ann.user_id.toString(), Conversation.ConversationType.PRIVATE, bob.user_id.toString(), TopMessage(), System.currentTimeMillis())
        deliver(carl, bob, "newer")
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, IConversationListFragment()).commitNow()
        waitFor { texts(main.window.decorView).let { it.contains("hi Bob") && it.contains("newer") } }
        val rows = texts(main.window.decorView)
        // Texts are collected from top to bottom, so a lower index means higher in the list.
        assertTrue(rows.toString(), rows.indexOf("hi Bob") < rows.indexOf("newer"))
        // The pin is kept in stored state as the peer's user id.
        assertEquals(listOf(ann.user_id.toString()), SharedPreHelper.getImTopId().ids)
        openChat(main, ann, "Ann")
        // Opening the pinned chat removes its id.
        assertEquals(emptyList<String>(), SharedPreHelper.getImTopId().ids)
    }

    @Test
    fun theSystemChatIsPinnedAboveTheListAndOpensWithoutInput() {
        val ann = signIn("Ann")
        use(ann)
        // A message from the service account's id makes the system conversation appear.
        IMCloud.deliver(ImServiceAccounts.serviceAccountId, Conversation.ConversationType.PRIVATE, ann.user_id.toString(),
            TextMessage.obtain("欢迎加入"), System.currentTimeMillis())
        val list = start(FragmentActivity::class.java)
        list.supportFragmentManager.beginTransaction().add(android.R.id.content, IConversationListFragment()).commitNow()
        waitFor { texts(list.window.decorView).containsAll(listOf("欢迎加入", "1")) }
        // The system row has its own view, outside the regular conversation rows.
        list.findViewById<View>(R.id.message_system).performClick()
        val system = startChat(shadowOf(list).nextStartedActivity)
        // The system chat hides its settings button. The input area is INVISIBLE, so it is out of
        // sight but still takes its space.
        assertEquals(View.GONE, system.findViewById<View>(R.id.setting_button).visibility)
        assertEquals(View.INVISIBLE, system.findViewById<View>(R.id.rc_extension).visibility)
        // Its "human service" button opens the customer-service chat.
        system.findViewById<View>(R.id.rc_system).performClick()
        ShadowLooper.idleMainLooper()
        // The started chat targets the customer-service id.
        assertEquals(ImServiceAccounts.businessManagerId, shadowOf(system).nextStartedActivity.getStringExtra("targetId"))
    }

    @Test
    fun customerServiceTakesEveryMessageAndAskingItToDeleteTheAccountDeletesIt() {
        val ann = signIn("Ann")
        use(ann)
        val host = start(FragmentActivity::class.java)
        // Opens the customer-service chat directly by its id, with no profile involved.
        PageNavigator.openPrivateChat(host, ImServiceAccounts.businessManagerId, "人工客服")
        val chat = startChat(shadowOf(host).nextStartedActivity)
        send(chat, "你好")
        send(chat, "还在吗")
        send(chat, "我要注销账号")
        // Only two messages are stored. The third asks for deletion, so it is held back and opens
        // the deletion dialog instead.
        waitFor { shown(ImServiceAccounts.businessManagerId).size == 2 }
        assertEquals(setOf("你好:SENT", "还在吗:SENT"), shown(ImServiceAccounts.businessManagerId).toSet())

        // Looks up a dialog fragment's view by tag. It is null until the fragment is shown.
        val dialog = { tag: String -> chat.supportFragmentManager.findFragmentByTag(tag)?.view }
        waitFor { dialog("LogoutDialog") != null }
        // Taps the first row of the reason list, then confirms.
        tap(rows(dialog("LogoutDialog")!!.findViewById(R.id.rv_reason)).getChildAt(0))
        tap(dialog("LogoutDialog")!!.findViewById(R.id.dialog_sure))
        waitFor { dialog("logoutTip") != null }
        tap(dialog("logoutTip")!!.findViewById(R.id.dialog_sure))
        waitFor { chat.isFinishing }
        // After deletion, the app leaves the chat for the login choice screen.
        assertEquals(ChooseLoginActivity2::class.java.name, shadowOf(chat).nextStartedActivity.component!!.className)
        signIn("Bo")
        // The lookup runs as a newly signed-in account. The server answers with an error for the
        // deleted user.
        val gone = runCatching { runBlocking { ApiRepository().getUserSimpleInfo(ann.user_id.toString()) } }.exceptionOrNull()
        assertEquals("用户不存在", gone?.message)
    }

    @Test
    fun theChatsSettingsPinMuteAndClearIt() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        val chat = openChat(start(FragmentActivity::class.java), bob, "Bob")
        send(chat, "hi")
        // Waits for the sent text and for the kit to hold bob's user info, which the settings
        // screen shows as his name.
        waitFor { "hi:SENT" in shown(bob.user_id.toString()) && RongIM.getInstance().getUserInfo(bob.user_id.toString()) != null }
        chat.findViewById<View>(R.id.setting_button).performClick()
        val settings = start(ChatSettingActivity::class.java, shadowOf(chat).nextStartedActivity)
        assertTrue(texts(settings.window.decorView).contains("Bob"))
        // The pin switch is checked through the IM client's stored conversation, not through the
        // screen.
        settings.findViewById<com.suke.widget.SwitchButton>(R.id.btn_msg_top).toggle(false)
        var top = false
        RongIMClient.getInstance().getConversation(Conversation.ConversationType.PRIVATE, bob.user_id.toString(),
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) { top = conversation!!.isTop }
                override fun onError(errorCode: RongIMClient.ErrorCode?) {}
            })
        waitFor { top }
        // Reset so the click on clear is taken.
        lastClickTime = 0L
        settings.findViewById<View>(R.id.ll_clear).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "聊天记录已清空" }
        // Clearing leaves no local history for the conversation.
        assertEquals(emptyList<String>(), shown(bob.user_id.toString()))
    }

    @Test
    fun theMessageTabsSettingIconOpensTheMessageSettings() {
        use(signIn("Ann"))
        val main = start(FragmentActivity::class.java)
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, MessageFragment()).commitNow()
        // The toolbar's right icon belongs to MessageFragment's layout.
        main.findViewById<View>(R.id.base_toolbar_right).performClick()
        val settings = start(MsgSettingActivity::class.java, shadowOf(main).nextStartedActivity)
        assertTrue(texts(settings.window.decorView).contains("消息设置"))
    }

    @Test
    fun aPushTapOpensTheMainScreenOnItsMessageTab() {
        val app = RuntimeEnvironment.getApplication()
        // Calls the push listener the app registered, as a notification tap would. The result true
        // means the app handled the tap.
        assertTrue(RongPushClient.getPushEventListener().onNotificationMessageClicked(app, PushType.RONG, PushNotificationMessage()))
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // The type extra tells MainActivity how it was opened.
        assertEquals("PUSH_TYPE", intent.getStringExtra("type"))
    }

    @Test
    fun theImagePluginSendsThePickedPicture() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        runBlocking { ApiRepository().updateUserSex("2") }
        use(ann)
        val chat = openChat(start(FragmentActivity::class.java), bob, "Bob")
        find(chat.window.decorView) { it is Button && it.text == "+" }!!.performClick()
        find(chat.window.decorView) { it is TextView && it.text == "图片" }!!.performClick()
        // The plugin starts a picker for a result. Its answer here is a three-byte temporary file.
        val picker = shadowOf(chat).nextStartedActivityForResult
        val picture = File.createTempFile("picked", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // The picked file goes out as an image message and is stored as sent.
        waitFor { "ImageMessage:SENT" in shown(bob.user_id.toString()) }
    }

    @Test
    fun aRefusedImTokenIsRefreshedAndSaved() {
        val ann = signIn("Ann")
        LoginAccountManager.saveLoginAccount(ann)
        // Another refresh made the stored token stale: connecting with it asks the server for a new one.
        val current = runBlocking { ApiRepository().refreshImToken() }.data.im_token
        var connected = false
        ImManager.connect(ann.user_id.toString(), ann.im_token, RuntimeEnvironment.getApplication(), { connected = true })
        waitFor { connected }
        assertEquals(ann.user_id.toString(), RongIMClient.getInstance().currentUserId)
        // The saved token differs from the original and from the one the refresh returned, so the
        // failed connect led to a third refresh whose token was saved.
        assertTrue(LoginAccountManager.getLoginAccount()!!.im_token != ann.im_token && LoginAccountManager.getLoginAccount()!!.im_token != current)
    }

    @Test
    fun aVoiceClipHeldBackByTheDailyLimitIsResentFromItsBubbleOnceThePeerAnswers() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        val chat = openChat(start(FragmentActivity::class.java), bob, "Bob")
        val bobId = bob.user_id.toString()
        send(chat, "hi")
        waitFor { "hi:SENT" in shown(bobId) }
        // The kit's voice input hands its recorded clip to the send path that the chat intercepts.
        val clip = Uri.fromFile(File.createTempFile("voice", ".aac"))
        IMCenter.getInstance().sendMessage(Message.obtain(bobId, Conversation.ConversationType.PRIVATE, HQVoiceMessage.obtain(clip, 3)), null, null, null)
        // The clip is held back, stored as a failed LimitHQVoiceMessage, and its bubble shows a
        // resend button.
        waitFor { "LimitHQVoiceMessage:FAILED" in shown(bobId) && chat.findViewById<View>(R.id.btn_reset) != null }
        deliver(bob, ann, "hello Ann")
        waitFor { ConversationActivity.getLockChat() == 0 }
        // Resending once the lock has cleared sends the clip as a plain HQVoiceMessage.
        chat.findViewById<View>(R.id.btn_reset).performClick()
        waitFor { "HQVoiceMessage:SENT" in shown(bobId) }
        use(bob)
        // On bob's side, the received clip keeps the duration 3 that was given to obtain.
        assertEquals(3, history(ann.user_id.toString()).firstNotNullOf { it.content as? HQVoiceMessage }.duration)
    }

    @Test
    fun readReceiptsShowOnlyForAVipAndTeaseTheOthers() {
        val bob = signIn("Bob")
        val carl = signIn("Carl")
        val ann = signIn("Ann")
        // Gives ann VIP for 86,400,000 ms, which is one day.
        server.server.giveVip(ann.user_id, 86_400_000L)
        val bobId = bob.user_id.toString()
        // Both senders write to bob. Each sender's screens are closed before the next use()
        // switches accounts.
        for (sender in listOf(ann, carl)) {
            use(sender)
            send(openChat(start(FragmentActivity::class.java), bob, "Bob"), "hi")
            waitFor { "hi:SENT" in shown(bobId) }
            closeScreens()
        }
        use(bob)
        // Opening both chats as bob lets their messages be marked read.
        openChat(start(FragmentActivity::class.java), ann, "Ann")
        openChat(start(FragmentActivity::class.java), carl, "Carl")
        closeScreens()
        for ((sender, vip) in listOf(carl to 0, ann to 1)) {
            use(sender)
            // Refreshes the signed-in account's VIP state. The wait below lasts until is_vip
            // matches and the read receipt has arrived.
            ImPrivilegeManager.getImSvipPrivilege()
            waitFor { AccountBean.getInstance().is_vip == vip && "hi:READ" in shown(bobId) }
            val root = openChat(start(FragmentActivity::class.java), bob, "Bob").window.decorView
            waitFor { texts(root).contains("hi") }
            // For each of the two icon ids, records whether a shown view with that id exists.
            val shownIcons = listOf(R.id.rc_read_receipt, R.id.img_read_receipt).map { id -> find(root) { it.id == id && it.isShown } != null }
            // For carl (vip 0) this expects [false, true]: only the teaser icon. For ann (vip 1)
            // it expects [true, false]: only the receipt.
            assertEquals(listOf(vip == 1, vip == 0), shownIcons)
            closeScreens()
        }
    }

    /** The word lists the server would hand out, as the app stores them. */
    @Suppress("UNCHECKED_CAST")
    private val shield = ShieldTxtBean::class.java.getDeclaredField("cache").apply { isAccessible = true }.get(null) as BeanCache<ShieldTxtBean>
    /**
     * The warning that the app puts into a conversation when that peer writes a WeChat word. Both
     * word-list tests look for it in history.
     */
    private val fraud = "为保护您的信息和资金安全，请勿下载使用第三方软件。如对方要求发送隐私信息、转账等，请第一时间联系我们，谨防电信诈骗！"

    @Test
    fun aShieldedPeersTextsHaveNumbersMaskedAndWordsFiltered() {
        val bob = signIn("Bob")
        val ann = signIn("Ann")
        use(ann)
        // The word lists the server would hand out, as stored state (only_chinese, silence, dirty, wechat words).
        shield.put(ShieldTxtBean(1, listOf("转账"), listOf("笨蛋"), listOf("微信")))
        // The finally block empties the cache, so the word lists do not filter later tests.
        try {
            val bobId = bob.user_id.toString()
            val chat = openChat(start(FragmentActivity::class.java), bob, "Bob")
            val deleted = "对方消息内容包含违规内容，已被删除!"
            // A text of only letters and digits from the peer is replaced by a deletion notice.
            deliver(bob, ann, "abc123")
            deliver(bob, ann, "加我微信")
            // The two incoming texts add a deletion notice and the fraud warning. The WeChat text
            // itself stays in history, as the full set below shows.
            waitFor { shown(bobId).containsAll(listOf("$deleted:SENT", "$fraud:SENT")) }
            deliver(bob, ann, "电话13812345678")
            // Only the screen masks the middle four digits: 13812345678 shows as 138****5678,
            // while history keeps the full number.
            waitFor { texts(chat.window.decorView).contains("电话138****5678") && ConversationActivity.getLockChat() == 0 }
            val list = start(FragmentActivity::class.java)
            list.supportFragmentManager.beginTransaction().add(android.R.id.content, IConversationListFragment()).commitNow()
            // The conversation list masks its last-message preview in the same way.
            waitFor { texts(list.window.decorView).contains("电话138****5678") }

            listOf("打13812345678", "abc123", "你个笨蛋", "先转账").forEach { send(chat, it) }
            // Sent masked; letters and digits alone dropped with a notice; a silence word kept here.
            val all = listOf("加我微信", fraud, deleted, "电话13812345678", "打138****5678", "您的消息内容包含违规内容，已被删除!", "你个***", "先转账")
            waitFor { "先转账:SENT" in shown(bobId) && "你个***:SENT" in shown(bobId) }
            // Ann's local history holds the received texts, both notices and her own sends, all
            // marked SENT.
            assertEquals(all.map { "$it:SENT" }.toSet(), shown(bobId).toSet())
            use(bob)
            // Bob receives only the two rewritten texts. Neither the dropped letters-and-digits
            // text nor the text with the silence word reaches him.
            assertEquals(setOf("打138****5678:SENT", "你个***:SENT"), shown(ann.user_id.toString()).toSet())
        } finally {
            shield.clear()
        }
    }

    @Test
    fun aFraudWarningGoesToTheChatOfThePeerWhoSentTheWord() {
        val bob = signIn("Bob")
        val carl = signIn("Carl")
        val ann = signIn("Ann")
        use(ann)
        // Only a WeChat word is set, and the other lists keep their defaults.
        shield.put(ShieldTxtBean(wechat_word = listOf("微信")))
        try {
            openChat(start(FragmentActivity::class.java), bob, "Bob")
            // Carl writes while Ann has Bob's chat open.
            deliver(carl, ann, "加我微信")
            // The warning goes to carl's conversation even though bob's chat is the one open.
            waitFor { "$fraud:SENT" in shown(carl.user_id.toString()) }
            // Bob's conversation stays empty.
            assertEquals(emptyList<String>(), shown(bob.user_id.toString()))
        } finally {
            shield.clear()
        }
    }
}
