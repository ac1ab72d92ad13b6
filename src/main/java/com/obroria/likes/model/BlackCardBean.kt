/*
 * Lists black card products with the payment ways to offer, reusing PayTypeBean.PayListBean for
 * pyed_list.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BlackCardBean(
    var list: MutableList<BlackCardProductBean> = mutableListOf(),
    var pyed_list: MutableList<PayTypeBean.PayListBean> = mutableListOf()
) : Serializable {
    /**
     * One product for sale; price stays a string as received.
     */
    data class BlackCardProductBean(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var icon: String = "",
        var title: String = "",
        var des: String = "",
        var state: Int = 0
    ) : Serializable
}
