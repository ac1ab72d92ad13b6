/*
 * A title with a boolean state, false by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SimpleStrStateBean(
    var title: String = "",
    var state: Boolean = false
) : Serializable
