/*
 * Super top shop: goods, a count and payment ways.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SuperTopBean(
    var list: MutableList<SuperGoodsItem> = mutableListOf(),
    var num: Int = 0,
    var pyed_list: MutableList<PayTypeBean.PayListBean> = mutableListOf()
) : Serializable {
    /**
     * One goods entry; value is a Double and isSelect starts false.
     */
    data class SuperGoodsItem(
        var id: Int = 0,
        var num: Int = 0,
        var price: String = "",
        var isSelect: Boolean = false,
        var value: Double = 0.0
    ) : Serializable
}
