/*
 * A title with an integer is_show flag, 0 by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class HomeBottomBean(
    var title: String = "",
    var is_show: Int = 0
) : Serializable
