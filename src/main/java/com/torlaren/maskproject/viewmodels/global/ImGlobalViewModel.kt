/*
 * App-wide chat events, each a named channel on the LiveDataBus: the system and service
 * conversations, the ids in the conversation list, WeChat exchange and unlock taps, read tips,
 * bans, unlocked chats and the limit on unread conversations.
 */
package com.torlaren.maskproject.viewmodels.global

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel
import io.rong.imlib.model.Conversation

object ImGlobalViewModel : GlobalViewModel() {
    val imSystemConversationLiveData: ResponseLiveData<Conversation> get() = LiveDataBus.with("imSystemConversationLiveData")
    val imServiceConversationLiveData: ResponseLiveData<Conversation> get() = LiveDataBus.with("imServiceConversationLiveData")
    val conversationIds: ResponseLiveData<List<String>> get() = LiveDataBus.with("conversationIds")
    val conversationRefreshIds: ResponseLiveData<String> get() = LiveDataBus.with("conversationRefreshIds")
    val conversationClearLiveData: ResponseLiveData<String> get() = LiveDataBus.with("conversationClearLiveData")
    val wxChangeLiveData: ResponseLiveData<String> get() = LiveDataBus.with("wxChangeLiveData")
    val wxLockLiveData: ResponseLiveData<String> get() = LiveDataBus.with("wxLockLiveData")
    val readTipLiveData: ResponseLiveData<Boolean> get() = LiveDataBus.with("readTipLiveData")
    val imBannerLiveData: ResponseLiveData<Boolean> get() = LiveDataBus.with("imBannerLiveData")
    val openChatLiveData: ResponseLiveData<String> get() = LiveDataBus.with("openChatLiveData")
    val imConversationLimitUnReadLiveData: ResponseLiveData<String> get() = LiveDataBus.with("imConversationLimitUnReadLiveData")
}
