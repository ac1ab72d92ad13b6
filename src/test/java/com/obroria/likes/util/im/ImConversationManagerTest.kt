/*
 * Exercises ImConversationManager and the app's custom message types against the Rong IM client in
 * a Robolectric process. setUp initialises RongIM, installs a token rule, attaches a listener that
 * collects received messages and registers the four custom message classes. tearDown detaches the
 * listener and logs out, so the next test starts unconnected. connectAs switches the signed-in
 * user, deliver injects an incoming private message and returns what the listener last saw, and
 * conversationWith reads one conversation back through the manager. The tests follow unread counts
 * on both sides of a chat, the round trip of each custom message's fields, and what the replaced
 * text item provider shows.
 */
package com.obroria.likes.util.im

import android.net.Uri
import android.widget.FrameLayout
import android.widget.TextView
import com.obroria.likes.R
import com.obroria.likes.model.CustomizeSystemBean
import com.obroria.likes.util.im.message.CustomizeBean
import com.obroria.likes.util.im.message.CustomizeMessage
import com.obroria.likes.util.im.message.CustomizeSystemMessage
import com.obroria.likes.util.im.message.LimitHQVoiceMessage
import com.obroria.likes.util.im.message.LinkBean
import com.obroria.likes.util.im.message.LinkMessage
import com.obroria.likes.util.im.provider.MyTextMessageItemProvider
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider
import io.rong.imkit.model.UiMessage
import io.rong.imlib.IMCloud
import io.rong.imlib.RongCoreClient
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The conversations, unread counts and custom messages the chat screens show, over the IM stand-in. */
@RunWith(RobolectricTestRunner::class)
class ImConversationManagerTest {
    /**
     * Filled in arrival order by the listener; deliver returns its last element as the newest
     * message.
     */
    private val received = mutableListOf<Message>()
    private val listener = object : RongIMClient.OnReceiveMessageWrapperListener() {
        override fun onReceived(message: Message, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
            received += message
            return false
        }
    }

    @Before
    fun setUp() {
        RongIM.init(RuntimeEnvironment.getApplication(), "key", true)
        // A token is accepted only if it starts with "token-", and the rest becomes the user id.
        // "token-a1" connects as a1, while plain "a1" gives null because removePrefix leaves it
        // unchanged.
        RongIMClient.setTokenValidator { token -> token.removePrefix("token-").takeIf { it != token } }
        // Added per test instance and removed in tearDown, so no earlier listener is left attached
        // to append to a later test's list.
        RongIM.addOnReceiveMessageListener(listener)
        // as IMConfigManager.init registers them (it joins the app's screens, built elsewhere)
        RongIMClient.registerMessageType(listOf(CustomizeMessage::class.java, CustomizeSystemMessage::class.java,
            LinkMessage::class.java, LimitHQVoiceMessage::class.java))
    }

    @After
    fun tearDown() {
        RongIM.removeOnReceiveMessageListener(listener)
        RongIM.getInstance().logout()
    }

    private fun connectAs(userId: String) {
        // Logging out first lets one test switch users midway, as the first test does from a1 to
        // b1.
        RongIM.getInstance().logout()
        RongIM.connect("token-$userId", object : RongIMClient.ConnectCallback() {
            override fun onSuccess(id: String) {}
            // Throwing from onError turns a rejected token into a test failure instead of a silent
            // non-connection.
            override fun onError(code: RongIMClient.ConnectionErrorCode) = throw AssertionError(code.toString())
            override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {}
        })
    }

    private fun conversationWith(targetId: String): Conversation? {
        // found is filled only if the callback runs before getConversationById returns; a later
        // callback is lost and the caller sees null.
        var found: Conversation? = null
        ImConversationManager.getConversationById(targetId, object : RongIMClient.ResultCallback<Conversation>() {
            override fun onSuccess(conversation: Conversation?) {
                found = conversation
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) = throw AssertionError(errorCode.toString())
        })
        return found
    }

    private fun deliver(from: String, to: String, content: MessageContent): Message {
        IMCloud.deliver(from, Conversation.ConversationType.PRIVATE, to, content, System.currentTimeMillis())
        // Idling lets the listener run before received.last() is read. If nothing new arrived,
        // last() returns an older message or throws on an empty list.
        ShadowLooper.idleMainLooper()
        return received.last()
    }

