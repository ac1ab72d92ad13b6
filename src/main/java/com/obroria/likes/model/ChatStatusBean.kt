package com.obroria.likes.model

import java.io.Serializable

data class ChatStatusBean(
    var status: Int = 0,
    var tip: String = ""
) : Serializable
