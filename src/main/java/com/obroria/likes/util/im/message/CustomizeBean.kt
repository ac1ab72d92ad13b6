package com.obroria.likes.util.im.message

/**
 * Content of a CustomizeMessage: a title line and numbered options. An option's mode says what a
 * tap does: "1" answers with its text, "3" opens the private web page, "4" opens the service URL.
 */
data class CustomizeBean(
    val content: String = "",
    val list: List<CustomizeListBean> = emptyList(),
) {
    data class CustomizeListBean(val desc: String = "", val mode: String = "")
}
