/*
 * One coupon, with amounts and dates as strings and a canotUse flag that is false by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class CouponBean(
    var id: Int = 0,
    var canotUse: Boolean = false,
    var expire_time: String = "",
    var money: String = "",
    var preferential: String = "",
    var title: String = "",
    var type_str: String = ""
) : Serializable
