/*
 * Gold balance with recharge options and payment ways.
 */
package com.obroria.likes.model

import java.io.Serializable

data class GoldBean(
    var gold: Int = 0,
    var recharge_list: MutableList<RechargeListBean> = mutableListOf(),
    var pyed_list: MutableList<PayTypeBean.PayListBean> = mutableListOf()
) : Serializable {
    /**
     * Separate from PayTypeBean.RechargeListBean: gold and value are strings, discount may be
     * null, and isSelect starts false.
     */
    data class RechargeListBean(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var gold: String = "",
        var value: String = "",
        var discount: String? = null,
        var isSelect: Boolean = false
    ) : Serializable
}
