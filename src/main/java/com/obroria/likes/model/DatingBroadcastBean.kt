/*
 * One broadcast line: a user's avatar and name, a time, and text before and after.
 */
package com.obroria.likes.model

import java.io.Serializable

data class DatingBroadcastBean(
    var avatar: String = "",
    var create_time: String = "",
    var end_tip: String = "",
    var nick_name: String = "",
    var pre_tip: String = ""
) : Serializable
