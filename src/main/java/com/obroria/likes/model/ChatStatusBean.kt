/*
 * Reports a chat's limits as integer flags and counts plus a tips message, all zero or empty by
 * default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ChatStatusBean(
    var exchange_state: Int = 0,
    var already_record_number: Int = 0,
    var lock_chat: Int = 0,
    var remain_num: Int = 0,
    var can_send_image_msg: Int = 0,
    var tips_message: String = ""
) : Serializable
