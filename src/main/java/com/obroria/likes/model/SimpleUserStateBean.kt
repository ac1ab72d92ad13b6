/*
 * A string user_id with its integer online state.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SimpleUserStateBean(
    var user_id: String = "",
    var online_state: Int = 0
) : Serializable
