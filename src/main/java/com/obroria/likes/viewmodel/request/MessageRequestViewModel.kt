/*
 * Holds LiveData for a message screen and starts repository calls that feed it. Each request
 * method builds a new ApiRepository2, wraps one call in a launch helper, and either passes the
 * result into a LiveData or hands it to callbacks. Observers read the public getters, which return
 * the same backing objects.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchSelf
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.viewmodels.global.ImGlobalViewModel
import com.obroria.likes.model.BaseResponse
import com.obroria.likes.model.ChatStatusBean
import com.obroria.likes.model.DatingBroadcastBean

class MessageRequestViewModel : BaseViewModel() {

    val messageTop = MutableLiveData<Any>()
    val exchange = MutableLiveData<Any>()

    /**
     * Created lazily on first access, through this property or through its getter.
     */
    val _checkCanInitiateChat: MutableLiveData<ChatStatusBean> by lazy { MutableLiveData() }

    val _broadcastList: MutableLiveData<List<DatingBroadcastBean>> by lazy { MutableLiveData() }

    /**
     * Returns the backing object itself, so callers can also post to it.
     */
    val broadcastList: MutableLiveData<List<DatingBroadcastBean>>
        get() {
            return _broadcastList
        }

    val checkCanInitiateChat: MutableLiveData<ChatStatusBean>
        get() {
            return _checkCanInitiateChat
        }

    fun requestCheckCanInitiateChat(
        targetId: String?,
        onSuccess: (BaseResponse<Any>.() -> Unit) = {},
        onSpecial: (BaseResponse<Any>.() -> Unit) = {},
        onError: (BaseResponse<String>.() -> Unit) = {},

    ) {
        // The three callbacks pass straight through; launchSelf decides which one runs.
        launchSelf({
            ApiRepository2().checkCanInitiateChat2(targetId)
        }, onSuccess, onSpecial, onError)
    }

    fun loadMessageTop(userId:String){
        launchWithLoading({
            // The removeFromBlacklist result is what lands in messageTop.
            ApiRepository2().removeFromBlacklist(userId)

        }, liveData = messageTop)
    }

    fun openChat(targetId: String) {
        launchWithLoading({
            ApiRepository2().lookupByString(targetId)
        }, {
            // Signals that a chat may be opened; the payload is intentionally empty
            ImGlobalViewModel.openChatLiveData.postValue("")
        })
    }
    fun broadcastList(page:Int) {
        launchWithStateView({
            ApiRepository2().broadcastList2(page)
        }, liveData = _broadcastList)
    }

    /**
     * The date defaults to null. exchangebyGold sends "1" to the same call and the same LiveData,
     * so observers can't tell the two apart.
     */
    fun exchange(userId:String, date:String ?=null) {
        launchWithLoading({
            ApiRepository2().exchange2(userId,date)
        }, liveData = exchange)
    }

    fun exchangebyGold(userId:String) {
        launchWithLoading({
            ApiRepository2().exchange2(userId,"1")
        }, liveData = exchange)
    }
}
