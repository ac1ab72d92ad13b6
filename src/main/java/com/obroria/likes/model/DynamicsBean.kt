/*
 * One posted dynamic with author fields, photos and a praise flag.
 */
package com.obroria.likes.model

import java.io.Serializable

/**
 * The JvmName makes the is_praise getter getIs_praise; without it, Kotlin names the getter of an
 * is-prefixed property after the property itself.
 */
data class DynamicsBean(
    var id: Int = 0,
    var photo_list: MutableList<PhotoListBean> = mutableListOf(),
    var content_state: Boolean = false,
    @get:JvmName("getIs_praise") var is_praise: Int = 0,
    var user_id: Int = 0,
    var content: String = "",
    var is_vip: Int = 0,
    var nick_name: String = "",
    var avatar: String = "",
    var create_time: String = "",
    var location: String = "",
    var type: Int = 0,
    var is_super: Int = 0,
    var pzp_state: Int = 0
) : Serializable
