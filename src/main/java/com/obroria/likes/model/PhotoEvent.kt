/*
 * Event with a type string and a position, 0 by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PhotoEvent(
    var type: String = "",
    var position: Int = 0
) : Serializable
