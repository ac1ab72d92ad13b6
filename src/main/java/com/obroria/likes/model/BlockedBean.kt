/*
 * Wraps one tip string, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class BlockedBean(
    var tip: String = ""
) : Serializable
