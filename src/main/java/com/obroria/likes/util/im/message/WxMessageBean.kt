package com.obroria.likes.util.im.message

/**
 * Content of a WxMessage: the text shown beside the lock button.
 */
data class WxMessageBean(val content: String = "")
