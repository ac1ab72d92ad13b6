package com.obroria.likes.model

import java.io.Serializable

data class ReportTypeBean(
    var title: String = "",
    var type: Int = 0
) : Serializable
