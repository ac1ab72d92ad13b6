package com.obroria.likes.model

import java.io.Serializable

data class GoldBean(
    var gold: Int = 0,
    var recharge_list: MutableList<RechargeListBean> = mutableListOf()
) : Serializable {
    data class RechargeListBean(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var gold: Int = 0
    ) : Serializable
}
