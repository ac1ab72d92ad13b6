/*
 * Channels of the identity check on the LiveDataBus: the photo and the video the camera screens
 * confirm (their file paths), and the avatar result type the server's flag 33 carries.
 */
package com.obroria.likes.viewmodel.global

import com.torlaren.commonlib.jectpack.livedata.LiveDataBus
import com.torlaren.commonlib.jectpack.livedata.ResponseLiveData
import com.torlaren.commonlib.jectpack.viewmodel.GlobalViewModel

object IdentificationGlobalVideModel : GlobalViewModel() {
    val identificationImageLiveData: ResponseLiveData<String> get() = LiveDataBus.with("identificationImage")
    val identificationVideoLiveData: ResponseLiveData<String> get() = LiveDataBus.with("identificationVideo")
    val identificationTypeLiveData: ResponseLiveData<Int> get() = LiveDataBus.with("identificationType")
}
