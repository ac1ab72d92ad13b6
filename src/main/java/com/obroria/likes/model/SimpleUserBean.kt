/*
 * Avatar, name, a string user_id and an integer online state.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SimpleUserBean(
    var avatar: String = "",
    var nick_name: String = "",
    var user_id: String = "",
    var online_state: Int = 0
) : Serializable
