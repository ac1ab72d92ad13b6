package com.obroria.likes.util.im

/**
 * Result of an IM operation started through ImManager.
 */
interface ImCallBack {
    fun imSuccess()
    fun imError(msg: String)
}
