/*
 * Groups a list of dating entries and a list of dynamic entries, both mutable and starting empty.
 * Every field of the outer and nested classes has a default, so each class also gets a no-argument
 * constructor. The classes are Serializable, so a whole WorldBean can be passed as one object.
 */
package com.obroria.likes.model

import java.io.Serializable

data class WorldBean(
    var dating_list: MutableList<DatingList> = mutableListOf(),
    var dynamic_list: MutableList<DynamicList> = mutableListOf()
) : Serializable {
    data class DatingList(
        var id: Int = 0,
        var icon: String = "",
        var place: String = "",
        var img_url: String = "",
        var activity_type_index: Int = 0,
        var content: String = "",
        var create_time: String = ""
    ) : Serializable

    data class DynamicList(
        var id: Int = 0,
        var url: String = "",
        var img_url: String = "",
        var avatar: String = "",
        var type: Int = 0,
        var content: String = ""
    ) : Serializable
}
