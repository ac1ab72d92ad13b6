/*
 * One invite record: who, the amount and when, all as strings.
 */
package com.obroria.likes.model

import java.io.Serializable

data class InviteRecordBean(
    var nick_name: String = "",
    var amount: String = "",
    var avatar: String = "",
    var create_time: String = ""
) : Serializable
