/*
 * Parcelable update notice. Every field has a default, so an empty instance has need_update 0,
 * empty strings and an empty text list.
 */
package com.obroria.likes.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AppUpdateBean(var need_update:Int = 0,
                         var update_title:String = "",
                         var update_tip:String = "",
                         var update_version:String = "", var update_url:String = "", var text:List<String> = mutableListOf()): Parcelable
