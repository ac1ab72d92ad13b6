/*
 * The requests that many screens share: banners, a user's short profile and WeChat number,
 * follows and the blacklist. Each runs the request function of its own file in this package and
 * hands the answer to its LiveData; follows and blacklist additions go to CommonGlobalViewModel,
 * so every screen showing that user follows.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.BannerBean
import com.obroria.likes.model.SimpleUserBean
import com.obroria.likes.model.WxNumberBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.http.manager.ApiRepository
import com.torlaren.maskproject.viewmodels.global.BlackAddState
import com.torlaren.maskproject.viewmodels.global.CommonGlobalViewModel
import com.torlaren.maskproject.viewmodels.global.PersonLikeState
import com.torlaren.maskproject.viewmodels.request.careUser as careUserRequest
import com.torlaren.maskproject.viewmodels.request.careUserDelete as careUserDeleteRequest
import com.torlaren.maskproject.viewmodels.request.getBannerList as bannerListRequest
import com.torlaren.maskproject.viewmodels.request.getUserSimpleInfo as userSimpleInfoRequest

class CommonRequestViewModel : BaseViewModel() {

    val getBannerList = MutableLiveData<List<BannerBean>>()
    val getUserSimpleInfo = MutableLiveData<SimpleUserBean>()
    val userWechat = MutableLiveData<WxNumberBean>()

    fun getBannerList() = launch({ bannerListRequest() }, liveData = getBannerList)

    fun getUserSimpleInfo(targetId: String) = launch({ userSimpleInfoRequest(targetId) }, liveData = getUserSimpleInfo)

    /** Flag 67 (gold needed) goes to the screen's lock tip, whose choice calls userWechatByGold. */
    fun userWechat(toUserId: String) = launch({ userWechatRequest(toUserId) }, liveData = userWechat)

    fun userWechatByGold(toUserId: String) = launch({ userWechatByGoldRequest(toUserId) }, liveData = userWechat)

    fun careUser(userId: String) = launch({ careUserRequest(userId) }, {
        CommonGlobalViewModel.personLikeLiveData.postValue(PersonLikeState(userId, true))
    })

    fun careUserDelete(userId: String) = launch({ careUserDeleteRequest(userId) }, {
        CommonGlobalViewModel.personLikeLiveData.postValue(PersonLikeState(userId, false))
    })

    fun addToBlacklist(userId: String) = launch({ ApiRepository().addToBlacklist(userId) }, {
        CommonGlobalViewModel.blackAddLiveData.postValue(BlackAddState(userId, true))
    })
}
