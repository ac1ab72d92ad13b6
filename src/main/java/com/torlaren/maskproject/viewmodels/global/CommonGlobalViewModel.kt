/*
 * App-wide events that many screens watch: VIP and payment results, follows and blacklist
 * additions, record-list states, the located position and the lock-tip choices (pay gold to
 * enrol, chat, see or change a WeChat number, publish a dating). Each is a named channel on the
 * LiveDataBus.
 */
package com.torlaren.maskproject.viewmodels.global

import com.obroria.likes.model.LocationMapBean
import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel

/** A follow (state true) or unfollow (false) of userId. */
data class PersonLikeState(val userId: String, val state: Boolean)

/** userId was added to the blacklist (status true). */
data class BlackAddState(val userId: String, val status: Boolean)

object CommonGlobalViewModel : GlobalViewModel() {
    val vipLiveData: ResponseLiveData<Boolean> get() = LiveDataBus.with("vipLiveData")
    val vipCancelData: ResponseLiveData<Any> get() = LiveDataBus.with("vipCancelData")
    val vipErrorData: ResponseLiveData<Any> get() = LiveDataBus.with("vipErrorData")
    val personLikeLiveData: ResponseLiveData<PersonLikeState> get() = LiveDataBus.with("personLikeLiveData")
    val blackAddLiveData: ResponseLiveData<BlackAddState> get() = LiveDataBus.with("blackAddLiveData")
    val recordStateLiveData: ResponseLiveData<Boolean> get() = LiveDataBus.with("recordStateLiveData")
    val recordClearLiveData: ResponseLiveData<String> get() = LiveDataBus.with("recordClearLiveData")
    val visitorClearLiveData: ResponseLiveData<String> get() = LiveDataBus.with("visitorClearLiveData")

    fun getLocationLiveData(): ResponseLiveData<LocationMapBean> = LiveDataBus.with("getLocationLiveData")
    fun lockTipEnroll(): ResponseLiveData<String> = LiveDataBus.with("lockTipEnroll")
    fun lockTipChat(): ResponseLiveData<String> = LiveDataBus.with("lockTipChat")
    fun lockTipWx(): ResponseLiveData<String> = LiveDataBus.with("lockTipWx")
    fun lockTipChangeWx(): ResponseLiveData<String> = LiveDataBus.with("lockTipChangeWx")
    fun lockTiplPubishDating(): ResponseLiveData<String> = LiveDataBus.with("lockTiplPubishDating")
}
