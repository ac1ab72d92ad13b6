/*
 * Fetches prop, chat-card and super-top data through ApiRepository2, with one request method per
 * MutableLiveData field. Each request method creates a new ApiRepository2 and passes the
 * repository call to launchWithStateView or launchWithLoading, naming the matching field as the
 * liveData target. Nothing in this class assigns the fields directly. Callers reach them through
 * the getters.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.obroria.likes.model.ChatCardBean
import com.obroria.likes.model.PropsBean
import com.obroria.likes.model.SuperTopBean

class PropsRequestViewModel: BaseViewModel() {

    private val prop = MutableLiveData<PropsBean>()
    /**
     * superTop and useChatCard are typed Any, so observers of these two fields get no typed
     * result.
     */
    private val superTop = MutableLiveData<Any>()
    private val chatCard = MutableLiveData<ChatCardBean>()
    private val superTopInfo = MutableLiveData<SuperTopBean>()
    private val useChatCard = MutableLiveData<Any>()


    fun requestProp(){
        launchWithStateView({
            ApiRepository2().getProps()
        }, liveData = prop)
    }

    /**
     * This fills superTop from getDefaultConfig. getSuperTop is used by requestSuperTopInfo, which
     * fills superTopInfo.
     */
    fun requestSuperTop(){
        launchWithLoading({
            ApiRepository2().getDefaultConfig()
        }, liveData = superTop)
    }

    fun requestChatCard(){
        launchWithStateView({
            ApiRepository2().getChatCard()
        }, liveData = chatCard)
    }

    /**
     * This fills useChatCard from refreshSession.
     */
    fun requestUseChatCard(){
        launchWithLoading({
            ApiRepository2().refreshSession()
        }, liveData = useChatCard)
    }

    fun requestSuperTopInfo(){
        launchWithStateView({
            ApiRepository2().getSuperTop()
        }, liveData = superTopInfo)
    }


    /**
     * The getters return the mutable fields themselves, so callers can set values as well as
     * observe them.
     */
    fun getChatCard(): MutableLiveData<ChatCardBean> {
        return chatCard
    }

    fun getProp(): MutableLiveData<PropsBean> {
        return prop
    }

    fun getSuperTop(): MutableLiveData<Any> {
        return superTop
    }

    fun getUseChatCard(): MutableLiveData<Any> {
        return useChatCard
    }

    fun getSuperTopInfo(): MutableLiveData<SuperTopBean> {
        return superTopInfo
    }

}
