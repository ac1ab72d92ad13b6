/*
 * A compressed file's File, path, index and media tag; all but index may be null.
 */
package com.obroria.likes.model

import java.io.Serializable

data class CompressionSucBean(
    var file: java.io.File? = null,
    var path: String? = null,
    var index: Int = 0,
    var tag: app.cloud.MediaType? = null
) : Serializable
