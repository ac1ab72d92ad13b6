package com.obroria.likes.model

import java.io.Serializable

data class CouponAutoGifBean(
    var title: String = "",
    var money: String = ""
) : Serializable
