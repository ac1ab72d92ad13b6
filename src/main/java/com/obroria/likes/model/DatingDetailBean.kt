/*
 * Full view of one dating post, with enrolments as DatingEnrollsBean items and photos as plain
 * strings rather than PhotoListBean.
 */
package com.obroria.likes.model

import java.io.Serializable

/**
 * Every field defaults to 0, empty text or an empty list, so a bean built without arguments holds
 * no nulls.
 */
data class DatingDetailBean(
    var id: Int = 0,
    var status: Int = 0,
    var icon: String = "",
    var user_id: Int = 0,
    var enrolls_list: MutableList<DatingEnrollsBean> = mutableListOf(),
    var photo_list: MutableList<String> = mutableListOf(),
    var activity_type: String = "",
    var avatar: String = "",
    var content: String = "",
    var create_time: String = "",
    var date: String = "",
    var enroll_number: Int = 0,
    var enrolls_str: String = "",
    var is_video_authentication: Int = 0,
    var nick_name: String = "",
    var place: String = "",
    var pzp_state: Int = 0,
    var sex: Int = 0,
    var target: String = "",
    var wechat: String = ""
) : Serializable
