/*
 * Profile data for editing: identity fields, signature, birthday as a Long, height, income,
 * resident_city as a read-only list, interest labels and photos.
 */
package com.obroria.likes.model

import java.io.Serializable

data class EditInfoBean(
    var user_id: Int = 0,
    var nick_name: String = "",
    var avatar: String = "",
    var avatar_check_status: Int = 0,
    var sex: Int = 0,
    var is_video_authentication: Int = 0,
    var data_integrity: Int = 0,
    var signature: String = "",
    var birthday: Long = 0,
    var height: Int = 0,
    var profession: String = "",
    var annual_income: String = "",
    var resident_city: List<String> = listOf(),
    var position_location: String = "",
    var interest_label: MutableList<InterestLabelBean> = mutableListOf(),
    var photo_list: MutableList<PhotoListBean> = mutableListOf()
) : Serializable
