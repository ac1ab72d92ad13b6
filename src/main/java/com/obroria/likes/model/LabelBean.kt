/*
 * A label with id, name and color, and ChildBean options beneath it.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LabelBean(
    var id: Int = 0,
    var name: String = "",
    var color: String = "",
    var child: MutableList<ChildBean> = mutableListOf()
) : Serializable
