package com.obroria.likes.model

import java.io.Serializable

data class WorldBean(
    var dating_list: MutableList<DatingList> = mutableListOf(),
    var dynamic_list: MutableList<DynamicList> = mutableListOf()
) : Serializable {
    data class DatingList(
        var id: Int = 0,
        var icon: String = "",
        var place: String = ""
    ) : Serializable

    data class DynamicList(
        var id: Int = 0,
        var url: String = ""
    ) : Serializable
}
