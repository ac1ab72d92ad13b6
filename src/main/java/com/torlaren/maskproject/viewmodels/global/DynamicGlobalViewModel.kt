/*
 * Events of the dynamics (posts), each a named channel on the LiveDataBus: a praise given or
 * taken back and a deletion (the dynamic's id), a publication, the list filter picked in the
 * filter popup (0-3), a request to scroll the list to its top, and the path of a clipped video
 * ready to publish.
 */
package com.torlaren.maskproject.viewmodels.global

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel

object DynamicGlobalViewModel : GlobalViewModel() {
    val dyanmicPraiseLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dyanmicPraiseLiveData")
    val dyanmicPraiseUnLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dyanmicPraiseUnLiveData")
    val dyanmicDeleteLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dyanmicDeleteLiveData")
    val dyanmicPublishLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dyanmicPublishLiveData")
    val dynamicFilterLiveData: ResponseLiveData<Int> get() = LiveDataBus.with("dynamicFilterLiveData")
    val dynamicTopLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dynamicTopLiveData")
    val dynamicVideoUrlLiveData: ResponseLiveData<String> get() = LiveDataBus.with("dynamicVideoUrlLiveData")
}
