/*
 * Loads the user's gold summary and gold record list, each through a state-view coroutine that
 * feeds its own LiveData.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithStateView
import com.obroria.likes.model.GoldBean
import com.obroria.likes.model.GoldUserRecordBean

class GoldRequestViewModel : BaseViewModel() {

    val goldLiveData = MutableLiveData<GoldBean>()

    fun loadGoldInfo() {
        launchWithStateView(
            { ApiRepository2().getGold() },
            liveData = goldLiveData
        )
    }

    val goldListLiveData = MutableLiveData<List<GoldUserRecordBean>>()
    /**
     * type is passed unchanged to goldRecords, so its allowed values are whatever that request
     * accepts.
     */
    fun loadGoldList(type: Int) {
        launchWithStateView(
            { ApiRepository2().goldRecords(type) },
            liveData = goldListLiveData
        )
    }
}