    @Test
    fun textSentToAnotherUserIsInBothConversationsWithItsUnreadCount() {
        connectAs("a1")
        RongIM.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, "b1", TextMessage.obtain("hi"), null, null, null)
        val mine = conversationWith("b1")!!
        assertEquals("hi", (mine.latestMessage as TextMessage).content)
        // The sender's own message counts as sent and adds nothing to the sender's unread count.
        assertEquals(Message.SentStatus.SENT, mine.latest.sentStatus)
        assertEquals(0, mine.unreadMessageCount)

        connectAs("b1")
        // On connecting as b1, the message a1 sent shows as one unread; the delivered one below
        // makes it 2.
        assertEquals(1, conversationWith("a1")!!.unreadMessageCount)
        deliver("a1", "b1", TextMessage.obtain("there?"))
        assertEquals("there?", (received.last().content as TextMessage).content)
        assertEquals(2, conversationWith("a1")!!.unreadMessageCount)

        var done = false
        // done is read straight after the call, so the assertion passes only if the callback runs
        // before clearAllMessagesUnreadStatus returns.
        ImConversationManager.clearAllMessagesUnreadStatus { done = true }
        assertEquals(true, done)
        assertEquals(0, conversationWith("a1")!!.unreadMessageCount)

        ImConversationManager.clearAllConversation { }
        // After clearing, the lookup yields null rather than an empty conversation.
        assertEquals(null, conversationWith("a1"))
    }

    @Test
    fun customMessagesArriveDecodedWithTheirContent() {
        connectAs("c1")
        val options = CustomizeBean("Pick one", listOf(CustomizeBean.CustomizeListBean("Yes", "1"), CustomizeBean.CustomizeListBean("Web", "3")))
        // extra is set beside the bean so that both fields are shown to survive encoding and
        // decoding.
        val customize = deliver("service", "c1", CustomizeMessage().apply { customizeBean = options; extra = "x" }).content as CustomizeMessage
        assertEquals(options, customize.customizeBean)
        assertEquals("x", customize.extra)
        // Only the customize message has come from service at this point, hence one unread.
        assertEquals(1, conversationWith("service")!!.unreadMessageCount)

        val answer = deliver("service", "c1", CustomizeSystemMessage().apply { customizeSystemBean = CustomizeSystemBean("Yes") })
        assertEquals("Yes", (answer.content as CustomizeSystemMessage).customizeSystemBean.content)
        val link = LinkBean("Open VIP", listOf(LinkBean.LinkItemBean("VIP", "app://vipcenter")))
        assertEquals(link, (deliver("service", "c1", LinkMessage().apply { customizeBean = link }).content as LinkMessage).customizeBean)
        // The duration 7 and the local URI given to obtain must both come back unchanged.
        val voice = deliver("d1", "c1", LimitHQVoiceMessage.obtain(Uri.parse("file:///v.aac"), 7)).content as LimitHQVoiceMessage
        assertEquals(7, voice.duration)
        assertEquals(Uri.parse("file:///v.aac"), voice.localPath)
    }

    @Test
    fun textItemShowsTheMaskedExtraUnlessItIsLimit1() {
        // The provider is swapped before any binding, so the adapter renders text messages through
        // MyTextMessageItemProvider.
        RongConfigCenter.conversationConfig().replaceMessageProvider(TextMessageItemProvider::class.java, MyTextMessageItemProvider())
        connectAs("e1")
        val first = deliver("f1", "e1", TextMessage.obtain("call 13800000000"))
        // The first message gets an extra differing from its content, so the shown text reveals
        // which of the two is drawn.
        RongCoreClient.getInstance().setMessageExtra(first.messageId, "call 138****0000", null)
        val second = deliver("f1", "e1", TextMessage.obtain("plain"))
        RongCoreClient.getInstance().setMessageExtra(second.messageId, "Limit1", null)

        val adapter = MessageListAdapter(null)
        adapter.setDataCollection(listOf(UiMessage(first), UiMessage(second)))
        val parent = FrameLayout(RuntimeEnvironment.getApplication())
        // Each row is created and bound the way a RecyclerView would, and its rc_text is read.
        val shown = (0..1).map { position ->
            val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
            adapter.onBindViewHolder(holder, position)
            holder.getView<TextView>(R.id.rc_text).text.toString()
        }
        // The first item shows its extra instead of the raw content; the second, whose extra is
        // Limit1, shows its own content.
        assertEquals(listOf("call 138****0000", "plain"), shown)
    }
}
