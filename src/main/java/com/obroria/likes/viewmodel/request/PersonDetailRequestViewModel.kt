/*
 * Loads one user's profile data through ApiRepository2 and publishes each result into a
 * MutableLiveData field for observers. Every method hands a request lambda and a result callback
 * to launch or launchWithLoading, and the callback writes the result to the matching field. No
 * method reads another's state, so calls can come in any order.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.obroria.likes.model.ImpressionBean
import com.obroria.likes.model.PersonDetailBean
import com.obroria.likes.model.WxNumberBean

class PersonDetailRequestViewModel : BaseViewModel() {

    /**
     * Written by both getPersionDeatil and visitorHomePage, so it holds whichever result arrived
     * last and observers cannot tell which request produced it.
     */
    val personDetail = MutableLiveData<PersonDetailBean>()

    val wechatNumber = MutableLiveData<WxNumberBean>()

    val impression = MutableLiveData<List<ImpressionBean>>()

    /**
     * Receives whatever setImpression2 returns, typed as Any.
     */
    val setImpression = MutableLiveData<Any>()

    fun getPersionDeatil(s: String?) {
        // A new ApiRepository2 is built on every call, and a null s is passed on unchanged.
        launch({ ApiRepository2().getPersonDetail(s) }, {
            personDetail.value = it
        })
    }

    fun careUser(userId: String) {
        // The result callback is empty, so no field changes when this request completes;
        // careUserDelete behaves the same way.
        launchWithLoading(
            { ApiRepository2().careUser2(userId) },
            { })
    }

    fun careUserDelete(userId: String) {
        launchWithLoading(
            { ApiRepository2().careUserDelete2(userId) },
            { })
    }

    fun impression(userId: String) {
        launch({ ApiRepository2().impression2(userId) }, {
            impression.value = it
        })
    }

    fun setImpression(userId: String?, impressionId: Int) {
        launch({ ApiRepository2().setImpression2(userId, impressionId) }, {
            setImpression.value = it
        })
    }

    fun userWechat(user_id: String) {
        launchWithLoading({ ApiRepository2().getWxNumber(user_id) }, {
            wechatNumber.value = it
        })
    }

    fun visitorHomePage(user_id: String?) {
        launchWithLoading({ ApiRepository2().getVisitorHomePage(user_id) }, {
            personDetail.value = it
        })
    }
}
