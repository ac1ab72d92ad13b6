/*
 * Pairs a video url with its cover image url.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DynamicVideoBean(
    var cover_url: String = "",
    var video_url: String = ""
) : Serializable
