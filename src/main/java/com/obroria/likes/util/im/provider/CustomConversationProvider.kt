/*
 * Binds private-conversation rows in the Rong IM conversation list and adds app-specific state on
 * top of the base provider's binding. Each row gets a fixed background color. A pin icon shows
 * when the target id is in SharedPreHelper's stored top-id list, and an online icon is driven by
 * MessageFragment.simpleUserList. For targets that ChineseOnlyFilter allows, a text preview is
 * replaced with TextCheckUtil.hideTel's '*'-masked form. isItemViewType limits this provider to PRIVATE
 * conversations.
 */
package com.obroria.likes.util.im.provider

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.callback5.ChineseOnlyFilter
import filter.TextCheckUtil
import com.torlaren.maskproject.helper.SharedPreHelper
import com.obroria.likes.R
import com.obroria.likes.ui.fragment.MessageFragment
import io.rong.imkit.conversationlist.model.BaseUiConversation
import io.rong.imkit.conversationlist.provider.BaseConversationProvider
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Conversation
import io.rong.message.TextMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CustomConversationProvider : BaseConversationProvider() {
    companion object {
        private const val TAG = "CustomConversation"
    }

    /**
     * This only delegates, so rows use the base provider's layout unchanged.
     */
    override fun onCreateViewHolder(group: ViewGroup?, i: Int): ViewHolder {
        val viewHolder = super.onCreateViewHolder(group, i)
        return viewHolder
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun bindViewHolder(
        holder: ViewHolder?,
        data: BaseUiConversation?,
        i: Int,
        list: List<BaseUiConversation?>?,
        iViewProviderListener: IViewProviderListener<BaseUiConversation?>?,
    ) {
        // Any exception thrown while binding, including one from the base call, is caught and
        // dropped, so the row keeps whatever was set before the throw.
        try {
            super.bindViewHolder(holder, data, i, list, iViewProviderListener)
            holder?.getView<View>(R.id.rc_conversation_item)?.setBackgroundColor(Color.parseColor("#151412"))
            holder?.let {
                data?.let {
                    // The pin-icon update is posted as a coroutine on the main dispatcher, so it
                    // runs after this bind returns rather than inline.
                    GlobalScope.launch(Dispatchers.Main) {
                        if (SharedPreHelper.getImTopId().ids.contains(data.mCore.targetId)) {
                            holder.getView<ImageView?>(R.id.img_top)?.visibility = View.VISIBLE
                        } else {
                            holder.getView<ImageView?>(R.id.img_top)?.visibility = View.GONE
                        }
                    }
                    val currentId = data.mCore.targetId
                    Log.e(TAG, "mSimpleUserList:" + MessageFragment.simpleUserList.size)
                    // Every entry is checked, with each destructured into userId and user; if no
                    // entry matches the target id, img_online stays hidden.
                    holder.getView<ImageView>(R.id.img_online).visibility = View.GONE
                    for ((userId, user) in MessageFragment.simpleUserList) {
                        if (currentId == userId) {
                            holder.getView<ImageView>(R.id.img_online).visibility = if (user.online_state == 1) View.VISIBLE else View.GONE
                        }
                    }
                }
            }

            holder?.let {
                data?.let {
                    val targetId = data.mCore.targetId
                    // Masking applies only to targets the filter allows; for other targets, and
                    // for latest messages that are not text, the base preview stays.
                    if (ChineseOnlyFilter.isAllowedUser(targetId)) {
                        val message = data.mCore.latestMessage
                        if (message is TextMessage){
                            holder.getView<TextView?>(R.id.rc_conversation_content)?.let {
                                // This overwrites the preview text that the base binding set, so
                                // the row shows the masked form.
                                it.text = TextCheckUtil.hideTel(message.content, '*')
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    //重点了，所有你想继承的过滤条件，都写在这里
    override fun isItemViewType(data: BaseUiConversation?): Boolean {
        // A null conversation, core or type makes the provider decline the item instead of
        // throwing.
        if (data == null || data.mCore == null || data.mCore.conversationType == null) {
            return false
        }
        // Returning true claims the row for this provider, so only private conversations get this
        // binding.
        return data.mCore.conversationType == Conversation.ConversationType.PRIVATE
    }
}
