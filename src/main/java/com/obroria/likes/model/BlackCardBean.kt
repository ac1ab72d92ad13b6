package com.obroria.likes.model

import java.io.Serializable

data class BlackCardBean(
    var list: MutableList<BlackCardProductBean> = mutableListOf()
) : Serializable {
    data class BlackCardProductBean(
        var id: Int = 0,
        var recharge_name: String = "",
        var price: String = ""
    ) : Serializable
}
