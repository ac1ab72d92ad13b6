/*
 * One person enrolled in a dating post, with age, location and time; the element type of
 * DatingDetailBean.enrolls_list.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DatingEnrollsBean(
    var id: Int = 0,
    var status: Int = 0,
    var age: Int = 0,
    var avatar: String = "",
    var create_time: String = "",
    var location: String = "",
    var nick_name: String = "",
    var user_id: Int = 0
) : Serializable
