/*
 * A text value with its selection flag, both mutable and Serializable.
 */
package com.obroria.likes.model

import java.io.Serializable

data class TextState(
    var content: String = "",
    var isSelect: Boolean = false
) : Serializable
