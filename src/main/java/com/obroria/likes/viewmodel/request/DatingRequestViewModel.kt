/*
 * Runs the dating screens' network requests and publishes their results through LiveData. Each
 * action method builds a new ApiRepository2 and passes a request lambda to one of the
 * BaseViewModel launch helpers. On success, the result is written into one of the lazily created
 * LiveData fields that the getters expose. Several actions share one field: _datingList is filled
 * by the general, own, other-user and user-enrollment list requests, so observers see whichever
 * response was assigned last. Actions that change a dating or an enrollment also post to
 * DatingGlobalViewModel's shared LiveData fields, which every observer of those fields receives.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import app.api.ApiRepository2
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.obroria.likes.model.AgreeState
import com.obroria.likes.model.DatingBean
import com.obroria.likes.model.DatingBroadcastBean
import com.obroria.likes.model.DatingDetailBean
import com.obroria.likes.model.DatingEnrollBean
import com.obroria.likes.model.DatingEnrollsBean
import com.obroria.likes.model.DatingPublishStatusBean
import com.obroria.likes.model.DatingStaticticsBean
import com.obroria.likes.model.EngagentFiltrateBean
import com.obroria.likes.viewmodel.global.DatingGlobalViewModel

class DatingRequestViewModel : BaseViewModel() {
    /**
     * Each field is created only on first access, whether that is a getter or a success callback.
     * Kotlin's default lazy is synchronized, so concurrent first reads get the same instance.
     */
    val _broadcastListLiveData: MutableLiveData<List<DatingBroadcastBean>> by lazy {
        MutableLiveData<List<DatingBroadcastBean>>()
    }

    val _datingStatistics: MutableLiveData<DatingStaticticsBean> by lazy {
        MutableLiveData<DatingStaticticsBean>()
    }

    val _datingDetail: MutableLiveData<DatingDetailBean> by lazy {
        MutableLiveData<DatingDetailBean>()
    }

    val _datingList: MutableLiveData<List<DatingBean>> by lazy {
        MutableLiveData<List<DatingBean>>()
    }

    /**
     * From here on, instances come from companion factory methods. Each returns a new empty
     * MutableLiveData, so they behave the same as the inline initialisers above.
     */
    val _datingCheckCanPublish: MutableLiveData<DatingPublishStatusBean> by lazy {
        createCheckCanPublishLiveData()
    }
    val _datingUpdate: MutableLiveData<Any> by lazy {
        createUpdateLiveData()
    }
    val _datingEnrolls: MutableLiveData<Any> by lazy {
        createEnrollsLiveData()
    }
    val genericResultLiveData: MutableLiveData<Any> by lazy {
        createGenericLiveData()
    }
    val _datingEnrollsList: MutableLiveData<List<DatingEnrollsBean>> by lazy {
        createEnrollsListLiveData()
    }
    val _datingPublish: MutableLiveData<Any> by lazy {
        createPublishLiveData()
    }
    val agreeStateLiveData: MutableLiveData<AgreeState> by lazy {
        createAgreeStateLiveData()
    }

    /**
     * The getters hand out the same mutable instance that the actions write to, so a caller can
     * also set or post values on it.
     */
    fun getGenericResult(): MutableLiveData<Any> {
        return genericResultLiveData
    }

    fun getAgreeState(): MutableLiveData<AgreeState> {
        return agreeStateLiveData
    }


    fun getDatingUpdate(): MutableLiveData<Any> {
        return _datingUpdate
    }


    fun getRoadcastListLiveData(): MutableLiveData<List<DatingBroadcastBean>> {
        return _broadcastListLiveData
    }


    fun getDatingPublish(): MutableLiveData<Any> {
        return _datingPublish
    }


    fun getDatingEnrollsList(): MutableLiveData<List<DatingEnrollsBean>> {
        return _datingEnrollsList
    }


    fun getDatingEnrolls(): MutableLiveData<Any> {
        return _datingEnrolls
    }


    fun getDatingList(): MutableLiveData<List<DatingBean>> {
        return _datingList
    }


    fun getDatingStatistics(): MutableLiveData<DatingStaticticsBean> {
        return _datingStatistics
    }


    fun getDatingDetail(): MutableLiveData<DatingDetailBean> {
        return _datingDetail
    }


    fun getDatingCheckCanPublish(): MutableLiveData<DatingPublishStatusBean> {
        return _datingCheckCanPublish
    }


    /**
     * Success callbacks assign .value, which LiveData only accepts on the main thread. This
     * depends on the helper invoking the callback on that thread.
     */
    fun broadcastList(pageNum: Int) {
        launchWithStateView( /**参数1，执行请求的方法**/
            {
                ApiRepository2().broadcastList2(pageNum)
            },  /**参数2，成功的回调，执行的lambda**/
            {
                _broadcastListLiveData.value = it
            }
        )
    }


    /**
     * There is no page or argument here; the response object is stored as is.
     */
    fun datingCheckCanPublish() {
        launch(
            { ApiRepository2().datingCheckCanPublish2() },
            { _datingCheckCanPublish.value = it }
        )
    }


    fun datingDelete(datingId: String) {
        launchWithLoading(
            /**参数1，执行请求的方法**/
            { ApiRepository2().updateDatingAction(datingId, "delete") },
            {
                // postValue may be called from any thread and is delivered on the main thread.
                // Observers of the shared field receive the deleted id, not the response body.
                DatingGlobalViewModel.INSTANCE.engagmentDeleteLiveData.postValue(datingId)
            }
        )
    }


    fun datingClose(datingId: String) {
        launchWithLoading(
            /**参数1，执行请求的方法**/
            { ApiRepository2().updateDatingAction(datingId, "close") },
            {
                //发送活动关闭通知
                DatingGlobalViewModel.INSTANCE.engagmentCancelLiveData.postValue(datingId)
            }
        )
    }


    /**
     * datingId is an Int here, while delete and close take the id as a String.
     */
    fun datingEnrollsList(
        datingId: Int,
        status: Int
    ) {
        launchWithStateView(
            { ApiRepository2().datingEnrollsList2(datingId, status) },
            {
                _datingEnrollsList.value = it
            }
        )
    }


    fun datingList(
        page: Int,
        mEngagentFiltrateBean: EngagentFiltrateBean
    ) {
        // The filter fields are copied into locals before launching. The request therefore uses
        // the values present at call time, and activity_type_id is sent as its string form.
        val sex = mEngagentFiltrateBean.sex
        val activity_type_id = mEngagentFiltrateBean.activity_type_id
        val city = mEngagentFiltrateBean.city
        launchWithStateView(
            { ApiRepository2().datingList2(page, sex, activity_type_id.toString(), city) },
            {
                _datingList.value = it
            }
        )
    }


    fun datingMyList(pageNum: Int) {
        launchWithStateView(
            { ApiRepository2().datingMyList2(pageNum) },
            {
                _datingList.value = it
            }
        )
    }


    fun datingOtherList(
        pageNum: Int,
        other_user_id: String
    ) {
        // The helper's liveData parameter receives _datingList in place of a success lambda, so
        // this result lands in the same shared list field as the other list requests.
        launchWithStateView({
            ApiRepository2().datingOtherList2(
                pageNum,
                other_user_id
            )
        }, liveData = _datingList)
    }


    fun datingPublish(
        place: String?,  //地点
        target: String?,   //目标
        date: String?,  //日期
        startDate: String?, //开始时间
        type: String?,
        actTypeId: String?,
        chargingMethod: String?,
        weixin: String?, //微信
        content: String?, //内容
        photoList: List<String>?
    ) {
        // All ten arguments are nullable and are forwarded unchanged. The result goes to
        // _datingPublish through the helper's liveData parameter.
        launchWithLoading(
            { ApiRepository2().datingPublish2(place, target, date, startDate, type, actTypeId, chargingMethod, weixin, content, photoList) },
            liveData = _datingPublish
        )
    }


    fun datingStatistics() {

        launch(
            { ApiRepository2().datingStatistics2() },
            {
                _datingStatistics.value = it
            }
        )
    }

    /**
     * This enrollment list writes to _datingList as well, so an observer of that field cannot tell
     * which request produced the current value.
     */
    fun datingUserEnrollsList(page: Int) {
        launchWithStateView(
            { ApiRepository2().datingUserEnrollsList2(page) },
            {
                _datingList.value = it
            }
        )
    }

    fun datingDetail(dating_id: String) {
        launch(
            { ApiRepository2().datingDetail(dating_id) },
            { _datingDetail.value = it }
        )
    }

    fun datingAudit(
        dating_id: String,
        id: String,
        action: String
    ) {
        // On success this publishes the id and action that were sent rather than the response. An
        // observer can then tell which enrollment was handled and how.
        launchWithLoading(
            { ApiRepository2().handleDatingEnroll(dating_id, id, action) },
            {
                agreeStateLiveData.value =
                    AgreeState(
                        id,
                        action,
                    )
            }
        )
    }

    fun datingEnrollsByGold(bean: DatingEnrollBean) {
        // This differs from datingEnrolls only by the extra "1" argument passed to datingEnroll;
        // both then follow the same success path.
        launch(
            { ApiRepository2().datingEnroll(bean.id.toString(), "1") },
            {
                _datingEnrolls.value = it
                //发送状态更改通知
                bean.status = 6;
                DatingGlobalViewModel.INSTANCE.datingEnrollLiveData.postValue(bean)
            }
        )
    }

    fun datingEnrolls(bean: DatingEnrollBean) {
        launch(
            { ApiRepository2().datingEnroll(bean.id.toString(), null) },
            {

                _datingEnrolls.value = it
                //发送状态更改通知
                bean.status = 6;
                DatingGlobalViewModel.INSTANCE.datingEnrollLiveData.postValue(bean)
            }
        )
    }

    fun datingApplyCancel(bean: DatingEnrollBean) {
        launch(
            { ApiRepository2().deleteDating(bean.id.toString()) },
            {
                // The cancel response goes to genericResultLiveData rather than _datingEnrolls.
                // The same bean is then set to status 4 and posted to the shared enrollment field.
                genericResultLiveData.value = it
                //发送状态更改通知
                bean.status = 4;
                DatingGlobalViewModel.INSTANCE.datingEnrollLiveData.postValue(bean)
            }
        )
    }

    /**
     * These factories are private and stateless, and each call returns a separate instance. They
     * are only reached through the lazy initialisers above, so each view model gets its own set.
     */
    companion object {
        private fun createPublishLiveData(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }

        private fun createEnrollsListLiveData(): MutableLiveData<List<DatingEnrollsBean>> {
            return MutableLiveData<List<DatingEnrollsBean>>()
        }

        private fun createUpdateLiveData(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }

        private fun createEnrollsLiveData(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }

        private fun createCheckCanPublishLiveData(): MutableLiveData<DatingPublishStatusBean> {
            return MutableLiveData<DatingPublishStatusBean>()
        }

        private fun createGenericLiveData(): MutableLiveData<Any> {
            return MutableLiveData<Any>()
        }


        private fun createAgreeStateLiveData(): MutableLiveData<AgreeState> {
            return MutableLiveData<AgreeState>()
        }
    }
}
