/*
 * Result of an enrolment: status, icon and an id kept as a string.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DatingEnrollBean(
    var status: Int = 0,
    var id: String = "",
    var icon: String = ""
) : Serializable
