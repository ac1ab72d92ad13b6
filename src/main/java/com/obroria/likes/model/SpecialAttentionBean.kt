/*
 * Special attention settings: status, is_open and three attention flags, all integers.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SpecialAttentionBean(
    var status: Int = 0,
    var attention_online: Int = 0,
    var attention_dating: Int = 0,
    var attention_dynamics: Int = 0,
    var is_open: Int = 0
) : Serializable
