package com.obroria.likes.model

import java.io.Serializable

data class CustomizeSystemBean(
    var desc: String = ""
) : Serializable
