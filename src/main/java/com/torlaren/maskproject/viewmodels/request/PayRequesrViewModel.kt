/*
 * The requests of the VIP purchase: the trial offer (rights and a sample of members), the packages
 * and the order of one product, paid by WeChat ("1") or Alipay ("2"), with or without a coupon.
 * The order's PayBean goes to recharge, where the screen's PayController hands it to the pay SDK.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.ExVipBean
import com.obroria.likes.model.PayBean
import com.obroria.likes.model.PayTypeBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch

class PayRequesrViewModel : BaseViewModel() {

    val experience = MutableLiveData<ExVipBean>()
    val recharge = MutableLiveData<PayBean>()
    val payType = MutableLiveData<PayTypeBean>()

    fun experience() = launch({ httpApi().experience() }, liveData = experience)

    /** The packages of one kind (1 VIP) with their pay ways. */
    fun payType(type: String) = launch({ httpApi().getPayType(type) }, liveData = payType)

    /** onFinish runs once the request ends, whatever its outcome; with a coupon the order takes its discount. */
    fun recharge(productId: String, payWay: String, couponId: String? = null, onFinish: () -> Unit) =
        launch({
            if (couponId == null) httpApi().recharge(productId, payWay, "android")
            else httpApi().recgWithCoupon(productId, payWay, "android", couponId)
        }, liveData = recharge)
            .apply { invokeOnCompletion { onFinish() } }
}
