/*
 * One user in a list: distance and location text, login time, age, and integer flags for vip,
 * super, top, new, ad, follow, online state and pzp_state.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PersonBean(
    var user_id: Int = 0,
    var distance: String = "",
    var location: String = "",
    var is_super: Int = 0,
    var is_vip: Int = 0,
    var login_time: String = "",
    var avatar: String = "",
    var is_ad: Int = 0,
    var nick_name: String = "",
    var unit: String = "",
    var age: Int = 0,
    var is_new: Int = 0,
    var is_top: Int = 0,
    var online_state: Int = 0,
    var ad_img: String = "",
    var is_follow: Int = 0,
    var pzp_state: Int = 0
) : Serializable
