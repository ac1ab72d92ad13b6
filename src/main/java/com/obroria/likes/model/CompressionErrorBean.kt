/*
 * Carries a compression failure's exception with an optional position and media type.
 */
package com.obroria.likes.model

import androidx.compose.runtime.internal.StabilityInferred
import app.cloud.MediaType

@StabilityInferred(parameters = 0)
data class CompressionErrorBean(
    var exception: Exception?,
    var position: Int? = null,
    var tag: MediaType? = null,
)
