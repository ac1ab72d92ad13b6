/*
 * Wraps one im_token string, empty by default.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ImTokenBean(
    var im_token: String = ""
) : Serializable
