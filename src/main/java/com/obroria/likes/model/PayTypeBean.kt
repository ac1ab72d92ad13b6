package com.obroria.likes.model

import java.io.Serializable

data class PayTypeBean(
    var recharge_list: MutableList<RechargeListBean> = mutableListOf(),
    var pay_list: MutableList<PayListBean> = mutableListOf()
) : Serializable {
    data class RechargeListBean(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var original_price: String = "",
        var days: Int = 0
    ) : Serializable

    data class PayListBean(
        var pay_way: String = "",
        var type: Int = 0,
        var name: String = ""
    ) : Serializable
}
