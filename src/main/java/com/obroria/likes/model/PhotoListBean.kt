/*
 * One media entry with url, size, dimensions and flags.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PhotoListBean(
    var url: String = "",
    var type: Int = 0,
    var is_real: Int = 0,
    var width: Int = 0,
    var height: Int = 0,
    var state: Int = 0,
    var size: Long = 0,
    var addNumber: Int = 0,
    var video_url: String = ""
) : Serializable {
    /**
     * Sets only type; PhotoListBean(2) has type 2, url empty and the rest at defaults.
     */
    constructor(type: Int) : this(url = "", type = type)
}
