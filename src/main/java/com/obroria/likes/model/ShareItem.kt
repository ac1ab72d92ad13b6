/*
 * One share entry: drawable id, title, nullable target media, and a text box with color and font
 * size.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ShareItem(
    var drawableId: Int = 0,
    var title: String = "",
    var media: SHARE_MEDIA? = null,
    var value: String = "",
    var w: Int = 0,
    var h: Int = 0,
    var x: Int = 0,
    var y: Int = 0,
    var color: String = "",
    var font_size: Int = 0
) : Serializable
