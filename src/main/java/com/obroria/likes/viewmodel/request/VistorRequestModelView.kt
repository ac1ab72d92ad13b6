/*
 * Fetches visitor lists and single-person details through ApiRepository and publishes them in two
 * LiveData holders that the UI observes. Both list calls share one list holder, and both detail
 * calls share one detail holder, so the request that finishes last sets what observers see.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.PersonBean
import com.obroria.likes.model.PersonDetailBean
import params.ParamName

class VistorRequestModelView : BaseViewModel() {

    /**
     * Created on first access; getVisitorHome always returns this same instance, so observers and
     * both list loaders share it.
     */
    private val visitorHomeLazy = lazy { MutableLiveData<List<PersonBean>>() }

    /**
     * Detail holder, also created once on first access; both detail requests post into it.
     */
    private val personDetailLazy = lazy { createPersonDetailLiveData() }

    private fun createPersonDetailLiveData() = MutableLiveData<PersonDetailBean>()

    /**
     * 访客详情数据
     */
    fun getPersonDetailLiveData() = personDetailLazy.value

    /**
     * 浏览访客-获取浏览列表指定页码数据
     * @param page 页码
     */
    fun browseVisitorHome(@ParamName("page") page: Int) {
        // A fresh ApiRepository is built on every call, and its page result goes to the shared
        // list holder through the state-view launcher.
        launchWithStateView(
            block = {
                ApiRepository().visitorBrowseHome(
                    page
                )
            },
            liveData = getVisitorHome()
        )
    }

    fun getVisitorHome() = visitorHomeLazy.value

    /**
     * 浏览访客-获取person的详细信息
     */
    fun browseVisitorHomePage(sId: String?) {
        // The detail request uses the loading launcher rather than the state-view one; sId is
        // passed through as given, even when null.
        launchWithLoading(
            block = {
                ApiRepository().visitorBrowseHomePage(
                    sId
                )
            },
            liveData = getPersonDetailLiveData()
        )
    }

    /**
     * 访客首页-按性别获取指定页码数据
     */
    fun visitorHome(@ParamName("sex") sex: Int, @ParamName("page") page: Int) {
        launchWithStateView(
            block = {
                ApiRepository().visitorHome(
                    sex,
                    page
                )
            },
            liveData = getVisitorHome()
        )
    }

    /**
     * 访客首页-获取person的详细信息
     */
    fun visitorHomePage(sId: String?) {
        launchWithLoading(
            block = {
                ApiRepository().visitorHomePage(
                    sId
                )
            },
            liveData = getPersonDetailLiveData()
        )
    }
}
