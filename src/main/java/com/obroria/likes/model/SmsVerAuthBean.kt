/*
 * Pairs a ticket string with randStr for SMS verification.
 */
package com.obroria.likes.model

import java.io.Serializable

data class SmsVerAuthBean(
    var ticket: String = "",
    var randStr: String = ""
) : Serializable
