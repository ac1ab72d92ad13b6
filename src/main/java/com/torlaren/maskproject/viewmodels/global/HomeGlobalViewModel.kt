/*
 * Home and profile events, each a named channel on the LiveDataBus: the home list's filter and
 * its location, the impression picked in the impression dialog and its successful sending, and a
 * WeChat number that became visible.
 */
package com.torlaren.maskproject.viewmodels.global

import com.obroria.likes.model.ImpressionBean
import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel

object HomeGlobalViewModel : GlobalViewModel() {
    val homeFilterLiveData: ResponseLiveData<String> get() = LiveDataBus.with("homeFilterLiveData")
    val homeFilterLocationLiveData: ResponseLiveData<String> get() = LiveDataBus.with("homeFilterLocationLiveData")
    val personDetailImpressionLiveData: ResponseLiveData<ImpressionBean> get() = LiveDataBus.with("personDetailImpressionLiveData")
    val personDetailImpressionSucLiveData: ResponseLiveData<String> get() = LiveDataBus.with("personDetailImpressionSucLiveData")
    val weChatLiveData: ResponseLiveData<String> get() = LiveDataBus.with("weChatLiveData")
}
