/*
 * Payment answer: a pay way, a nested pay_data object of string fields, and a pay_url.
 */
package com.obroria.likes.model

import java.io.Serializable

data class PayBean(
    var pay_way: String = "",
    var pay_data: PayDataBean = PayDataBean(),
    var pay_url: String = ""
) : Serializable {
    /**
     * All eight fields are strings defaulting to empty, timestamp included.
     */
    data class PayDataBean(
        var appid: String = "",
        var partnerid: String = "",
        var prepayid: String = "",
        var packageX: String = "",
        var noncestr: String = "",
        var timestamp: String = "",
        var sign: String = "",
        var extData: String = ""
    ) : Serializable
}
