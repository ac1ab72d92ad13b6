/*
 * Holds an access token, openid and unionid, each defaulting to empty.
 */
package com.obroria.likes.model

import java.io.Serializable

data class WxLoginBean(
    var access_token: String = "",
    var openid: String = "",
    var unionid: String = ""
) : Serializable
