/*
 * Extends the Rong IM message list adapter so that, after the base binding, each row's two
 * read-receipt icons are shown or hidden. Rows whose target id matches either AppConstants code
 * hide both icons, and received messages hide the prompt icon. For a sent message, users flagged
 * by is_mjh or is_vip see rc_read_receipt when its sentStatus is READ. Other users instead see
 * img_read_receipt only on the newest sent text, image or voice message; tapping it opens
 * VipActivity, and showing it posts true to ImGlobalViewModel.readTipLiveData.
 */
package com.obroria.likes.util.im.adapter

import android.util.Log
import android.view.View
import android.widget.ImageView
import app.common2.AppConstants
import app.launch.launchActivityNoFlags
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.R
import com.obroria.likes.model.AccountBean
import com.obroria.likes.ui.activity.VipActivity
import io.rong.imkit.conversation.MessageListAdapter
import io.rong.imkit.model.UiMessage
import io.rong.imkit.widget.adapter.IViewProviderListener
import io.rong.imkit.widget.adapter.ViewHolder
import io.rong.imlib.model.Message
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import io.rong.message.VoiceMessage

class IMessageListAdapter(listener: IViewProviderListener<UiMessage>?) : MessageListAdapter(listener){
    private val TAG = "IMessageListAdapter"
    /**
     * Walks the list from its end toward its start and returns the first message that was sent by
     * this side and carries text, image or voice content, so it finds the newest such message by
     * list order. It returns null for an empty list or when nothing matches; for example, in [sent
     * text, received text, sent image] it returns the sent image.
     */
    fun findLastReadTag(list: List<UiMessage>): UiMessage? {
        // 从后向前搜索
        val reversedIterator = list.listIterator(list.size)
        while (reversedIterator.hasPrevious()) {
            val msg = reversedIterator.previous()
            val isValidType = when (msg.message.content) {
                is TextMessage,
                is ImageMessage,
                is VoiceMessage,
                    -> true

                else -> false
            }
            if (msg.messageDirection == Message.MessageDirection.SEND && isValidType) {
                return msg // 立即返回找到的消息
            }
        }
        return null
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The base adapter binds the row first, so the visibility changes below are applied on top
        // of its binding.
        super.onBindViewHolder(holder, position)
        val uiMessage = data.get(position)
        Log.e(TAG, "item.targetId" + uiMessage.targetId)
        Log.e(TAG, "item." + uiMessage.messageId + "===>" + uiMessage.message)
        // Either view may be absent from a row's layout, which is why the lookups are nullable and
        // every use below goes through a safe call.
        val img_read_receipt = holder.getView<ImageView?>(R.id.img_read_receipt)
        val rc_read_receipt = holder.getView<ImageView?>(R.id.rc_read_receipt)
        val isSend =
            uiMessage.messageDirection == Message.MessageDirection.SEND
        when (uiMessage.targetId) {
            AppConstants.typeCodeOne, AppConstants.typeCodeTwo -> {
                img_read_receipt?.visibility = View.GONE
                rc_read_receipt?.visibility = View.GONE
            }

            else -> {
                if (isSend) {
                    val isRead = uiMessage.sentStatus == Message.SentStatus.READ
                    Log.e(TAG, "已读状态:${uiMessage.sentStatus}=>$isRead")
                    if (AccountBean.getInstance().is_mjh == 1 || AccountBean.getInstance().is_vip == 1) { //双白 会员用户
                        if (isRead) {
                            rc_read_receipt?.visibility = View.VISIBLE
                        } else {
                            rc_read_receipt?.visibility = View.GONE
                        }
                    } else { //非会员
                        // Users without membership never see the real receipt; the prompt icon
                        // appears only on the row that findLastReadTag picks.
                        rc_read_receipt?.visibility = View.GONE
                        // 寻找最后已读消息
                        val list = data
                        // The whole data list is rescanned each time a sent row binds, so the
                        // prompt follows the newest qualifying message as new rows arrive.
                        val lastReadItem = findLastReadTag(list)
                        if (lastReadItem?.messageId == uiMessage.messageId) {
                            img_read_receipt?.visibility = View.VISIBLE
                            // postValue can be called from any thread and delivers on the main
                            // thread; it fires every time this row binds, not just once.
                            ImGlobalViewModel.readTipLiveData.postValue(true)
                            img_read_receipt?.setOnClickListener {
                                it.context.launchActivityNoFlags(VipActivity::class.java)
                            }
                        } else {
                            img_read_receipt?.visibility = View.GONE
                            // The empty listener replaces one left from an earlier bind of this
                            // recycled view, so tapping a hidden prompt does not open VipActivity.
                            img_read_receipt?.setOnClickListener { }
                        }
                    }
                } else {
                    // Only the prompt icon is hidden here; rc_read_receipt keeps whatever state
                    // the base binding left.
                    img_read_receipt?.visibility = View.GONE
                }
            }
        }
    }
}
