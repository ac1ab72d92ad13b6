package com.obroria.likes.model

import java.io.Serializable

/** One activity of the account's activity_list: its banner image, its type (1 to 7) and its web page. */
data class ActivityBean(
    var activity_type: String = "",
    var activity_image: String = "",
    var activity_web_url: String = ""
) : Serializable
