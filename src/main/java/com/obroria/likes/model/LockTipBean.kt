/*
 * Parcelable tip content: texts, vip, gold and exchange states as integers, and avatar and footer,
 * the only nullable fields.
 */
package com.obroria.likes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LockTipBean(
    var content: String = "",
    var tip: String = "",
    var gold_state: Int = 0,
    var operate: String = "",
    var avatar: String? = null,
    var title: String = "",
    var vip_state: Int = 0,
    var footer: String? = null,
    var exchange_state: Int = 0
) : Parcelable
