package com.obroria.likes.util.im.message

/**
 * Content of a LinkMessage: a text and its markers; each marker's regex m finds the words that
 * open the link u.
 */
data class LinkBean(
    val content: String = "",
    val markers: List<LinkItemBean> = emptyList(),
) {
    data class LinkItemBean(val m: String = "", val u: String = "")
}
