/*
 * Signals that compression started for an optional position and media type.
 */
package com.obroria.likes.model

import androidx.compose.runtime.internal.StabilityInferred
import app.cloud.MediaType

@StabilityInferred(parameters = 0)
data class CompressionStartBean(
    var position: Int? = null,
    var tag: MediaType? = null,
)
