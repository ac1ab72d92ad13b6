/*
 * The requests of the identity check: its state and texts (authLiveData), and the sending of the
 * uploaded video (or single picture), the avatar and, for a recorded video, its frames;
 * authUplaodStateLiveData tells the screen that the server took them; the audit state
 * (authStateLiveData) the audit progress screen shows.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.AuthBean
import com.obroria.likes.model.AuthStateBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch

class IdentificationRequestViewModel : BaseViewModel() {

    val authLiveData = MutableLiveData<AuthBean>()
    val authUplaodStateLiveData = MutableLiveData<Any>()
    val authStateLiveData = MutableLiveData<AuthStateBean>()

    fun authenticationInfoG2() = launch({ httpApi().authenticationInfoG2() }, liveData = authLiveData)

    fun authenticationAuditStatus() = launch({ httpApi().authenticationAuditStatus() }, liveData = authStateLiveData)

    fun videoAuthenticationNew(authVodUrl: String?, avatar: String?, authImgUrl: List<String?>? = null) =
        launch({ httpApi().videoAuthenticationNew(avatar, authVodUrl, authImgUrl?.filterNotNull()) }, liveData = authUplaodStateLiveData)
}
