/*
 * Sends four kinds of user reports (complaint, feedback, a report against a user, and a
 * suggestion) to ApiRepository and keeps one LiveData for each kind. Each request method hands its
 * repository call and its own LiveData to launchWithLoading. A screen observes the LiveData from
 * the matching getter, then calls the request method.
 */
package com.obroria.likes.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithLoading
import com.torlaren.maskproject.http.manager.ApiRepository

class ReportRequestViewModel: BaseViewModel() {

    /**
     * Each LiveData is created by lazy on first access, so the getter and the request method
     * always share one instance.
     */
    val _feedback: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val _complain: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val _reported: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }
    val _suggestion: MutableLiveData<Any> by lazy { MutableLiveData<Any>() }

    fun getComplain():MutableLiveData<Any>{
        return _complain
    }
    fun getFeedback():MutableLiveData<Any>{
        return _feedback
    }
    fun getReported():MutableLiveData<Any>{
        return _reported
    }
    fun getSuggestion():MutableLiveData<Any>{
        return _suggestion
    }

    //投诉举报
    fun complain(feedback_content: String,phone:String,feedback_photo:List<String>){

        launchWithLoading({
            // A new ApiRepository is built for every call, and none is kept in the ViewModel.
            ApiRepository().complain(feedback_content, phone, feedback_photo)
        }, liveData = _complain)
    }

    //意见反馈
    fun feedback(feedback_content: String,phone:String,feedback_photo:List<String>){

        launchWithLoading({
            ApiRepository().feedback(feedback_content, phone, feedback_photo)
        }, liveData = _feedback)
    }

    //被举报
    fun reported(userId: String,  reason: String?,  detail: String?,  photos: List<String>?){

        launchWithLoading({
            // Unlike the other three calls, this one takes a target userId and allows a null
            // reason, detail and photos, which it passes on unchanged.
            ApiRepository().reported(userId, reason, detail,photos)
        }, liveData = _reported)
    }

    //合理化建议
    fun suggestion(feedback_content: String,phone:String,feedback_photo:List<String>){

        launchWithLoading({
            ApiRepository().suggestion(feedback_content, phone, feedback_photo)
        }, liveData = _suggestion)
    }
}
