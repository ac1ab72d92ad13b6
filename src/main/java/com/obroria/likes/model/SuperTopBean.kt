package com.obroria.likes.model

import java.io.Serializable

data class SuperTopBean(
    var list: MutableList<SuperGoodsItem> = mutableListOf()
) : Serializable {
    data class SuperGoodsItem(
        var id: Int = 0,
        var num: Int = 0,
        var price: String = "",
        var isSelect: Boolean = false
    ) : Serializable
}
