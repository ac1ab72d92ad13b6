/*
 * The requests of the dynamics (posts): the lists (all, a user's, followed, own, world and a
 * guest's view of a user), one dynamic's detail, praise and its withdrawal, deletion and
 * publication. Every list page goes to getDynamicsList; praise, deletion and publication are also
 * posted to DynamicGlobalViewModel (with the dynamic's id), so every list and detail showing that
 * dynamic follows.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.DynamicsBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.viewmodels.global.DynamicGlobalViewModel

class DynamicRequestViewModel : BaseViewModel() {

    val getDynamicsList = MutableLiveData<List<DynamicsBean>>()
    val dynamicDetail = MutableLiveData<DynamicsBean>()
    val canPublish = MutableLiveData<Any>()

    fun getDynamicsList(page: Int, otherUserId: String?, type: Int?) =
        launchWithStateView({ httpApi().getDynamicsList(page, otherUserId, type) }, liveData = getDynamicsList)

    fun getDynamicsWorldList(page: Int, mode: String?) =
        launchWithStateView({ httpApi().getDynamicsWorldList(page, mode) }, liveData = getDynamicsList)

    fun getDynamicsCareList(page: Int) = launchWithStateView({ httpApi().getDynamicsCareList(page) }, liveData = getDynamicsList)

    fun dynamicsMyList(page: Int) = launchWithStateView({ httpApi().dynamicsMyList(page) }, liveData = getDynamicsList)

    fun visitorDynamics(userId: String, page: Int) =
        launchWithStateView({ httpApi().visitorDynamics(userId, page) }, liveData = getDynamicsList)

    fun dynamicDetail(dynamicsId: String) = launch({ httpApi().dynamicDetail(dynamicsId) }, liveData = dynamicDetail)

    fun dynamicsPraise(dynamicsId: String) = launch({ httpApi().dynamicsPraise(dynamicsId) }, {
        DynamicGlobalViewModel.dyanmicPraiseLiveData.postValue(dynamicsId)
    })

    fun dynamicsPraiseDel(dynamicsId: String) = launch({ httpApi().dynamicsPraiseDel(dynamicsId) }, {
        DynamicGlobalViewModel.dyanmicPraiseUnLiveData.postValue(dynamicsId)
    })

    fun dynamicsDelete(dynamicsId: String) = launchWithLoading({ httpApi().dynamicsDelete(dynamicsId) }, {
        DynamicGlobalViewModel.dyanmicDeleteLiveData.postValue(dynamicsId)
    })

    /** Flag 205 (no publishing now) goes with its PublishDyanmicBean to the screen's special path. */
    fun canPublish() = launchWithLoading({ httpApi().canPublish() }, liveData = canPublish)

    fun dynamicsPublish(content: String, photoList: List<String>, publishCity: String?) =
        launchWithLoading({ httpApi().dynamicsPublish(content, photoList, publishCity) }, {
            DynamicGlobalViewModel.dyanmicPublishLiveData.postValue("")
        })

    fun dynamicsVideoPublish(content: String?, coverUrl: String?, videoUrl: String?, publishCity: String?) =
        launchWithLoading({ httpApi().dynamicsVideoPublish(content, coverUrl, videoUrl, publishCity) }, {
            DynamicGlobalViewModel.dyanmicPublishLiveData.postValue("")
        })
}
