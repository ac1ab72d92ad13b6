/*
 * One child option with id, name and an integer selection flag.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ChildBean(
    var id: Int = 0,
    var name: String = "",
    var is_select: Int = 0
) : Serializable
