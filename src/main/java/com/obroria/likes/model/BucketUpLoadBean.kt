/*
 * Pairs an uploaded url with its media type and an optional list position.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BucketUpLoadBean(
    var type: app.cloud.MediaType? = null,
    var url: String = "",
    var postion: Int? = null
) : Serializable
