/*
 * Whole-list operations on the IM conversations: looking one up by peer id, clearing every
 * conversation's messages and marking every conversation read. Results come back on the main
 * thread.
 */
package com.obroria.likes.util.im

import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

object ImConversationManager {
    private val TYPE = Conversation.ConversationType.PRIVATE

    /** Passes null to onSuccess when there is no conversation with that peer. */
    fun getConversationById(targetId: String, callback: RongIMClient.ResultCallback<Conversation>) {
        RongIM.getInstance().getConversation(TYPE, targetId, callback)
    }

    fun clearAllConversation(onDone: () -> Unit) {
        forEachConversation({ RongIM.getInstance().clearMessages(TYPE, it.targetId, null) }, onDone)
    }

    fun clearAllMessagesUnreadStatus(onDone: () -> Unit) {
        forEachConversation({ RongIMClient.getInstance().clearMessagesUnreadStatus(TYPE, it.targetId, null) }, onDone)
    }

    private fun forEachConversation(action: (Conversation) -> Unit, onDone: () -> Unit) {
        RongIMClient.getInstance().getConversationList(object : RongIMClient.ResultCallback<List<Conversation>>() {
            override fun onSuccess(list: List<Conversation>) {
                list.forEach(action)
                onDone()
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {}
        }, TYPE)
    }
}
