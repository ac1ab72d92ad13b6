/*
 * Wraps the Rong IM SDK (RongIM, RongIMClient, IMCenter, ChannelClient) in one singleton for
 * one-to-one chats. It covers connecting and reconnecting, sending messages and inserting them
 * locally, blacklist and notification settings, and the user info cache. Every conversation call
 * uses the single PRIVATE type held in CONVERSATIONS_TYPES. Results come back only through
 * optional lambdas or ImCallBack, and many callers get no result at all. connect needs init to
 * have configured the SDK, and its error handler may itself run init, reset the connection or
 * refresh the token before trying again. The limit helpers send nothing: they insert local
 * outgoing messages marked FAILED, followed by a notice.
 */
package com.obroria.likes.util.im

import app.imstatus.LoginAccountManager
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Process
import android.util.Log
import com.torlaren.maskproject.ex.httpApi
import com.suke.widget.SwitchButton
import com.obroria.likes.App
import com.obroria.likes.model.AccountBean
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.util.im.message.LimitHQVoiceMessage
import com.obroria.likes.util.im.message.LimitImageMessage
import com.obroria.likes.util.im.message.LimitMessage
import com.obroria.likes.util.im.message.TopMessage
import io.rong.imkit.IMCenter
import io.rong.imkit.RongIM
import io.rong.imkit.config.RongConfigCenter
import io.rong.imkit.feature.resend.ResendManager
import io.rong.imkit.utils.ExecutorHelper
import io.rong.imkit.utils.RouteUtils
import io.rong.imlib.ChannelClient
import io.rong.imlib.IRongCallback
import io.rong.imlib.IRongCoreCallback
import io.rong.imlib.IRongCoreEnum
import io.rong.imlib.MessageTag
import io.rong.imlib.RongIMClient
import io.rong.imlib.RongIMClient.BlacklistStatus
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationNotificationStatus
import io.rong.imlib.model.Message
import io.rong.imlib.model.Message.ReceivedStatus
import io.rong.imlib.model.MessageContent
import io.rong.imlib.model.UserInfo
import io.rong.message.HQVoiceMessage
import io.rong.message.ImageMessage
import io.rong.message.InformationNotificationMessage
import io.rong.message.ReadReceiptMessage
import io.rong.message.SightMessage
import io.rong.message.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ImManager {

    /**
     * The only conversation type used here, so every targetId passed to this object is treated as
     * a private-chat peer.
     */
    @JvmField val CONVERSATIONS_TYPES: Conversation.ConversationType =
        Conversation.ConversationType.PRIVATE


    private const val TAG = "ImManager"

    /**
     * Post-processing for a failed or filtered send: it may insert a local message, queue the
     * message for resend, or just call listener.onComplete. Every path except the read-receipt
     * return below ends in onComplete, either directly or through the resend callback.
     */
    private fun filterSentMessage(
        message: Message, code: RongIMClient.ErrorCode?,
        listener: IMCenter.FilterSentListener?,
    ) {
        // A null code or the sensitive-word replacement code skips the local insert; only the
        // membership, blacklist, ban and kick codes listed below lead to it.
        if (code == null || code.getValue() == IRongCoreEnum.CoreErrorCode.RC_MSG_REPLACED_SENSITIVE_WORD.getValue())
        else if (code.getValue() == IRongCoreEnum.CoreErrorCode.NOT_IN_DISCUSSION.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.NOT_IN_GROUP.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.NOT_IN_CHATROOM.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.REJECTED_BY_BLACKLIST.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_GROUP.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.FORBIDDEN_IN_CHATROOM.getValue()
            || code.getValue() == IRongCoreEnum.CoreErrorCode.KICKED_FROM_CHATROOM.getValue()
        ) {
            // Read receipts return here with neither the local insert nor a completion callback.
            if (message.content is ReadReceiptMessage) {
                return
            }
            /* send the message failed for these error code and insert local message */
            val receivedStatus = ReceivedStatus(0)
            // Inserts an incoming message with received-status flags 0 into the same conversation,
            // attributed to the original sender.
            IMCenter.getInstance().insertIncomingMessage(
                message.conversationType,
                message.targetId,
                message.senderUserId,
                receivedStatus,
                null,
                null
            )
        }
        // Content is needed for the annotation lookup below, so a content-less message only
        // completes.
        if (message.content == null) {
            listener?.onComplete()
            return
        }

        /* sight message error. */
        if (code != null && code.code == IRongCoreEnum.CoreErrorCode.RC_VIDEO_COMPRESS_FAILED.code
            && message.content is SightMessage
        ) {
            // Sight messages that failed video compression are completed without being queued for
            // resend.
            listener?.onComplete()
            return
        }

        /* resend the message if the message disabled to send when it's disposing. */
        val tag = message.content.javaClass.getAnnotation(
            MessageTag::class.java
        )
        // Queues a resend only when the global resend option is on and the content class carries a
        // MessageTag. The tag's flag must also have bit 1 set (flag 3 passes, flag 2 fails), or
        // the content must be a read receipt. The listener then completes on the main thread after
        // ResendManager reports back.
        if (RongConfigCenter.conversationConfig().rc_enable_resend_message && tag != null && ((tag.flag and 1) == 1 || message.content is ReadReceiptMessage)) {
            ResendManager.getInstance().addResendMessage(
                message, code
            ) { _, _ ->
                if (listener != null) {
                    ExecutorHelper.getInstance().mainThread().execute { listener.onComplete() }
                }
            }
            return
        }
        // Every other case completes at once with no resend.
        listener?.onComplete()
    }

    /**
     * Clears the local history and reports that result through imCallBack, then separately asks
     * the server to delete the remote history. The remote call has no callback, so imSuccess
     * reflects only the local clear.
     */
    fun clearChatMessage(targetId: String, imCallBack: ImCallBack) {
        RongIM.getInstance().clearMessages(
            CONVERSATIONS_TYPES,
            targetId,
            object : RongIMClient.ResultCallback<Boolean>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    imCallBack.imError(errorCode.message.toString())
                }

                override fun onSuccess(b: Boolean?) {
                    imCallBack.imSuccess()
                }
            })

        // Uses the current time as the cutoff, so everything sent before this call is covered by
        // the remote delete.
        RongIMClient.getInstance().cleanRemoteHistoryMessages(
            CONVERSATIONS_TYPES,
            targetId,
            System.currentTimeMillis(),
            null
        )
    }

    fun connect(
        userId: String, token: String, context: Context,
        loginSuccess: () -> Unit = {},
        loginError: () -> Unit = {},
    ) {
        // Connects only when the current process name equals the package name. In any other
        // process, or when the name cannot be found, nothing happens and neither callback fires.
        if (context.applicationInfo.packageName == getCurProcessName(context)) {
            RongIM.connect(token, object : RongIMClient.ConnectCallback() {
                // Each code handled below returns after starting its own follow-up. loginError
                // fires only for other codes or for a failed token refresh.
                override fun onError(code: RongIMClient.ConnectionErrorCode) {
                    Log.e(TAG, "im login error:${code}")
                    if (code == RongIMClient.ConnectionErrorCode.RC_CONN_USER_BLOCKED) {
                        loginSuccess.invoke()
                        return
                    }
                    // The SDK says a connection already exists. resetConnection reconnects only if
                    // the connected user differs from userId; otherwise no callback is invoked.
                    if (code == RongIMClient.ConnectionErrorCode.RC_CONNECTION_EXIST) {
                        resetConnection(userId, token, context, loginSuccess, loginError)
                        return
                    }
                    // The SDK was not initialized: runs init with the application object, then
                    // retries with exactly the same arguments.
                    if (code == RongIMClient.ConnectionErrorCode.RC_CLIENT_NOT_INIT) {
                        ImManager.init(App.getApp())
                        ImManager.connect(userId, token, context, loginSuccess, loginError)
                        return
                    }
                    if (code == RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT) {
                        /**
                         *  刷新token
                         */
                        GlobalScope.launch(Dispatchers.IO) {
                            val response = try {
                                httpApi().refreshImToken()
                            } catch (e: Exception) {
                                Log.e(TAG, "im token refresh error", e)
                                loginError.invoke()
                                return@launch
                            }
                            // Only flag 100 counts as a successful refresh; any other flag ends in
                            // loginError.
                            if (response.flag == 100) {
                                //保存到本地
                                LoginAccountManager.updateLoginAccount {
                                    this?.im_token = response.data.im_token
                                }
                                val imToken = response.data.im_token
                                ImManager.connect(
                                    userId,
                                    imToken,
                                    context,
                                    loginSuccess,
                                    loginError
                                )
                            } else {
                                loginError.invoke()
                            }
                        }
                        return
                    }
                    loginError.invoke()
                }

                override fun onSuccess(userid: String) {
                    Log.e(TAG, "im login success")
                    loginSuccess.invoke()
                }

                // The database-open status is only logged; the login outcome depends on onSuccess
                // and onError alone.
                override fun onDatabaseOpened(status: RongIMClient.DatabaseOpenStatus) {
                    Log.e(TAG, "im login database opened")
                    if (status === RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS) {
                    }
                }
            })
        }
    }

    fun deleteMessage(targetId: String, msg: Message) {
        // Asks IMCenter to delete this single message remotely. Success and failure are both
        // ignored, so the caller gets no confirmation.
        IMCenter.getInstance().deleteRemoteMessages(
            CONVERSATIONS_TYPES,
            targetId,
            arrayOf(msg),
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {}

                override fun onError(code: RongIMClient.ErrorCode?) {}
            })
    }

    fun disconnect() {
        RongIM.getInstance().disconnect()
    }

    fun getBlackList(onSuc: (Array<String?>) -> Unit, onError: (String) -> Unit) {
        // onSuc receives the blacklisted user ids; onError receives the error code's string form.
        RongIM.getInstance().getBlacklist(object : RongIMClient.GetBlacklistCallback() {
            override fun onSuccess(ss: Array<String?>?) {
                onSuc.invoke(ss as Array<String?>)
            }

            override fun onError(code: RongIMClient.ErrorCode?) {
                onError.invoke(code.toString())
            }
        })
    }


    /**
     * Reports true only for IN_BLACK_LIST. Errors are swallowed, so func is never called when the
     * lookup fails.
     */
    fun getBlackState(targetId: String, func: (Boolean) -> Unit = {}) {
        RongIM.getInstance().getBlacklistStatus(
            targetId,
            object : RongIMClient.ResultCallback<BlacklistStatus?>() {
                override fun onError(code: RongIMClient.ErrorCode?) {
                }

                override fun onSuccess(status: BlacklistStatus?) {
                    func.invoke(status == BlacklistStatus.IN_BLACK_LIST)
                }
            })
    }

    fun getCONVERSATIONS_TYPES(): Conversation.ConversationType {
        return CONVERSATIONS_TYPES
    }

    fun getConversationDisturb(
        targetId: String,
        onSuc: (Boolean) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {
        RongIM.getInstance()
            .getConversationNotificationStatus(
                CONVERSATIONS_TYPES,
                targetId,
                object : RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                    override fun onSuccess(status: Conversation.ConversationNotificationStatus?) {
                        // Compares the string form of the status value with "1". Value 1 gives
                        // false; any other value, or a null status (the string "null"), gives
                        // true.
                        onSuc.invoke(status?.value.toString() != "1")
                    }

                    override fun onError(code: RongIMClient.ErrorCode?) {
                        onError.invoke(code?.message.toString())
                    }
                })
    }

    /**
     * Matches Process.myPid() against the running app processes. Returns null when that list is
     * unavailable or no entry matches, which makes connect do nothing.
     */
    fun getCurProcessName(applicationContext: Context): String? {
        val activityManager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val procInfos = activityManager.runningAppProcesses ?: return null
        val pid = Process.myPid()
        for (info in procInfos) {
            if (info.pid == pid) {
                return info.processName
            }
        }
        return null
    }

    /**
     * Delegates SDK setup to IMConfigManager with the application and key string. connect also
     * calls this itself when the SDK reports it is not initialized.
     */
    fun init(context: Application) {
        Log.e(TAG, "init")
        IMConfigManager.init(
            context,
            "YOUR_RONG_APP_KEY"
        )
    }

    fun isConnected(): Boolean {
        // Only the CONNECTED status counts; connecting or any other state returns false.
        return RongIM.getInstance().currentConnectionStatus == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
    }

    fun isSoundInForeground(): Boolean {
        return RongConfigCenter.featureConfig().isSoundInForeground
    }

    fun isVibrateInForeground(): Boolean {
        return RongConfigCenter.featureConfig().isVibrateInForeground
    }

    fun logout() {
        // Used by resetConnection to end the current user's session before connecting as a
        // different user.
        RongIM.getInstance().logout()
    }

    /**
     * Registers a new listener on every call and returns nothing, so callers cannot later remove
     * it. The overload at the end returns its listener for that purpose.
     */
    fun receiveMessage(targetId: String?, imCallBack: ImCallBack) {
        RongIM.addOnReceiveMessageListener(object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(message: Message?, i: Int, b: Boolean, b1: Boolean): Boolean {
                // Only messages from targetId trigger imSuccess, and the message itself is not
                // passed on.
                if (message?.senderUserId == targetId)
                    imCallBack.imSuccess()
                return false
            }
        })
    }

    /**
     * Puts the id, nickname and avatar into the SDK's user info cache. user_id is turned into a
     * string to match SDK user ids.
     */
    fun refreshUserInfoCache(bean: SimpleUserBean) {
        RongIM.getInstance().refreshUserInfoCache(
            UserInfo(
                bean.user_id.toString(),
                bean.nick_name, Uri.parse(bean.avatar)
            )
        )
    }

    fun refreshUserInfoCacheList(list: MutableList<SimpleUserBean>) {
        // Makes one cache refresh call per entry, in list order; an empty list does nothing.
        list.forEach {
            RongIM.getInstance().refreshUserInfoCache(
                UserInfo(
                    it.user_id.toString(),
                    it.nick_name, Uri.parse(it.avatar)
                )
            )
        }
    }

    fun removeNotificationQuietHours() {
        // Clears quiet hours through ChannelClient; the result is ignored in both cases.
        ChannelClient.getInstance()
            .removeNotificationQuietHours(object : IRongCoreCallback.OperationCallback() {
                override fun onSuccess() {}

                override fun onError(code: IRongCoreEnum.CoreErrorCode?) {}
            })
    }

    fun removeReceiveMeseageListener(listener: RongIMClient.OnReceiveMessageWrapperListener?) {
        RongIM.removeOnReceiveMessageListener(listener)
    }

    fun resendMessage(message: Message) {
        // Queues the message with ResendManager with no error code and no completion callback.
        ResendManager.getInstance().addResendMessage(message, null, null)
    }

    fun resetConnection(
        userId: String, token: String, context: Context,
        loginSuccess: () -> Unit = {}, loginError: () -> Unit = {},
    ) {
        //如果已登录的提示账户和当前登录账户不一致，则先注销，再登录
        if (RongIM.getInstance().currentUserId != userId) {
            // When the ids already match, nothing runs and neither callback is invoked.
            logout()
            connect(userId, token, context, loginSuccess, loginError)
        }
    }

    /**
     * Sends a local image as a media message. All attach, progress and result callbacks are empty,
     * so the caller is told nothing of the outcome.
     */
    fun sendImageMessage(targetId: String, value: Uri) {
        val message =
            Message.obtain(
                targetId,
                CONVERSATIONS_TYPES,
                ImageMessage.obtain(value)
            )
        RongIM.getInstance().sendMediaMessage(
            message,
            null,
            null,
            object : IRongCallback.ISendMediaMessageCallback {
                override fun onAttached(message: Message?) {

                }

                override fun onSuccess(message: Message?) {
                }

                override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                }

                override fun onProgress(message: Message?, i: Int) {
                }

                override fun onCanceled(message: Message?) {
                }
            })
    }

    fun sendLimitAndTipMessage(tagerId: String, msgContent: MessageContent) {
        sendLimitMessage(tagerId, msgContent)
        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one, such as the main thread. The 500 ms delay inserts the daily-limit notice after the
        // limited message.
        Handler().postDelayed({
            sendLocaNotifyMessage(
                tagerId,
                "对方未回复你之前，当天最多只能发1条消息"
            )
        }, 500)
    }

    /**
     * Inserts the image only into the local store, as an outgoing message with status FAILED and
     * extra "Limit"; nothing reaches the server.
     */
    private fun sendLimitImageMsg(targetId: String, localUri: Uri) {
        val msgContent: MessageContent = LimitImageMessage.obtain(localUri)
        msgContent.extra = "Limit"
        //插入消息
        RongIM.getInstance().insertOutgoingMessage(
            CONVERSATIONS_TYPES,
            targetId, Message.SentStatus.FAILED, msgContent,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

                override fun onSuccess(message: Message) {
                }
            })

    }

    /**
     * Text counterpart of sendLimitImageMsg: a local outgoing FAILED message tagged "Limit"; both
     * callbacks are empty.
     */
    private fun sendLimitTextMsg(targetId: String, content: String) {
        val msgContent: MessageContent = LimitMessage.obtain(content)
        msgContent.extra = "Limit"
        //插入消息
        RongIM.getInstance().insertOutgoingMessage(
            CONVERSATIONS_TYPES,
            targetId, Message.SentStatus.FAILED, msgContent,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

                override fun onSuccess(message: Message) {
                }
            })
    }

    /**
     * Voice counterpart: keeps the local path and duration so the inserted FAILED message can
     * still be played locally.
     */
    private fun sendLimitVoiceMsg(targetId: String, localPath: Uri, duration: Int) {
        val msgContent: MessageContent = LimitHQVoiceMessage.obtain(localPath, duration)
        msgContent.extra = "Limit"
        //插入消息
        RongIM.getInstance().insertOutgoingMessage(
            CONVERSATIONS_TYPES,
            targetId, Message.SentStatus.FAILED, msgContent,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {

                }

                override fun onSuccess(message: Message) {
                }
            })
    }

    /**
     * Turns standard or already-limited text, image and voice content into the matching Limit
     * message. Any other content type is ignored without notice.
     */
    fun sendLimitMessage(targetId: String, msgContent: MessageContent) {
        if (msgContent is TextMessage) {
            val textMessage: TextMessage = msgContent
            val content = textMessage.content
            sendLimitTextMsg(targetId, content)
        } else if (msgContent is LimitMessage) {
            val limitTextMessage: LimitMessage = msgContent
            val content = limitTextMessage.content
            sendLimitTextMsg(targetId, content)
        } else if (msgContent is ImageMessage) {
            val imageMessage: ImageMessage = msgContent
            val localUri = imageMessage.localUri
            sendLimitImageMsg(targetId, localUri)
        } else if (msgContent is LimitImageMessage) {
            val limitImageMessage: LimitImageMessage = msgContent
            val localUri = limitImageMessage.localUri
            sendLimitImageMsg(targetId, localUri)
        } else if (msgContent is HQVoiceMessage) {
            val hqVoiceMessage: HQVoiceMessage = msgContent
            val localPath = hqVoiceMessage.localPath
            sendLimitVoiceMsg(targetId, localPath, hqVoiceMessage.duration)
        } else if (msgContent is LimitHQVoiceMessage) {
            val limitHQVoiceMessage: LimitHQVoiceMessage = msgContent
            val localPath = limitHQVoiceMessage.localPath
            sendLimitVoiceMsg(targetId, localPath, limitHQVoiceMessage.duration)
        }
    }

    /**
     * Inserts a local notification line as an outgoing SENT message tagged "Limit"; only the local
     * store changes.
     */
    fun sendLocaNotifyMessage(targetId: String, v: String) {
        val msgContent: MessageContent = InformationNotificationMessage.obtain(v)
        msgContent.extra = "Limit"
        //插入消息
        RongIM.getInstance().insertOutgoingMessage(
            CONVERSATIONS_TYPES,
            targetId, Message.SentStatus.SENT, msgContent,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }

                override fun onSuccess(message: Message) {
                }
            })
    }

    fun sendLocalNotificationAfterSendMessage(targetId: String, con: String, message: Message) {
        val notification = InformationNotificationMessage.obtain(con)
        // Inserts the text as an incoming notification whose sender is the logged-in user's id
        // from AccountBean.
        RongIM.getInstance().insertIncomingMessage(
            CONVERSATIONS_TYPES,
            targetId,
            AccountBean.getInstance().user_id.toString(),
            ReceivedStatus(0),
            notification,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message) {

                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {

                }
            })
    }

    fun sendTextMessage(targetId: String, value: String) {
        // Sends plain text with the last three arguments null, the callback among them, so send
        // failures are not reported here.
        RongIM.getInstance().sendMessage(
            CONVERSATIONS_TYPES,
            targetId, TextMessage.obtain(value),
            null,
            null,
            null
        )
    }

    /**
     * Sends a custom TopMessage through IMCenter. success runs only on a successful send; failures
     * are only logged.
     */
    fun sendTopMessage(targetId: String, success: () -> Unit = {}) {
        Log.e(TAG, "sendTopMessage")
        val content = TopMessage()
        val message = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, content)
        val callback: IRongCallback.ISendMessageCallback = object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {
                //消息保存数据库成功。
                Log.e(TAG, "onAttached")
            }

            override fun onSuccess(message: Message?) {
                //消息发送成功。
                Log.e(TAG, "onSuccess")
                success.invoke()
            }

            override fun onError(message: Message?, code: RongIMClient.ErrorCode?) {
                //消息发送失败。
                Log.e(TAG, "onError:${code?.code}-->${code?.message}--->${code?.msg}")
            }
        }
        IMCenter.getInstance().sendMessage(message, null, null, callback)
    }

    fun sendVoiceMessage(targetId: String, uri: Uri, duration: Int) {
        // Sends a voice clip with the given duration; as in sendTextMessage, no callback is
        // attached.
        RongIM.getInstance().sendMessage(
            CONVERSATIONS_TYPES,
            targetId, HQVoiceMessage.obtain(uri, duration),
            null,
            null,
            null
        )
    }

    fun setConversationDisturb(
        targetId: String,
        disturb: Boolean,
        onSuc: (String) -> Unit = {},
        onError: (String) -> Unit = {},
    ) {
        // Maps disturb to DO_NOT_DISTURB or NOTIFY. onSuc receives the resulting value as a
        // string, which is "null" if the SDK supplies no status.
        RongIM.getInstance().setConversationNotificationStatus(CONVERSATIONS_TYPES,
            targetId,
            if (disturb) ConversationNotificationStatus.DO_NOT_DISTURB else ConversationNotificationStatus.NOTIFY,
            object : RongIMClient.ResultCallback<ConversationNotificationStatus?>() {

                override fun onSuccess(status: ConversationNotificationStatus?) {
                    onSuc.invoke(status?.value.toString())
                }

                override fun onError(code: RongIMClient.ErrorCode?) {
                    onError.invoke(code.toString())
                }
            })
    }

    fun setDisturb(enable: Boolean) {
        // Switches foreground sound and vibration on or off together, unlike the separate setters
        // below.
        if (enable) {
            RongConfigCenter.featureConfig().setVibrateInForeground(true)
            RongConfigCenter.featureConfig().setSoundInForeground(true)
        } else {
            RongConfigCenter.featureConfig().setVibrateInForeground(false)
            RongConfigCenter.featureConfig().setSoundInForeground(false)
        }
    }

    fun setMessageTopSwitch(targetId: String, messageTop: SwitchButton) {
        // Sets the switch from the conversation's top flag. A missing conversation or a failed
        // lookup leaves the switch unchanged.
        RongIM.getInstance().getConversation(
            CONVERSATIONS_TYPES,
            targetId,
            object : RongIMClient.ResultCallback<Conversation>() {
                override fun onSuccess(conversation: Conversation?) {
                    if (conversation == null)return
                    messageTop.isChecked = conversation.isTop
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                }
            })
    }

    fun setSoundInForeground(soundInForeground: Boolean) {
        RongConfigCenter.featureConfig().soundInForeground = soundInForeground
    }

    fun setUserInfoProvider(action: (String) -> Unit = {}) {// 参数为接收方的 user_id
        // The provider only passes the requested user id to action and always returns null, so the
        // SDK gets no user info from it directly. That info must arrive some other way, such as
        // refreshUserInfoCache. The true argument asks the SDK to cache the user info it receives.
        RongIM.setUserInfoProvider(
            {
                Log.e("MessageDelegate", "setUserInfoProvider：${it}")
                // Empty or null ids never reach action.
                if (it.isNullOrEmpty())
                    return@setUserInfoProvider null
                action.invoke(it)
                return@setUserInfoProvider null
            }, true
        )
    }

    fun setVibrateInForeground(vibrate: Boolean) {
        RongConfigCenter.featureConfig().setVibrateInForeground(vibrate)
    }

    fun startConversation(context: Context?, targetUserId: String, title: String) {
        // Opens the SDK conversation screen for this user, with title as the screen title.
        RongIM.getInstance().startConversation(
            context,
            CONVERSATIONS_TYPES,
            targetUserId,
            title
        )
    }

    fun startPrivateChat(context: Context, userId: String, title: String) {
        val bundle = Bundle().apply {
            putString("title", title)
        }
        // Reaches the same screen through RouteUtils, passing the title in a bundle under the key
        // "title".
        RouteUtils.routeToConversationActivity(
            context,
            Conversation.ConversationType.PRIVATE,
            userId,
            bundle
        )
    }

    /**
     * Returns the registered listener so the caller can pass it to removeReceiveMeseageListener
     * when done. onReceive receives only messages whose sender is targetId.
     */
    fun receiveMessage(targetId: String, onReceive: (Message) -> Unit = {}): RongIMClient.OnReceiveMessageWrapperListener {
        val listener = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean,
            ): Boolean {
                // targetId is non-null, so a match means message is non-null, and the !! below
                // cannot throw.
                if (message?.senderUserId == targetId)
                    onReceive.invoke(message!!)
                return false
            }
        }
        RongIM.addOnReceiveMessageListener(listener)
        return listener

    }

}
