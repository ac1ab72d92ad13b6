/*
 * Parcelable coupon text; @Parcelize generates the parcel code from the constructor properties.
 */
package com.obroria.likes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponAutoGifBean(
    var title: String = "",
    var money: String = "",
    var sum: String = "",
    var tip: String = ""
) : Parcelable
