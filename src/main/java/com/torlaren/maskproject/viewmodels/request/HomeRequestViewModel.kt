/*
 * The requests of a user's profile page: the profile itself, the impressions one may give that
 * user and the sending of one of them. Each answer goes to the LiveData of the same name.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.PersonDetailBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading

class HomeRequestViewModel : BaseViewModel() {

    val getPersionDeatil = MutableLiveData<PersonDetailBean>()
    val impression = MutableLiveData<List<ImpressionBean>>()
    val setImpression = MutableLiveData<Any>()

    fun getPersionDeatil(userId: String?) = launch({ httpApi().getPersionDeatil(userId) }, liveData = getPersionDeatil)

    fun impression(toUserId: String?) = launchWithLoading({ httpApi().impression(toUserId) }, liveData = impression)

    fun setImpression(toUserId: String?, id: Int) = launchWithLoading({ httpApi().setImpression(toUserId, id) }, liveData = setImpression)
}
