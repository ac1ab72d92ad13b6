/*
 * Describes the chat card shop: a count, goods for sale, top entries and payment ways.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ChatCardBean(
    var num: Int = 0,
    var list: MutableList<ChatCardGoodsItem> = mutableListOf(),
    var top: MutableList<TopItem> = mutableListOf(),
    var pyed_list: MutableList<PayTypeBean.PayListBean> = mutableListOf()
) : Serializable {
    /**
     * One goods entry; isSelect starts false and is serialized with the rest, and discount is the
     * only field that may be null.
     */
    data class ChatCardGoodsItem(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var times: Int = 0,
        var value: Double = 0.0,
        var recharge_description: String = "",
        var day_price: String = "",
        var discount: String? = null,
        var isSelect: Boolean = false
    ) : Serializable

    /**
     * Top entry; value here is a string, unlike the Double value of a goods entry.
     */
    data class TopItem(
        var title: String = "",
        var content: String = "",
        var id: Int = 0,
        var hours: Int = 0,
        var num: Int = 0,
        var value: String = ""
    ) : Serializable
}
