/*
 * Holds one wechat string, empty by default, in a Serializable bean.
 */
package com.obroria.likes.model

import java.io.Serializable

data class WxNumberBean(
    var wechat: String = ""
) : Serializable
