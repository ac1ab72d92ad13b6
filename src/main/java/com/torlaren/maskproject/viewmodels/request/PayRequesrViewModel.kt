/*
 * The requests of the VIP purchase: the trial offer (rights and a sample of members) and the
 * order of one product, paid by WeChat ("1") or Alipay ("2"). The order's PayBean goes to
 * recharge, where the screen's PayController hands it to the pay SDK.
 */
package com.torlaren.maskproject.viewmodels.request

import androidx.lifecycle.MutableLiveData
import com.obroria.likes.model.ExVipBean
import com.obroria.likes.model.PayBean
import com.torlaren.commonlib.jectpack.viewmodel.BaseViewModel
import com.torlaren.maskproject.ex.httpApi
import com.torlaren.maskproject.ex.launch

class PayRequesrViewModel : BaseViewModel() {

    val experience = MutableLiveData<ExVipBean>()
    val recharge = MutableLiveData<PayBean>()

    fun experience() = launch({ httpApi().experience() }, liveData = experience)

    /** onFinish runs once the request ends, whatever its outcome. */
    fun recharge(productId: String, payWay: String, onFinish: () -> Unit) =
        launch({ httpApi().recharge(productId, payWay, "android") }, liveData = recharge)
            .apply { invokeOnCompletion { onFinish() } }
}
