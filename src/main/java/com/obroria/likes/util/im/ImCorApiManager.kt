/*
 * Thin wrappers over IM SDK calls for one-to-one chats. Each method fires one asynchronous SDK
 * request and reports back, if at all, through optional lambdas that default to no-ops. Most
 * methods take the conversation type from ImManager.CONVERSATIONS_TYPES. The two
 * insertOutgoingMessage overloads hard-code PRIVATE instead. Several SDK callbacks are left empty,
 * so their success or failure is not passed on to callers.
 */
package com.obroria.likes.util.im

import android.util.Log

import app.permission.ToastUtil

import io.rong.imkit.RongIM
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.TextMessage

/**
 * @Description 操作单聊api方法
 */

object ImCorApiManager {
    private const val TAG: String = "ImCorApiManager"
    private var receiveListener: RongIMClient.OnReceiveMessageWrapperListener? = null

    //获取屏蔽状态
    fun getBlackState(targetId: String, func: (Boolean) -> Unit = {}) {
        // The result arrives asynchronously; on error func is never invoked, so a caller gets no
        // answer at all in that case.
        RongIM.getInstance().getBlacklistStatus(targetId, object : RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            override fun onSuccess(blacklistStatus: RongIMClient.BlacklistStatus?) {
                // Only IN_BLACK_LIST maps to true; any other status, including null, gives false.
                func.invoke(blacklistStatus == RongIMClient.BlacklistStatus.IN_BLACK_LIST)
            }

            override fun onError(code: RongIMClient.ErrorCode?) {

            }
        })
    }

    //插入文本消息
    fun insertOutgoingMessage(userId: String, msg: TextMessage) {
        // Stores the message locally with status SENT without delivering it over the network; this
        // overload is picked when the argument's static type is TextMessage.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, userId, Message.SentStatus.SENT, msg,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message?) {

                }

                override fun onError(code: RongIMClient.ErrorCode?) {

                }
            })
    }

    //接受消息
    fun receiveMessage(targetId: String, onSuc: (() -> Unit) = {}) {
        // Each call replaces the global listener added by the previous call, so only the latest
        // targetId and onSuc are notified.
        receiveListener?.let { RongIM.removeOnReceiveMessageListener(it) }
        val listener = object : RongIMClient.OnReceiveMessageWrapperListener() {
            override fun onReceived(
                message: Message?,
                left: Int,
                hasPackage: Boolean,
                offline: Boolean,
            ): Boolean {
                // The listener receives messages from every conversation, so only those whose
                // sender equals targetId trigger onSuc; a null message or sender compares unequal
                // and is ignored.
                if (message?.senderUserId.equals(targetId)) {
                    onSuc.invoke()
                }
                return false
            }
        }
        receiveListener = listener
        RongIM.addOnReceiveMessageListener(listener)
    }

    //清空聊天记录
    fun clearChatMessage(
        targetId: String,
        onSuc: () -> Unit = {},
        onError: (String) -> Unit = {},
    ) {

        // The local clear and the remote clean below are fired independently, without waiting for
        // each other. onSuc, onError and the toasts reflect only the local result.
        RongIM.getInstance()
            .clearMessages(
                ImManager.CONVERSATIONS_TYPES,
                targetId,
                object : RongIMClient.ResultCallback<Boolean>() {
                    override fun onSuccess(result: Boolean?) {
                        onSuc.invoke()
                        ToastUtil.showShortToast("删除成功")
                    }

                    override fun onError(errorCode: RongIMClient.ErrorCode) {
                        // If the error code has no message, toString turns it into the text "null"
                        // rather than passing null.
                        onError.invoke(errorCode.message.toString())
                        ToastUtil.showShortToast("删除失败")
                    }
                })
        //清除远端历史消息
        RongIMClient.getInstance()
            .cleanRemoteHistoryMessages(
                ImManager.CONVERSATIONS_TYPES,
                targetId,
                System.currentTimeMillis(),
                null
            )
    }

    //发送消息
    fun sendMessage(targetId: String, message: MessageContent) {
        // Push content and push data are both null, and the empty callback means failures are not
        // reported to the caller.
        RongIM.getInstance().sendMessage(
            ImManager.CONVERSATIONS_TYPES,
            targetId, message, null,
            null, object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {

                }

                override fun onSuccess(message: Message) {
                }

                override fun onError(message: Message, errorCode: RongIMClient.ErrorCode) {
                }
            }
        )
    }

    //发送文本消息
    fun sendTextMessage(
        content: String, targetId: String,
        func: (TextMessage) -> Unit,
    ) {
        // The !! throws if obtain returns null.
        val textMessage = TextMessage.obtain(content)!!
        // func runs before the Message is built, so any changes the caller makes to the
        // TextMessage are part of what gets sent.
        func.invoke(textMessage)
        val message = Message.obtain(targetId, ImManager.CONVERSATIONS_TYPES, textMessage)
        RongIM.getInstance().sendMessage(message, null, null, object : IRongCallback.ISendMessageCallback {
            override fun onAttached(message: Message?) {

            }

            override fun onSuccess(message: Message?) {
                Log.e(TAG, "发送成功")
            }

            override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                Log.e(TAG, "发送失败" + message)
            }

        })

    }

    //插入消息
    fun insertOutgoingMessage(userId: String, msg: MessageContent) {
        // Receives any content whose static type is not TextMessage, such as the custom message
        // classes; like the other overload, it marks the message SENT locally without sending it.
        RongIM.getInstance().insertOutgoingMessage(
            Conversation.ConversationType.PRIVATE, userId, Message.SentStatus.SENT, msg,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message?) {

                }

                override fun onError(code: RongIMClient.ErrorCode?) {

                }
            })
    }

}
