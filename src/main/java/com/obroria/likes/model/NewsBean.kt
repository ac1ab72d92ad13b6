/*
 * One news item: id, praise flag, title, cover and subtitle.
 */
package com.obroria.likes.model

import java.io.Serializable

data class NewsBean(
    var tid: String = "",
    var is_praise: Int = 0,
    var title: String = "",
    var cover: String = "",
    var sub_title: String = ""
) : Serializable
