/*
 * One video url and a list of image urls.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ShowVideoBean(
    var show_video_url: String = "",
    var show_image_url: MutableList<String> = mutableListOf()
) : Serializable
