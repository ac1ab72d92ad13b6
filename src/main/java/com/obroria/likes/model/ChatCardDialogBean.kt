/*
 * Holds the text of a chat card dialog plus one product, which defaults to an all-empty
 * ProductBean.
 */
package com.obroria.likes.model

import java.io.Serializable

data class ChatCardDialogBean(
    var content: String = "",
    var num: Int = 0,
    var name: String = "",
    var sub: String = "",
    var product: ProductBean = ProductBean()
) : Serializable {
    data class ProductBean(
        var recharge_name: String = "",
        var des: String = "",
        var value: String = "",
        var default_value: String = ""
    ) : Serializable
}
