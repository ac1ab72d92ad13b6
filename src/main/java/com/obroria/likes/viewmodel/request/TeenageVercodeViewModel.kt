/*
 * Sends a passcode to turn a teen mode on or off, and each call reports on its own holder. Both
 * methods pass the string unchanged to a new ApiRepository through launchWithLoading. Callers
 * learn the outcome by observing teenOpen or teenClose.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.http.manager.ApiRepository

class TeenageVercodeViewModel : BaseViewModel() {


    /**
     * 接口 开启青少年模式
     */
    val teenOpen: MutableLiveData<Any?> by lazy { newTeenOpenLiveData() }
    /**
     * 接口 关闭青少年模式
     */
    val teenClose: MutableLiveData<Any?> by lazy { newTeenCloseLiveData() }

    /**
     * 接口 关闭青少年模式
     */
    private fun newTeenCloseLiveData(): MutableLiveData<Any?> = MutableLiveData()

    /**
     * 接口 开启青少年模式
     */
    private fun newTeenOpenLiveData(): MutableLiveData<Any?> = MutableLiveData()

    /**
     * The holder's payload is typed Any?, so observers can only rely on being notified, not on the
     * result having a particular shape.
     */
    fun closeTeen(pass: String) {
        launchWithLoading(
            { ApiRepository().teenClose(pass) },
            liveData = teenClose
        )
    }

    fun openTeen(pass: String) {
        launchWithLoading(
            { ApiRepository().teenOpen(pass) },
            liveData = teenOpen
        )
    }
}
