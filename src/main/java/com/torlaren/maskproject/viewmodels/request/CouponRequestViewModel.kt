/*
 * Exposes coupon-list and auto-gift results as LiveData: each method runs its ApiRepository call
 * as the first lambda of launchWithStateView and assigns the value handed to the second lambda to
 * the private backing LiveData, read through the public getter.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.launchWithStateView
import com.torlaren.maskproject.http.manager.ApiRepository
import com.obroria.likes.model.CouponAutoGifBean
import com.obroria.likes.model.CouponBean

/**
 * 记录：赠送红包、获取兑换劵（红包）
 */
class CouponRequestViewModel : BaseViewModel() {

    private val _getCouponList by lazy { MutableLiveData<List<CouponBean>>() }
    val getCouponList: MutableLiveData<List<CouponBean>> get() = _getCouponList
    fun getCouponList(status: Int = -1) {
        launchWithStateView({
            // Status defaults to -1 and is sent as a string, e.g. "-1".
            ApiRepository().getCouponList(status.toString())
        }, {
            _getCouponList.value = it
        })
    }

    private val _autoGift by lazy { MutableLiveData<CouponAutoGifBean>() }
    val autoGift: MutableLiveData<CouponAutoGifBean> get() = _autoGift
    fun autoGift() {
        launchWithStateView({
            ApiRepository().autoGift()
        }, {
            _autoGift.value = it
        })
    }
}
