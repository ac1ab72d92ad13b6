/*
 * A label name with its child names as plain strings.
 */
package com.obroria.likes.model

import java.io.Serializable

data class InterestLabelBean(
    var name: String = "",
    var child: MutableList<String> = mutableListOf()
) : Serializable
