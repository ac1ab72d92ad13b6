/*
 * A name with its integer type, for report choices.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ReportTypeBean(
    var name: String = "",
    var type: Int = 0
) : Serializable
