package com.obroria.likes.model

import java.io.Serializable

data class ChatCardDialogBean(
    var content: String = "",
    var num: Int = 0
) : Serializable
