/*
 * Each request method builds a fresh ApiRepository call and passes it, with the matching private
 * LiveData, to a launch helper; observers read the public property, which returns that same
 * instance.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.ChatStatusBean
import com.obroria.likes.model.DatingBroadcastBean

class MessageViewModel : BaseViewModel() {
    /**
     * Created lazily on first access, whether from the getter or a request, so both share one
     * instance.
     */
    private val _checkCanInitiateChat by lazy { MutableLiveData<ChatStatusBean>() }
    val checkCanInitiateChat: MutableLiveData<ChatStatusBean>
        get() = _checkCanInitiateChat


    private val _broadcastList by lazy { MutableLiveData<List<DatingBroadcastBean>>() }

    val broadcastList: MutableLiveData<List<DatingBroadcastBean>>
        get() = _broadcastList


    /**
     * Every page's result targets the same LiveData.
     */
    fun broadcastList(currentPage: Int) {
        launchWithStateView({ ApiRepository().broadcastList(currentPage) }, liveData = _broadcastList)

    }

    /**
     * A null targetId is passed through as is.
     */
    fun checkCanInitiateChat(targetId: String?) {
        launch({ ApiRepository().checkCanInitiateChat(targetId) }, liveData = _checkCanInitiateChat)
    }
}
