/*
 * Holds an order number, a nonce string and a signature, all strings.
 */
package com.obroria.likes.model

import java.io.Serializable

data class LiveTokenBean(
    var orderNo: String = "",
    var nonceStr: String = "",
    var sign: String = ""
) : Serializable
