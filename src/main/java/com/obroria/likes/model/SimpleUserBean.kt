package com.obroria.likes.model

import java.io.Serializable

data class SimpleUserBean(
    var avatar: String = "",
    var nick_name: String = "",
    var user_id: String = ""
) : Serializable
