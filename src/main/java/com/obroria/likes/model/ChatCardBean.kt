package com.obroria.likes.model

import java.io.Serializable

data class ChatCardBean(
    var num: Int = 0,
    var list: MutableList<ChatCardGoodsItem> = mutableListOf(),
    var top: MutableList<TopItem> = mutableListOf()
) : Serializable {
    data class ChatCardGoodsItem(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = "",
        var times: Int = 0
    ) : Serializable

    data class TopItem(
        var title: String = "",
        var content: String = ""
    ) : Serializable
}
