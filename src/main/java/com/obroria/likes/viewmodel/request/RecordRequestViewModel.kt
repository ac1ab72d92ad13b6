/*
 * Runs the record screen's requests through ApiRepository and publishes their results through
 * LiveData. Each result holder is created lazily, on first access by its getter or by a request.
 * The getter and the request resolve to the same instance, so an observer registered through the
 * getter sees what later calls post. The four paged list loaders all share one person-list holder,
 * while the two clearing calls each post to their own channel.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launch
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.PersonBean
import app.livebus.events.DataStatisticsEvents

class RecordRequestViewModel : BaseViewModel() {


    /**
     * Shared by loadViewList, getCareMeList, getMyCareList and getRecentVisitor, so the value
     * alone does not show which of the four produced it.
     */
    private val personListLiveData: Lazy<MutableLiveData<List<PersonBean>>> = lazy { MutableLiveData<List<PersonBean>>() }

    fun getPersonListResult(): MutableLiveData<List<PersonBean>> {
        return personListLiveData.value
    }

    private val statisticsLiveData: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData<Any>() }

    fun getStatisticsResult(): MutableLiveData<Any> {
        return statisticsLiveData.value
    }

    private val clearViewLiveData: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData<Any>() }

    fun getClearViewResult(): MutableLiveData<Any> {
        return clearViewLiveData.value
    }

    private val clearVisitorLiveData: Lazy<MutableLiveData<Any>> = lazy { MutableLiveData<Any>() }

    fun getClearVisitorResult(): MutableLiveData<Any> {
        return clearVisitorLiveData.value
    }

    fun clearView() {
        launchWithLoading({ApiRepository().clearView()}, liveData = clearViewLiveData.value)
    }

    fun clearVisitor() {
        launchWithLoading({ApiRepository().clearVisitor()}, liveData = clearVisitorLiveData.value)
    }

    fun dataStatistics() {
        launch ({
            ApiRepository().dataStatistics()
        }, {
            // The result goes to the app-wide DataStatisticsEvents holder, not to
            // statisticsLiveData, so getStatisticsResult observers receive nothing from this call;
            // postValue allows delivery from a background thread.
            DataStatisticsEvents.INSTANCE.dataStatistics.postValue(it)
        })
    }

    /**
     * pageIndex is passed to ApiRepository unchanged; the caller tracks which page comes next.
     */
    fun loadViewList(pageIndex: Int) {
        launchWithStateView({
            ApiRepository().viewList(pageIndex)
        }, liveData = personListLiveData.value)
    }

    /**
     * 获取谁关注我 列表
     * @param pageIndex
     */
    fun getCareMeList(pageIndex: Int) {
        launchWithStateView({
            ApiRepository().getCareMeList(pageIndex)
        }, liveData = personListLiveData.value)
    }

    fun getMyCareList(pageIndex: Int) {
        launchWithStateView({
            ApiRepository().getMyCareList(pageIndex)
        }, liveData = personListLiveData.value)
    }

    fun getRecentVisitor(pageIndex: Int) {
        launchWithStateView({
            ApiRepository().getRecentVisitor(pageIndex)
        }, liveData = personListLiveData.value)
    }


}
