/*
 * One impression tag with color, count, title and name.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ImpressionBean(
    var id: Int = 0,
    var color: String = "",
    var times: Int = 0,
    var title: String = "",
    var name: String = "",
    var mSelect: Boolean = false
) : Serializable {
    /**
     * Kotlin names the mSelect accessors getMSelect and setMSelect; these add the lowercase-m
     * names.
     */
    fun getmSelect() = mSelect

    fun setmSelect(select: Boolean) {
        mSelect = select
    }
}
