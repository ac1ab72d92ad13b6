/*
 * Runs two backend requests under a loading indicator and publishes their results through
 * LiveData. faceAuth sends an id and status update and reports the outcome to caller callbacks,
 * while faceAuth's result bean is handed on with faceAuthLiveData. loadFaceConfig fetches a live
 * token into tokenLiveData.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.obroria.likes.model.LiveTokenBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class FaceAuthRequestViewModel : BaseViewModel() {
    val tokenLiveData = MutableLiveData<LiveTokenBean>()
    val faceAuthLiveData = MutableLiveData<Any>()

    fun faceAuth(
        id: String?,
        status: String?,
        suc: (String) -> Unit = {},
        error: (String) -> Unit = {},
    ) {
        launchWithLoading(
            {
                // Every call waits two seconds before the request is sent, inside the loading
                // coroutine.
                delay(2000L)
                val bean = ApiRepository2().updateDatingStatus(id, status)!!

                // flag 100 marks a successful update
                if (bean.flag == 100) {
                    // suc runs on the main dispatcher, so a callback may touch views directly.
                    withContext(Dispatchers.Main) {
                        suc(bean.flagString)
                    }
                }
                bean
            },
            reportError = { it ->
                error(it.message.toString())

            },
            dispatchFlag = {
                error(it.flagString)
            },
            liveData = faceAuthLiveData
        )
    }

    fun loadFaceConfig() {
        launchWithLoading(
            { ApiRepository2().getLiveToken() },
            liveData = tokenLiveData
        )
    }
}
