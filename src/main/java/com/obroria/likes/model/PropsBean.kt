/*
 * Props shop: goods for sale plus chat_card_num and super_top_num counters.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PropsBean(
    var list: MutableList<PropGoodsItem> = mutableListOf(),
    var chat_card_num: Int = 0,
    var super_top_num: Int = 0
) : Serializable {
    /**
     * value is a string here, unlike the Double value in ChatCardBean's goods.
     */
    data class PropGoodsItem(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var times: Int = 0,
        var value: String = ""
    ) : Serializable
}
