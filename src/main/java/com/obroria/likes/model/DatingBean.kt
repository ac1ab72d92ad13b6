/*
 * One dating post in a list: its author's profile fields, place, target, enrolment counters and a
 * photo count, with the activity type both as text and as activity_type_index.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DatingBean(
    var id: Int = 0,
    var recent_enrolls_number: Int = 0,
    var icon: String = "",
    var user_id: Int = 0,
    var enrolls_status: Int = 0,
    var can_enrolls: Int = 0,
    var img_url: String = "",
    var photo_num: Int = 0,
    var activity_type: String = "",
    var activity_type_index: Int = 0,
    var avatar: String = "",
    var create_time: String = "",
    var is_video_authentication: Int = 0,
    var location: String = "",
    var nick_name: String = "",
    var place: String = "",
    var target: String = "",
    var sex: Int = 0
) : Serializable
