/*
 * Parcelable publish status; its nested data must be Parcelable too, which LockTipBean is.
 */
package com.obroria.likes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DatingPublishStatusBean(
    var status: Int = 0,
    var tip: String = "",
    var can_publish: Int = 0,
    var data: LockTipBean = LockTipBean()
) : Parcelable
