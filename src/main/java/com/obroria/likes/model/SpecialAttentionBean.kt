package com.obroria.likes.model

import java.io.Serializable

data class SpecialAttentionBean(
    var status: Int = 0
) : Serializable
