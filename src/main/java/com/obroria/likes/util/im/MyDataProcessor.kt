/*
 * Restricts the conversation list to private chats and filters it before display. Conversations
 * whose target id equals either of two AppConstants codes are posted to their own
 * ImGlobalViewModel LiveData and dropped. All other conversations are kept only when
 * UserHelper.isAuditChannel() is false. Pinned state is merged in from locally stored ids, and the
 * target ids of the whole unfiltered list are posted too.
 */
package com.obroria.likes.util.im

import android.content.Context
import android.util.Log

import com.torlaren.maskproject.helper.SharedPreHelper
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel

import app.callback5.UserHelper
import app.common2.AppConstants

import io.rong.imkit.config.DataProcessor
import io.rong.imlib.model.Conversation

class MyDataProcessor(val context: Context): DataProcessor<Conversation> {
    companion object{
        private const val TAG = "MyDataProcessor"
    }
    //在 isGathered 接口中标记为 true 的会话类型，过滤结果列表中会将此类型的会话进行聚合。
    override fun isGathered(conversationType: Conversation.ConversationType?): Boolean {
        //false：该会话类型正常显示，不聚合；true：该会话类型聚合显示
        return false
    }

    override fun supportedTypes(): Array<Conversation.ConversationType> {
        //可用于设置会话列表中需要显示的会话类型。如：会话列表只显示单聊会话
        return arrayOf(Conversation.ConversationType.PRIVATE)
    }

    /**
     * Returns null when the input is null; otherwise returns a new list that keeps the input order
     * of the conversations that pass.
     */
    override fun filtered(conversations: MutableList<Conversation>?): List<Conversation>? {
        Log.e(TAG,"filtered次数")
        val result = conversations?.let { conversationList ->
            conversationList
                .mapNotNull { conversation ->
                    val isNormalConversation = conversation.targetId != AppConstants.TYPE_CODE_ONE &&
                            conversation.targetId != AppConstants.TYPE_CODE_TWO
                    // postValue delivers on the main thread, and if several special conversations
                    // arrive before dispatch, observers see only the latest one.
                    if (conversation.targetId == AppConstants.TYPE_CODE_ONE) {
                        ImGlobalViewModel.imSystemConversationLiveData.postValue(conversation)
                    } else if (conversation.targetId == AppConstants.TYPE_CODE_TWO) {
                        ImGlobalViewModel.imServiceConversationLiveData.postValue(conversation)
                    } else {
                        Log.e(TAG,"filter:${conversation.targetId};;;${conversation.latestMessage}")
                    }
                    // Pinning is an OR: a conversation already marked top stays top, and one
                    // listed in the stored ids becomes top. This changes the caller's objects,
                    // including those dropped later.
                    conversation.isTop = SharedPreHelper.getImTopId().ids
                        .contains(conversation.targetId) ||conversation.isTop
                    if (isNormalConversation) {
                        // This is checked for every conversation, so with the audit flag set the
                        // result is always empty; for example, three normal chats give an empty
                        // list.
                        val isAuditChannel: Boolean = UserHelper.isAuditChannel()
                        if (!isAuditChannel) {
                            conversation
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                }
                .toList()
        }

        // 会话 id 取自过滤前的完整列表
        conversations?.let {
            // The ids include the two special conversations, because they come from the input and
            // not from the result.
            val ids = it.map { i -> i.targetId }
            ImGlobalViewModel.conversationIds.postValue(ids.toList())
        }

        return result
    }
}
